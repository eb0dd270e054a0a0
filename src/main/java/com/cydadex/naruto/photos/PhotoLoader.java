package com.cydadex.naruto.photos;

/**
 * Interfaz para obtener los wallpapers
 *
 */
public interface PhotoLoader {
  /**
   * Loads one page of photos of the given type and reports to the listener.
   */
  void loadPhotos(Integer page, boolean clearBeforeAdd, int type, PhotoListener listener);
}
