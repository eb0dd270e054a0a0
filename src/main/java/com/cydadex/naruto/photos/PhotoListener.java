/*
 * Receives one page of photos with the total count, or an error message.
 */
package com.cydadex.naruto.photos;

import com.cydadex.naruto.models.Photo;

import java.util.List;

/**
 * Callback de cargas de Imagenes
 *
 */
public interface PhotoListener {
  void onPhotosLoaded(List<Photo> photos, int totalCount, boolean clearBeforeAdd);
  void onError(String message);
}
