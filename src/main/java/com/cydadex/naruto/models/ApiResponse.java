/*
 * Generic envelope Gson fills from each service reply: typed payload, total count and status
 * message.
 */
package com.cydadex.naruto.models;

import com.google.gson.annotations.SerializedName;

/**
 * Mapeo de los datos de Respuestas de los servicios
 *
 */
public class ApiResponse<T> {

  @SerializedName("data")
  private T data;
  /**
   * Stays 0 when a reply lacks the total_count key.
   */
  @SerializedName("total_count")
  private int totalCount;
  @SerializedName("message")
  private String message;

  public T getData() {
    return data;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public String getMessage() {
    return message;
  }

}
