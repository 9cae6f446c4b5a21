/*
 * Adds request framing to the name and value writer: a caller opens a request, sets the method
 * name and optional data, writes name and value pairs, and ends it; flush then pushes the written
 * bytes out. The overrides narrow each ProtocolWriter return type so the calls chain without
 * casts.
 */
package com.jallevo.networking.protocol;

import java.io.IOException;

/**
 * Writes whole requests: beginRequest, the method name, name and value pairs, optional data,
 * then endRequest. flush sends what was written.
 */
public interface ProtocolRequestWriter extends ProtocolWriter {

    ProtocolRequestWriter beginRequest() throws IOException;

    ProtocolRequestWriter writeMethodName(String name) throws IOException;

    ProtocolRequestWriter writeData(DataSource source) throws IOException;

    ProtocolRequestWriter endRequest() throws IOException;

    @Override
    ProtocolRequestWriter writeName(String name) throws IOException;

    @Override
    ProtocolRequestWriter writeValue(String value) throws IOException;

    @Override
    ProtocolRequestWriter writeValue(boolean value) throws IOException;

    @Override
    ProtocolRequestWriter writeValue(long value) throws IOException;

    @Override
    ProtocolRequestWriter writeValue(double value) throws IOException;

    @Override
    ProtocolRequestWriter writeValue(float value) throws IOException;

    @Override
    ProtocolRequestWriter writeValue(Object value) throws IOException;

    /**
     * Kept apart from endRequest so that several ended requests can go out in one flush.
     */
    void flush() throws IOException;
}
