/*
 * Forwards page requests for wallpapers to a PhotoService, registering itself as the listener, and
 * relays each result or error to the view after hiding its loading state.
 */
package com.cydadex.naruto.presenters;

import android.content.Context;

import com.cydadex.naruto.models.Photo;
import com.cydadex.naruto.photos.PhotoListener;
import com.cydadex.naruto.photos.PhotoLoader;
import com.cydadex.naruto.photos.PhotoPageLoader;
import com.cydadex.naruto.photos.PhotoView;
import com.cydadex.naruto.services.PhotoService;

import java.util.List;

/**
 * Presentador de los wallpapers: pide las páginas al servicio y se las pasa a la vista
 *
 */
public class WallpaperPresenter implements PhotoPageLoader, PhotoListener {

  private final PhotoView view;
  private final PhotoLoader loader;

  public WallpaperPresenter(Context context, PhotoView view) {
    this.view = view;
    this.loader = new PhotoService(context);
  }

  @Override public void loadPhotos(Integer page, boolean clearBeforeAdd, int type) {
    // clearBeforeAdd travels through the service and comes back unchanged in onPhotosLoaded, which
    // is how the view tells a first load from an appended page.
    loader.loadPhotos(page, clearBeforeAdd, type, this);
  }

  @Override public void onPhotosLoaded(List<Photo> photos, int totalCount, boolean clearBeforeAdd) {
    view.hideLoading();
    view.showPhotos(photos, totalCount, clearBeforeAdd);
  }

  @Override public void onError(String message) {
    view.hideLoading();
    view.showError(message);
  }
}
