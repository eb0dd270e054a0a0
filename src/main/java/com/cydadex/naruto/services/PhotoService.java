package com.cydadex.naruto.services;

import android.content.Context;

import com.a.a.a.l;
import com.a.a.p;
import com.a.a.u;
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

  /**
   * Requests one page of up to 30 photos from the photo service.
   */
  @Override public void loadPhotos(Integer page, final boolean clearBeforeAdd, final int type,
      final PhotoListener listener) {
    l.a(context)
        .a(new ApiRequest(0,
            String.format("%s?q=naruto&page=%s&size=30", ApiConstants.PHOTOS_URL, page), Photo[].class, null, null, null,
            new p.b<ApiResponse<Photo[]>>() {
              @Override public void a(ApiResponse<Photo[]> apiResponse) {
                // Only responses with the message "success" carry photos; any other is an error.
                if ("success".equals(apiResponse.getMessage())) {
                  List<Photo> photos = new ArrayList<Photo>();
                  // The page index counts response photos only, not inserted elements.
                  for (int i = 0; i < apiResponse.getData().length; i++) {
                    // Con type 2 se intercala un elemento con id "1" cada ADS_INTERVAL fotos
                    if (type == 2 && i != 0 && i % ApiConstants.ADS_INTERVAL == 0) {
                      Photo ad = new Photo();
                      ad.setPhotoId("1");
                      photos.add(ad);
                    }
                    photos.add(apiResponse.getData()[i]);
                  }
                  // totalCount is passed through unchanged, without counting the inserted
                  // elements.
                  listener.onPhotosLoaded(photos, apiResponse.getTotalCount(), clearBeforeAdd);
                } else {
                  listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
                }
              }
            }, new p.a() {
          @Override

          public void a(u error) {
            // Any request error is reported with the same generic message.
            listener.onError("Ocurrio un error inesperado, vuelve a intentarlo.");
          }
        }));
  }
}
