/*
 * Wallpaper record Gson fills from the photos service, holding an id, size, format, full and small
 * image URLs and a premium flag; it is Serializable so it can travel through Java serialization.
 */
package com.cydadex.naruto.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Creación del Objeto Photo
 * */
public class Photo implements Serializable {

  @SerializedName("photo_id")
  private String photoId;
  @SerializedName("size")
  private int size;
  @SerializedName("format")
  private String format;
  @SerializedName("url_full")
  private String urlFull;
  @SerializedName("url_small")
  private String urlSmall;
  @SerializedName("is_premium")
  private Boolean premium;

  public String getPhotoId() {
    return photoId;
  }

  /**
   * The only setter; PhotoService uses it to mark placeholder entries with id "1".
   */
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
