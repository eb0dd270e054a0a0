/*
 * Registers a signed-in Firebase user with the users service. authenticate copies the Firebase
 * profile and the given token into a User, posts it through a fresh Volley queue, and turns the
 * reply into a single call on the AuthListener: onSuccess only when the service answers true,
 * onError with one fixed message otherwise.
 */
package com.cydadex.naruto.services;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.cydadex.naruto.auth.AuthListener;
import com.cydadex.naruto.auth.Authenticator;
import com.cydadex.naruto.helpers.ApiConstants;
import com.cydadex.naruto.helpers.ApiRequest;
import com.cydadex.naruto.models.ApiResponse;
import com.cydadex.naruto.models.User;
import com.google.firebase.auth.FirebaseUser;

/**
 * Autenticación de Firebase
 *
 */
public class FirebaseAuthenticator implements Authenticator {

  /**
   * Used only to create the Volley request queue for each call.
   */
  private final Context context;

  public FirebaseAuthenticator(Context context) {
    this.context = context;
  }

  @Override public void authenticate(FirebaseUser firebaseUser, String token, final AuthListener listener) {
    final User user = new User();
    user.setEmail(firebaseUser.getEmail());
    user.setFullName(firebaseUser.getDisplayName());
    user.setApplicationId("YOUR_APPLICATION_ID");
    // A missing photo URL is sent as an empty string rather than null.
    user.setPhotoUrl(firebaseUser.getPhotoUrl() != null ? firebaseUser.getPhotoUrl().toString() : "");
    user.setToken(token);

    // Posts the user; the answer carries a Boolean.
    Volley.newRequestQueue(context).add(
        new ApiRequest(Request.Method.POST, ApiConstants.USERS_URL, Boolean.class, null, null, user,
            new Response.Listener<ApiResponse<Boolean>>() {
              @Override public void onResponse(ApiResponse<Boolean> response) {
                // The listener is notified of success only when the service returns true; any
                // other answer is an error.
                if (Boolean.TRUE.equals(response.getData())) {
                  listener.onSuccess();
                } else {
                  listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
                }
              }
            }, new Response.ErrorListener() {
          @Override

          public void onErrorResponse(VolleyError error) {

            // Network and HTTP failures get the same message as a false reply, so callers cannot
            // tell them apart.
            listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
          }
        }));
  }
}
