package com.jallevo.networking.client;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

/**
 * The data sent after a response: its byte count and a stream of those bytes.
 */
public class ResponseData implements Closeable {

    private final InputStream stream;
    private final long contentLength;
    private BufferedSource source;

    ResponseData(InputStream stream, long contentLength) {
        this.stream = stream;
        this.contentLength = contentLength;
    }

    public InputStream byteStream() {
        return stream;
    }

    /**
     * A buffered source over the same stream, made on the first call and returned again after.
     */
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(Okio.source(stream));
        }
        return source;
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
