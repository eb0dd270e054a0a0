/*
 * Fetches one page of wallpapers from the photos service and hands it to a PhotoListener.
 * loadPhotos builds the query URL from the page number with a fixed search term and a size of 30,
 * sends a GET through a fresh Volley queue, and on a "success" reply copies the array into a list,
 * inserting placeholder photos for type 2, before calling onPhotosLoaded with the total count and
 * the caller's clearBeforeAdd flag unchanged.
 */
package com.cydadex.naruto.services;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.cydadex.naruto.helpers.ApiConstants;
import com.cydadex.naruto.helpers.ApiRequest;
import com.cydadex.naruto.models.ApiResponse;
import com.cydadex.naruto.models.Photo;
import com.cydadex.naruto.photos.PhotoListener;
import com.cydadex.naruto.photos.PhotoLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Carga las fotos desde la API
 *
 */
public class PhotoService implements PhotoLoader {

  private final Context context;

  public PhotoService(Context context) {
    this.context = context;
  }

  @Override public void loadPhotos(Integer page, final boolean clearBeforeAdd, final int type,
      final PhotoListener listener) {
    // The page is formatted with %s, so page 3 gives a query ending in page=3&size=30.
    Volley.newRequestQueue(context)
        .add(new ApiRequest(Request.Method.GET,
            String.format("%s?q=naruto&page=%s&size=30", ApiConstants.PHOTOS_URL, page), Photo[].class, null, null, null,
            new Response.Listener<ApiResponse<Photo[]>>() {
              @Override public void onResponse(ApiResponse<Photo[]> apiResponse) {
                // Only responses with the message "success" carry photos; any other is an error.
                if ("success".equals(apiResponse.getMessage())) {
                  List<Photo> photos = new ArrayList<Photo>();
                  // With an interval of 10 and 30 photos, placeholders go before indices 10 and
                  // 20, giving 32 entries; i != 0 keeps one from leading the list.
                  for (int i = 0; i < apiResponse.getData().length; i++) {
                    // Con type 2 se intercala un elemento con id "1" cada ADS_INTERVAL fotos
                    if (type == 2 && i != 0 && i % ApiConstants.ADS_INTERVAL == 0) {
                      Photo ad = new Photo();
                      ad.setPhotoId("1");
                      photos.add(ad);
                    }
                    photos.add(apiResponse.getData()[i]);
                  }
                  listener.onPhotosLoaded(photos, apiResponse.getTotalCount(), clearBeforeAdd);
                } else {
                  listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
                }
              }
            }, new Response.ErrorListener() {
          @Override

          public void onErrorResponse(VolleyError error) {
            listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
          }
        }));
  }
}
