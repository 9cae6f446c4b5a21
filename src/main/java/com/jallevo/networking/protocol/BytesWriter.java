/*
 * Buffers one request at a time and writes it to an okio sink in the binary layout the class
 * comment describes. beginRequest resets the per-request state; writeMethodName, writeData and
 * writeName/writeValue pairs fill it; endRequest checks it, writes the header, method name and
 * parameter buffer, then streams the data. Parameters go into an in-memory buffer as they arrive,
 * because the leading length and the parameter count can only be written once every parameter is
 * known. Every writing call outside a begin/end pair throws IllegalStateException.
 */
package com.jallevo.networking.protocol;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Timeout;

/**
 * Writes binary requests. A request is a 2-byte little-endian length of what follows (data
 * aside), a byte with the method name's length and bit 7 set when data follows, the 8-byte data
 * length when it does, the method name, a byte with the parameter count, and the parameters; the
 * data's bytes come last. A parameter is a byte with the value type in bits 6-7 (0 string,
 * 1 number, 2 boolean) and the name's length in bits 0-5, the name, then the value: a string as a
 * 4-byte length and its UTF-8 bytes, a number in 8 bytes, a boolean in one byte. Values are
 * little-endian.
 */
public class BytesWriter implements ProtocolRequestWriter {

    /**
     * Type codes are shifted into bits 6-7 of a parameter's header byte, so any code here must
     * stay within 0-3.
     */
    private static final int TYPE_STRING = 0;
    private static final int TYPE_NUMBER = 1;
    private static final int TYPE_BOOLEAN = 2;

    /**
     * The method name length shares its byte with the data flag in bit 7, which leaves 7 bits and
     * a largest value of 127.
     */
    private static final int MAX_METHOD_NAME_LENGTH = 127;
    /**
     * The parameter name length shares its header byte with the 2-bit type, which leaves 6 bits
     * and a largest value of 63.
     */
    private static final int MAX_PARAMETER_NAME_LENGTH = 63;
    /**
     * The parameter count is written as a single unsigned byte.
     */
    private static final int MAX_PARAMETER_COUNT = 255;
    /**
     * The leading length is a 2-byte unsigned field, so 65535 is the most it can hold.
     */
    private static final int MAX_REQUEST_LENGTH = 65535;

    private final BufferedSink sink;
    /**
     * Holds the encoded parameters of the open request until endRequest copies them to the sink;
     * the same buffer is reused for every request.
     */
    private final Buffer parameters = new Buffer();
    private ByteString methodName;
    /**
     * The name given to writeName that still awaits its value; while it is non-null, another
     * writeName and endRequest both fail.
     */
    private ByteString parameterName;
    private DataSource dataSource;
    private int parameterCount;
    /**
     * Set by beginRequest and cleared by endRequest, including when endRequest rejects an
     * over-long request.
     */
    private boolean requestOpen;

    public BytesWriter(BufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public ProtocolRequestWriter beginRequest() {
        // A second beginRequest before endRequest would mix two requests' parameters in the one
        // buffer, so it fails instead.
        if (requestOpen) {
            throw new IllegalStateException("The previous request has not been ended.");
        }
        requestOpen = true;
        // A request rejected for its length leaves its parameters in the buffer, so they are
        // cleared here before the next request uses it.
        parameters.clear();
        methodName = null;
        parameterName = null;
        dataSource = null;
        parameterCount = 0;
        return this;
    }

    @Override
    public ProtocolRequestWriter writeMethodName(String name) {
        checkRequestOpen();
        ByteString encoded = ByteString.encodeUtf8(name);
        // The limit counts UTF-8 bytes, not characters: 64 two-byte characters make 128 bytes and
        // are rejected.
        if (encoded.size() == 0 || encoded.size() > MAX_METHOD_NAME_LENGTH) {
            throw new IllegalArgumentException("Invalid method name '" + name + "'.");
        }
        methodName = encoded;
        return this;
    }

    @Override
    public ProtocolRequestWriter writeData(DataSource source) {
        checkRequestOpen();
        dataSource = source;
        return this;
    }

    @Override
    public ProtocolRequestWriter writeName(String name) {
        checkRequestOpen();
        // Two names in a row would leave the first without a value and misalign every later
        // parameter, so the second name is refused.
        if (parameterName != null) {
            throw new IllegalStateException("A value for '" + parameterName.utf8() + "' was not written.");
        }
        ByteString encoded = ByteString.encodeUtf8(name);
        if (encoded.size() == 0 || encoded.size() > MAX_PARAMETER_NAME_LENGTH) {
            throw new IllegalArgumentException("Invalid parameter name '" + name + "'.");
        }
        parameterName = encoded;
        return this;
    }

    @Override
    public ProtocolRequestWriter writeValue(String value) {
        // The 4-byte prefix is the UTF-8 byte count, not String.length(): "é" is one character but
        // gives a prefix of 2.
        ByteString encoded = ByteString.encodeUtf8(value);
        writeParameterHeader(TYPE_STRING);
        parameters.writeIntLe(encoded.size());
        parameters.write(encoded);
        return this;
    }

    @Override
    public ProtocolRequestWriter writeValue(boolean value) {
        writeParameterHeader(TYPE_BOOLEAN);
        // A boolean takes one byte: 1 for true, 0 for false.
        parameters.writeByte(value ? 1 : 0);
        return this;
    }

    @Override
    public ProtocolRequestWriter writeValue(long value) {
        writeParameterHeader(TYPE_NUMBER);
        parameters.writeLongLe(value);
        return this;
    }

    /**
     * The protocol has no fractional numbers, so these are sent as text.
     */
    @Override
    public ProtocolRequestWriter writeValue(double value) {
        return writeValue(String.valueOf(value));
    }

    @Override
    public ProtocolRequestWriter writeValue(float value) {
        return writeValue(String.valueOf(value));
    }

    @Override
    public ProtocolRequestWriter writeValue(Object value) {
        // Boxed Long, Integer, Short and Byte go out as numbers and Boolean as a boolean; anything
        // else, including Double, Float and null, is sent as its String.valueOf text, so null
        // becomes the text "null".
        if (value instanceof Boolean) {
            return writeValue(((Boolean) value).booleanValue());
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return writeValue(((Number) value).longValue());
        }
        return writeValue(String.valueOf(value));
    }

    private void writeParameterHeader(int type) {
        checkRequestOpen();
        if (parameterName == null) {
            throw new IllegalStateException("writeName() must be called before a value is written.");
        }
        // Checked before anything is written, so the count never passes what its one-byte field
        // holds.
        if (parameterCount == MAX_PARAMETER_COUNT) {
            throw new IllegalStateException("A request cannot hold more than " + MAX_PARAMETER_COUNT + " parameters.");
        }
        // The type fills bits 6-7 and the name length bits 0-5: a number parameter named "id"
        // gives (1 << 6) | 2 = 0x42.
        parameters.writeByte((type << 6) | parameterName.size());
        parameters.write(parameterName);
        // Clearing the pending name completes the pair, so the next parameter must start with
        // writeName.
        parameterName = null;
        parameterCount++;
    }

    @Override
    public ProtocolRequestWriter endRequest() throws IOException {
        checkRequestOpen();
        if (methodName == null) {
            throw new IllegalStateException("No method name was written.");
        }
        if (parameterName != null) {
            throw new IllegalStateException("A value for '" + parameterName.utf8() + "' was not written.");
        }
        // contentLength is asked for once, and that value goes into the header; the bytes
        // themselves are streamed only after the parameters.
        long dataLength = dataSource != null ? dataSource.contentLength() : 0;
        // Counts everything after the 2-byte length except the data: the flag byte, the optional
        // 8-byte data length, the name, the count byte and the parameters. For method "get" with
        // no data and one number parameter "id": 1 + 0 + 3 + 1 + (1 + 2 + 8) = 16.
        long length = 1 + (dataSource != null ? 8 : 0) + methodName.size() + 1 + parameters.size();
        if (length > MAX_REQUEST_LENGTH) {
            // Nothing has reached the sink yet, so the request is dropped and a new beginRequest
            // is allowed.
            requestOpen = false;
            throw new IllegalStateException("The request is longer than " + MAX_REQUEST_LENGTH + " bytes.");
        }
        sink.writeShortLe((int) length);
        // Bit 7 flags that data follows; the name length never reaches that bit because it is at
        // most 127.
        sink.writeByte(methodName.size() | (dataSource != null ? 0x80 : 0));
        if (dataSource != null) {
            sink.writeLongLe(dataLength);
        }
        sink.write(methodName);
        sink.writeByte(parameterCount);
        // writeAll drains the parameter buffer, leaving it empty for the next request.
        sink.writeAll(parameters);
        if (dataSource != null) {
            // The data comes last and is not counted in the leading length; its own 8-byte length
            // tells the reader where it ends.
            dataSource.writeTo(sink);
        }
        requestOpen = false;
        // Drops the reference so the data source is not held once it has been written.
        dataSource = null;
        return this;
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void close() {
        // Errors from closing the sink are swallowed, so close never throws.
        try {
            sink.close();
        } catch (IOException ignored) {
        }
    }

    private void checkRequestOpen() {
        if (!requestOpen) {
            throw new IllegalStateException("beginRequest() was not called.");
        }
    }
}
