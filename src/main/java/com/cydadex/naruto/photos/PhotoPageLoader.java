package com.cydadex.naruto.photos;

/**
 * Interfaz para acciones sobre la colección de Fotos
 *
 */
public interface PhotoPageLoader {
  /**
   * Requests one page of photos, optionally replacing the current ones.
   */
  void loadPhotos(Integer page, boolean clearBeforeAdd, int type);
}
