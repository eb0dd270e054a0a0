package com.cydadex.naruto.auth;

import com.google.firebase.auth.FirebaseUser;

/**
 * Interfaz para el maneja de la autenticación del usuario
 *
 */
public interface SignInHandler {
  /**
   * Handles a user who has just signed in, along with their token.
   */
  void handleSignIn(FirebaseUser firebaseUser, String token);
}
