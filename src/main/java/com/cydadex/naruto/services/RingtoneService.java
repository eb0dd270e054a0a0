/*
 * Fetches the first page of 30 ringtones from the ringtones service and passes them to a
 * RingtoneCallback. loadRingtones sends a GET through a fresh Volley queue, logs the whole reply
 * as JSON, and on a "success" message wraps the array as a list; any other message or a network
 * failure ends in onError with one fixed text.
 */
package com.cydadex.naruto.services;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.cydadex.naruto.helpers.ApiConstants;
import com.cydadex.naruto.helpers.ApiRequest;
import com.cydadex.naruto.models.ApiResponse;
import com.cydadex.naruto.models.Ringtone;
import com.cydadex.naruto.ringtones.RingtoneCallback;
import com.cydadex.naruto.ringtones.RingtoneLoader;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * Carga los Ringtones desde la API
 *
 */
public class RingtoneService implements RingtoneLoader {

  private final Context context;

  public RingtoneService(Context context) {
    this.context = context;
  }

  @Override public void loadRingtones(final RingtoneCallback callback) {
    // Page is fixed at 1, so no later pages are requested here.
    Volley.newRequestQueue(context).add(new ApiRequest(Request.Method.GET,
        String.format("%s?q=naruto&page=%s&size=30", ApiConstants.RINGTONES_URL, 1), Ringtone[].class, null, null, null,
        new Response.Listener<ApiResponse<Ringtone[]>>() {
          @Override public void onResponse(ApiResponse<Ringtone[]> response) {
            Log.d("ringtones", new Gson().toJson(response));
            // Ringtones are passed on only when the message is "success"; any other answer is an
            // error.
            if ("success".equals(response.getMessage())) {

              // Arrays.asList wraps the array without copying, giving a fixed-size list.
              callback.onRingtonesLoaded(Arrays.asList(response.getData()));
            } else {
              callback.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
            }
          }
        }, new Response.ErrorListener() {
      @Override

      public void onErrorResponse(VolleyError error) {
        callback.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
      }
    }));
  }
}
