/*
 * Contract for registering a signed-in Firebase user and token, reporting through AuthListener.
 */
package com.cydadex.naruto.auth;

import com.google.firebase.auth.FirebaseUser;

/**
 * Clase para autenticar usuario
 *
 */
public interface Authenticator {
  void authenticate(FirebaseUser firebaseUser, String token, AuthListener listener);
}
