/*
 * Gathers a value written as plain values into one string; GuardedSerializationTypeAdapter uses it
 * to check that an adapter wrote a single plain value. Each writeValue overload turns its argument
 * into text and appends it, with the separator before every value after the first. writeName
 * throws UnsupportedOperationException, so named fields are rejected. reset clears the text so one
 * instance can be reused.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolWriter;

import okio.Timeout;

/**
 * Joins the values written to it with a separator into one string; names cannot be written.
 */
final class StringJoinerProtocolWriter implements ProtocolWriter {
    private final String separator;
    private final StringBuilder builder = new StringBuilder();
    /**
     * Tracks whether anything was written, so the separator goes only between values; the
     * builder's length cannot tell, because an empty string value adds nothing to it.
     */
    private boolean empty = true;

    StringJoinerProtocolWriter(String separator) {
        this.separator = separator;
    }

    String result() {
        return builder.toString();
    }

    void reset() {
        builder.setLength(0);
        empty = true;
    }

    @Override
    public Timeout timeout() {
        // Writes only to memory, so there is no deadline to enforce.
        return Timeout.NONE;
    }

    @Override
    public ProtocolWriter writeName(String name) {
        // GuardedSerializationTypeAdapter catches this exception to report a value that is not
        // plain.
        throw new UnsupportedOperationException("Names cannot be written into a joined value.");
    }

    @Override
    public ProtocolWriter writeValue(String value) {
        if (!empty) {
            builder.append(separator);
        }
        builder.append(value);
        empty = false;
        return this;
    }

    @Override
    public ProtocolWriter writeValue(boolean value) {
        return writeValue(String.valueOf(value));
    }

    @Override
    public ProtocolWriter writeValue(long value) {
        return writeValue(String.valueOf(value));
    }

    @Override
    public ProtocolWriter writeValue(double value) {
        return writeValue(String.valueOf(value));
    }

    @Override
    public ProtocolWriter writeValue(float value) {
        return writeValue(String.valueOf(value));
    }

    @Override
    public ProtocolWriter writeValue(Object value) {
        // A null value becomes the text "null".
        return writeValue(String.valueOf(value));
    }

    @Override
    public void close() {
    }
}
