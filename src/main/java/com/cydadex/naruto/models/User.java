package com.cydadex.naruto.models;

import com.google.a.a.c;

import java.io.Serializable;

/**
 * Creación del Objeto User con la devolución de los datos obtenidos desde FirebaseUser
 *
 */
public class User implements Serializable {

  /**
   * The fields sent to the users endpoint, serialized under these JSON keys.
   */
  @c(a = "email")
  private String email;
  @c(a = "full_name")
  private String fullName;
  @c(a = "photo_url")
  private String photoUrl;
  @c(a = "token")
  private String token;
  @c(a = "application_id")
  private String applicationId;

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public void setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }
}
