package com.cydadex.naruto.services;

import android.content.Context;

import com.a.a.a.l;
import com.a.a.p;
import com.a.a.u;
import com.cydadex.naruto.auth.AuthListener;
import com.cydadex.naruto.auth.Authenticator;
import com.cydadex.naruto.helpers.ApiConstants;
import com.cydadex.naruto.helpers.ApiRequest;
import com.cydadex.naruto.models.ApiResponse;
import com.cydadex.naruto.models.User;
import com.google.firebase.auth.o;

/**
 * Autenticación de Firebase
 *
 */
public class FirebaseAuthenticator implements Authenticator {

  private final Context context;

  public FirebaseAuthenticator(Context context) {
    this.context = context;
  }

  /**
   * Builds a User from the signed-in user and posts it to the users endpoint.
   */
  @Override public void authenticate(o firebaseUser, String token, final AuthListener listener) {
    final User user = new User();
    user.setEmail(firebaseUser.i());
    user.setFullName(firebaseUser.g());
    user.setApplicationId("YOUR_APPLICATION_ID");
    // A missing photo URL is sent as an empty string.
    user.setPhotoUrl(firebaseUser.h() != null ? firebaseUser.h().toString() : "");
    user.setToken(token);

    // Sends a request with method 1 and a Boolean payload.
    l.a(context).a(
        new ApiRequest(1, ApiConstants.USERS_URL, Boolean.class, null, null, user,
            new p.b<ApiResponse<Boolean>>() {
              @Override public void a(ApiResponse<Boolean> response) {
                // The listener is notified of success only when the service returns true; any
                // other answer is an error.
                if (Boolean.TRUE.equals(response.getData())) {
                  listener.onSuccess();
                } else {
                  listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
                }
              }
            }, new p.a() {
          @Override

          public void a(u error) {

            // Network and server errors all report the same generic message.
            listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
          }
        }));
  }
}
