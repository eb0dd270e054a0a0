package com.cydadex.naruto.models;

import com.google.a.a.c;

import java.io.Serializable;

/**
 * Creación del Objeto Photo
 * */
public class Photo implements Serializable {

  /**
   * Field names map to the JSON keys of the photo service response.
   */
  @c(a = "photo_id")
  private String photoId;
  @c(a = "size")
  private int size;
  @c(a = "format")
  private String format;
  @c(a = "url_full")
  private String urlFull;
  @c(a = "url_small")
  private String urlSmall;
  @c(a = "is_premium")
  private Boolean premium;

  public String getPhotoId() {
    return photoId;
  }

  public void setPhotoId(String photoId) {
    this.photoId = photoId;
  }

  public int getSize() {
    return size;
  }

  public String getFormat() {
    return format;
  }

  public String getUrlFull() {
    return urlFull;
  }

  public String getUrlSmall() {
    return urlSmall;
  }

  public Boolean getPremium() {
    return premium;
  }

}
