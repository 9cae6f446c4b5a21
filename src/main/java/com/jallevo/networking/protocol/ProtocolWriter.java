/*
 * Defines a chainable writer for names and values: every write method returns a ProtocolWriter so
 * calls can be strung together, and an okio Timeout is exposed for the underlying output.
 */
package com.jallevo.networking.protocol;

import java.io.Closeable;
import java.io.IOException;

import okio.Timeout;

public interface ProtocolWriter extends Closeable {

    Timeout timeout();

    ProtocolWriter writeName(String name)  throws IOException;

    ProtocolWriter writeValue(String value) throws IOException;

    ProtocolWriter writeValue(boolean value) throws IOException;

    ProtocolWriter writeValue(long value)  throws IOException;

    ProtocolWriter writeValue(double value) throws IOException;

    ProtocolWriter writeValue(float value) throws IOException;

    ProtocolWriter writeValue(Object value) throws IOException;

    /**
     * Narrows Closeable.close so that closing declares no IOException.
     */
    @Override
    void close();
}
