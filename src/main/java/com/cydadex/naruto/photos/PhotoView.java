/*
 * View for the photo list: shows a page of photos, errors or messages and ends loading.
 */
package com.cydadex.naruto.photos;

import com.cydadex.naruto.models.Photo;

import java.util.List;

public interface PhotoView {

  void showPhotos(List<Photo> photos, int totalCount, boolean clearBeforeAdd);
  void showError(String message);
  void showMessage(String message);
  void hideLoading();
}
