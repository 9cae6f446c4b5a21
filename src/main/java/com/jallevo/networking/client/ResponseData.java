package com.jallevo.networking.client;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * The data sent after a response: its byte count and a stream of those bytes.
 */
public class ResponseData implements Closeable {

    private final InputStream stream;
    private final long contentLength;

    ResponseData(InputStream stream, long contentLength) {
        this.stream = stream;
        this.contentLength = contentLength;
    }

    public InputStream byteStream() {
        return stream;
    }

    public long contentLength() {
        return contentLength;
    }

    @Override
    public void close() {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
