package com.cydadex.naruto.auth;

import com.google.firebase.auth.o;

/**
 * Clase para autenticar usuario
 *
 */
public interface Authenticator {
  /**
   * Authenticates the signed-in user with the given token and reports to the listener.
   */
  void authenticate(o firebaseUser, String token, AuthListener listener);
}
