/*
 * Abstract response body tied to the Endpoint it came from. Its content is offered as
 * ResponseData, through a ProtocolReader, or copied into an Okio sink. toString() prints the
 * endpoint and contentLength(), and toValues() feeds reader() to a new ValueReader to read one
 * object as a map.
 */
package com.jallevo.networking.client;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ValueReader;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

import okio.BufferedSink;

public abstract class ResponseBody implements Closeable {

    public abstract ResponseData data() throws IOException;
    public abstract ProtocolReader reader();
    public abstract long contentLength();
    public abstract Endpoint endpoint();

    public abstract void writeTo(BufferedSink sink) throws IOException;

    @Override
    public String toString() {
        return String.format("(%s)->[Response]: %d bytes",
                endpoint(),
                contentLength());
    }

    public final Map<String, ?> toValues() throws IOException {
        return new ValueReader().readObject(reader());
    }

}
