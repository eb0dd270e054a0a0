/*
 * Builds a Volley request that sends an optional body object as UTF-8 JSON through Gson and parses
 * the response into an ApiResponse wrapping the given data class. Headers and body fall back to
 * Volley's defaults when null. Parsed results reach the success listener, and any parse failure
 * becomes a ParseError for the error listener.
 */
package com.cydadex.naruto.helpers;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cydadex.naruto.models.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Petición a la API: el cuerpo va como JSON y la respuesta se lee como ApiResponse del tipo dado
 *
 */
public class ApiRequest<T> extends Request<ApiResponse<T>> {

  private final Gson gson = new Gson();
  private final Class<T> dataClass;
  private final Map<String, String> headers;
  private final Map<String, String> params;
  private final Object body;
  private final Response.Listener<ApiResponse<T>> listener;

  public ApiRequest(int method, String url, Class<T> dataClass, Map<String, String> headers,
      Map<String, String> params, Object body, Response.Listener<ApiResponse<T>> listener,
      Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    this.dataClass = dataClass;
    this.headers = headers;
    this.params = params;
    this.body = body;
    this.listener = listener;
  }

  @Override public Map<String, String> getHeaders() throws AuthFailureError {
    // A null map keeps Volley's default headers rather than sending none.
    return headers != null ? headers : super.getHeaders();
  }

  @Override protected Map<String, String> getParams() {
    return params;
  }

  @Override public String getBodyContentType() {
    return body != null ? "application/json; charset=utf-8" : super.getBodyContentType();
  }

  @Override public byte[] getBody() throws AuthFailureError {
    // With no body object, Volley's default body is used, which form-encodes getParams when that
    // map is non-empty.
    return body != null ? gson.toJson(body).getBytes(StandardCharsets.UTF_8) : super.getBody();
  }

  @Override protected Response<ApiResponse<T>> parseNetworkResponse(NetworkResponse response) {
    try {
      // The charset comes from the Content-Type header, falling back to utf-8 when none is given.
      String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
      ApiResponse<T> apiResponse = gson.fromJson(json,
          TypeToken.getParameterized(ApiResponse.class, dataClass).getType());
      return Response.success(apiResponse, HttpHeaderParser.parseCacheHeaders(response));
    } catch (Exception e) {
      return Response.error(new ParseError(e));
    }
  }

  @Override protected void deliverResponse(ApiResponse<T> response) {
    listener.onResponse(response);
  }
}
