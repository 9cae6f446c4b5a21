package com.jallevo.networking.protocol;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okio.Timeout;

/**
 * Hands a request writer to code that adds parameters of its own. A name written a second time
 * through this writer is dropped together with its value, so an earlier value is never replaced,
 * and close() leaves the request writer open: it belongs to the request.
 */
public final class NonOverwritingProtocolWriter implements ProtocolWriter {

    private final ProtocolWriter delegate;
    private final Set<String> writtenNames = new HashSet<>();
    private boolean skipValue;

    public NonOverwritingProtocolWriter(ProtocolWriter delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public ProtocolWriter writeName(String name) throws IOException {
        skipValue = !writtenNames.add(name);
        if (!skipValue) {
            delegate.writeName(name);
        }
        return this;
    }

    /**
     * True when the value belongs to a dropped name; it is then dropped too.
     */
    private boolean valueSkipped() {
        boolean skip = skipValue;
        skipValue = false;
        return skip;
    }

    @Override
    public ProtocolWriter writeValue(String value) throws IOException {
        if (!valueSkipped()) delegate.writeValue(value);
        return this;
    }

    @Override
    public ProtocolWriter writeValue(boolean value) throws IOException {
        if (!valueSkipped()) delegate.writeValue(value);
        return this;
    }

    @Override
    public ProtocolWriter writeValue(long value) throws IOException {
        if (!valueSkipped()) delegate.writeValue(value);
        return this;
    }

    @Override
    public ProtocolWriter writeValue(double value) throws IOException {
        if (!valueSkipped()) delegate.writeValue(value);
        return this;
    }

    @Override
    public ProtocolWriter writeValue(float value) throws IOException {
        if (!valueSkipped()) delegate.writeValue(value);
        return this;
    }

    @Override
    public ProtocolWriter writeValue(Object value) throws IOException {
        if (!valueSkipped()) delegate.writeValue(value);
        return this;
    }

    @Override
    public void close() {
        // The request writer stays open for the rest of the request.
    }
}
