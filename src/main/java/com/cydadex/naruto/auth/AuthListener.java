/*
 * Callback that receives the outcome of one user authentication attempt.
 */
package com.cydadex.naruto.auth;

public interface AuthListener {
  void onSuccess();
  void onError(String message);
}
