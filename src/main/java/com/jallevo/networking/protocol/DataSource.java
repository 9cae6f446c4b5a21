package com.jallevo.networking.protocol;

import java.io.IOException;

import okio.BufferedSink;

/**
 * The data sent after a request's parameters: its byte count and a way to write those bytes.
 */
public abstract class DataSource {

    public abstract long contentLength();

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
