package com.cydadex.naruto.models;

import com.google.a.a.c;

/**
 * Mapeo de los datos de Respuestas de los servicios
 *
 */
public class ApiResponse<T> {

  /**
   * Wraps every service response; the payload type varies by endpoint.
   */
  @c(a = "data")
  private T data;
  /**
   * The total count across all pages, used for paging.
   */
  @c(a = "total_count")
  private int totalCount;
  @c(a = "message")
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
