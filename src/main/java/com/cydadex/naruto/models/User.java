/*
 * Write-only user profile sent to the users service: FirebaseAuthenticator fills it through the
 * setters, copying email, name and photo URL from the Firebase user plus a token and application
 * id, and each SerializedName gives the field's JSON key.
 */
package com.cydadex.naruto.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Creación del Objeto User con la devolución de los datos obtenidos desde FirebaseUser
 *
 */
public class User implements Serializable {

  @SerializedName("email")
  private String email;
  @SerializedName("full_name")
  private String fullName;
  @SerializedName("photo_url")
  private String photoUrl;
  /**
   * Takes the token argument of authenticate as given.
   */
  @SerializedName("token")
  private String token;
  @SerializedName("application_id")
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
