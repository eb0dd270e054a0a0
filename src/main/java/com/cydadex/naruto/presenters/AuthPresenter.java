/*
 * Connects the sign-in screen to a Firebase-backed authenticator. A sign-in shows the loading
 * state and hands the user and token on, with this presenter as the callback. Either outcome hides
 * loading before closing the screen or showing the error message.
 */
package com.cydadex.naruto.presenters;

import android.content.Context;

import com.cydadex.naruto.auth.AuthListener;
import com.cydadex.naruto.auth.AuthView;
import com.cydadex.naruto.auth.Authenticator;
import com.cydadex.naruto.auth.SignInHandler;
import com.cydadex.naruto.services.FirebaseAuthenticator;
import com.google.firebase.auth.FirebaseUser;

/**
 * Presentador de la autenticación: registra al usuario en la API y cierra la pantalla al terminar
 *
 */
public class AuthPresenter implements SignInHandler, AuthListener {

  private final AuthView view;
  private final Authenticator authenticator;

  public AuthPresenter(Context context, AuthView view) {
    this.view = view;
    this.authenticator = new FirebaseAuthenticator(context);
  }

  @Override public void handleSignIn(FirebaseUser firebaseUser, String token) {
    view.showLoading();
    authenticator.authenticate(firebaseUser, token, this);
  }

  @Override public void onSuccess() {
    view.hideLoading();
    // Back navigation is how the screen closes after a successful sign-in.
    view.onBackPressed();
  }

  @Override public void onError(String message) {
    view.hideLoading();
    view.showError(message);
  }
}
