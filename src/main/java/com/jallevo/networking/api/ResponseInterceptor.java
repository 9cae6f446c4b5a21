package com.jallevo.networking.api;

/**
 * Sees the result code and error of every response read by a composed API, before the response is
 * handed to its caller.
 */
public interface ResponseInterceptor {

    void intercept(ApiResponse response);
}
