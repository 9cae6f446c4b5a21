package com.jallevo.networking.client;

import java.io.Closeable;
import java.io.IOException;

/**
 * The response to a request. Closing it releases its body and the connection it was read from.
 */
public class Response implements Closeable {

    private final Request request;
    private final ResponseBody responseBody;

    Response(Request request, ResponseBody responseBody) {
        this.request = request;
        this.responseBody = responseBody;
    }

    public ResponseBody responseBody() {
        return responseBody;
    }

    @Override
    public void close() throws IOException {
        responseBody.close();
    }

    @Override
    public String toString() {
        return request + " -> " + responseBody;
    }
}
