/*
 * Ringtone record Gson fills from the ringtones service, with id, name, size, duration and audio
 * URL, plus a local selection flag.
 */
package com.cydadex.naruto.models;

import com.google.gson.annotations.SerializedName;

/**
 * Creación del Objeto Ringtone
 * */
public class Ringtone {

  @SerializedName("ring_tone_id")
  private String ringtoneId;
  @SerializedName("name")
  private String name;
  @SerializedName("size")
  private int size;
  @SerializedName("duration")
  private int duration;
  @SerializedName("url")
  private String url;
  /**
   * Has no SerializedName and starts false; setSelected is its only writer here.
   */
  private boolean selected = false;

  public String getRingtoneId() {
    return ringtoneId;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public String getName() {
    return name;
  }

  public int getSize() {
    return size;
  }

  public int getDuration() {
    return duration;
  }

  public String getUrl() {
    return url;
  }

}
