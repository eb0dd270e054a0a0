package com.cydadex.naruto.helpers;

/**
 * Direcciones de los servicios de la API
 *
 */
public final class ApiConstants {
  /**
   * The API server; on this machine, the stand-in that stubs/apistub serves on localhost.
   */
  public static final String BASE_URL = "http://localhost:8089/";
  /**
   * Each endpoint is BASE_URL plus a path. BASE_URL ends with a slash, so paths must not start
   * with one.
   */
  public static final String PHOTOS_URL = BASE_URL + "photos";
  public static final String RINGTONES_URL = BASE_URL + "ringtones";
  public static final String USERS_URL = BASE_URL + "users";
  /**
   * An ad row goes in after every ADS_INTERVAL photos of a page.
   */
  public static final int ADS_INTERVAL = 5;
}
