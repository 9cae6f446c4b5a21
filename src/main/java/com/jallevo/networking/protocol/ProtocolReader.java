package com.jallevo.networking.protocol;

import java.io.IOException;

/**
 * Reads the values of a response one by one. An object is read as name and value pairs between
 * beginObject and endObject, an array as values between beginArray and endArray.
 */
public interface ProtocolReader {
    int SCOPE_OBJECT = 10;
    int SCOPE_ARRAY = 20;

    TypeToken peek() throws IOException;

    void beginObject() throws IOException;

    void endObject() throws IOException;

    void beginArray() throws IOException;

    void endArray() throws IOException;

    boolean readBoolean() throws IOException;

    String readString() throws IOException;

    long readNumber() throws IOException;

    boolean hasNext() throws IOException;

    void skipValue() throws IOException;

    int currentScope();

    ProtocolReader newPeekingReader();
}
