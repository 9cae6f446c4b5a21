package com.jallevo.networking.api;

import com.jallevo.networking.client.Response;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Turns a response into the result type of an API method.
 */
public interface ResponseAdapter<T> {

    Type responseType();

    T adapt(Response response) throws IOException;
}
