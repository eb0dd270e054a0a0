package com.cydadex.naruto.auth;

/**
 * Vista MVP del Proceso de Autenticación
 *
 */
public interface AuthView {
  /**
   * Lets the authentication flow show progress and errors.
   */
  void showLoading();
  void hideLoading();
  void showError(String message);
  void onBackPressed();
}
