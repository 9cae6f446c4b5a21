/*
 * Decodes the binary response format as a pull parser. beginResponse reads one length-prefixed
 * response whole into memory, the read and peek methods walk its values, and endResponse drains
 * what is left. A stack of scopes (no response, response, object, array, or the data after a
 * response) tracks the position and guards the call order. Strings go into a per-response table in
 * order of first appearance so back-references resolve, which is why even skipped strings are
 * stored. newPeekingReader returns a reader that looks ahead from the current position without
 * moving this one.
 */
package com.jallevo.networking.protocol;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Reads binary responses. A response is a 4-byte little-endian length and then that many bytes
 * holding one value; each value starts with a type byte:
 * 0-3 a new string whose length takes type+1 bytes, 4-7 a string seen before in this response
 * whose index takes type-3 bytes, 8-15 a number of type-7 bytes, 16 an object, 17 an array,
 * 18 false, 19 true, 20 the 8-byte length of the data that follows the response, 100-149 a new
 * string of type-100 bytes, 150-199 the string seen before with index type-150, 200-219 the
 * number type-200, and 255 the end of an object or array. Multi-byte values are little-endian.
 */
public class BytesReader implements ProtocolResponseReader {

    /**
     * Bottom of the stack when no response is open and no data is pending.
     */
    private static final int SCOPE_NONE = -1;

    /**
     * Each *_END constant is the last code of its range, which starts just after the previous
     * constant.
     */
    private static final int TYPE_STRING_END = 3;
    private static final int TYPE_STRING_REUSED_END = 7;
    private static final int TYPE_NUMBER_END = 15;
    private static final int TYPE_BEGIN_OBJECT = 16;
    private static final int TYPE_BEGIN_ARRAY = 17;
    private static final int TYPE_FALSE = 18;
    private static final int TYPE_TRUE = 19;
    private static final int TYPE_DATA = 20;
    private static final int TYPE_STRING_COMPRESSED = 100;
    private static final int TYPE_STRING_COMPRESSED_REUSED = 150;
    private static final int TYPE_NUMBER_COMPRESSED = 200;
    private static final int TYPE_NUMBER_COMPRESSED_END = 219;
    private static final int TYPE_END = 255;

    private final BufferedSource source;
    /**
     * Starts empty, so nothing can be read before the first beginResponse.
     */
    private BufferedSource response = new Buffer();
    /**
     * A peeking reader shares the strings its parent had read when it was made, and keeps those it
     * reads itself apart, so neither reader's table changes the other's.
     */
    private List<String> inheritedStrings = new ArrayList<>();
    /**
     * Only indices below this count refer to inheritedStrings, even when that list is the parent's
     * live list and keeps growing.
     */
    private int inheritedCount;
    private List<String> strings = new ArrayList<>();
    private int[] scopes = new int[32];
    private int scopeCount;
    /**
     * Set when a TYPE_DATA value is read or skipped; endResponse uses it to decide whether data
     * follows.
     */
    private long dataLength = UNKNOWN_SIZE;

    public BytesReader(BufferedSource source) {
        this.source = source;
        pushScope(SCOPE_NONE);
    }

    private BytesReader(BytesReader reader) {
        this.source = null;
        // Okio's peek reads ahead over the same bytes without consuming them from the parent.
        this.response = reader.response.peek();
        if (reader.inheritedCount == 0) {
            // The parent's own list is shared, not copied; inheritedCount, fixed below, hides any
            // strings the parent adds later.
            this.inheritedStrings = reader.strings;
        } else {
            // The parent is itself a peeking reader, so its visible table is its first
            // inheritedCount inherited strings followed by its own, copied into a new list.
            this.inheritedStrings = new ArrayList<>(reader.inheritedStrings.subList(0, reader.inheritedCount));
            this.inheritedStrings.addAll(reader.strings);
        }
        this.inheritedCount = this.inheritedStrings.size();
        // Cloned so that pushes and pops in the peeker leave the parent's stack untouched.
        this.scopes = reader.scopes.clone();
        this.scopeCount = reader.scopeCount;
        this.dataLength = reader.dataLength;
    }

    @Override
    public long beginResponse() throws IOException {
        if (source == null) {
            throw new IllegalStateException("A peeking reader cannot begin a response.");
        }
        // Data announced by the previous response but never read is skipped so the next length
        // prefix is read from the right place.
        if (currentScope() == SCOPE_DATA) {
            source.skip(dataLength);
        } else if (currentScope() != SCOPE_NONE) {
            throw new IllegalStateException("The previous response has not been ended.");
        }
        // The mask keeps the 32-bit length unsigned, e.g. bytes FF FF FF FF give 4294967295, not
        // -1.
        long length = source.readIntLe() & 0xffffffffL;
        Buffer buffer = new Buffer();
        source.readFully(buffer, length);
        response = buffer;
        // String references never cross responses, so each response starts with an empty table.
        strings = new ArrayList<>();
        dataLength = UNKNOWN_SIZE;
        scopeCount = 0;
        pushScope(SCOPE_RESPONSE);
        return length;
    }

    @Override
    public boolean endResponse() throws IOException {
        // scopes[0] stays RESPONSE while a response is open, however many objects or arrays are
        // still open above it.
        if (scopeCount == 0 || scopes[0] != SCOPE_RESPONSE) {
            throw new IllegalStateException("No response has been begun.");
        }
        // Whatever was not read is passed over, noting the length of any data that follows.
        while (!response.exhausted()) {
            int type = response.readByte() & 0xff;
            // Container markers carry no payload, so no depth is tracked while draining; scalars
            // are still skipped by size to stay aligned.
            if (type != TYPE_BEGIN_OBJECT && type != TYPE_BEGIN_ARRAY && type != TYPE_END) {
                skipScalar(type);
            }
        }
        scopeCount = 0;
        // Data follows only for a positive length; a data length of 0 leaves the reader between
        // responses.
        if (dataLength > 0) {
            pushScope(SCOPE_DATA);
            return true;
        }
        dataLength = UNKNOWN_SIZE;
        pushScope(SCOPE_NONE);
        return false;
    }

    @Override
    public long dataContentLength() {
        return dataLength;
    }

    @Override
    public void readData(OutputStream output) throws IOException {
        checkScope(SCOPE_DATA);
        long remaining = dataLength;
        // Copies in chunks of at most 8192 bytes; e.g. 20000 bytes go as 8192, 8192 and 3616.
        byte[] chunk = new byte[8192];
        while (remaining > 0) {
            int read = source.read(chunk, 0, (int) Math.min(chunk.length, remaining));
            if (read == -1) {
                throw new java.io.EOFException();
            }
            output.write(chunk, 0, read);
            remaining -= read;
        }
        endData();
    }

    @Override
    public void readData(BufferedSink sink) throws IOException {
        checkScope(SCOPE_DATA);
        // emitCompleteSegments passes whole segments on to the sink's destination; a partial last
        // segment stays buffered until the caller flushes.
        source.readFully(sink.getBuffer(), dataLength);
        sink.emitCompleteSegments();
        endData();
    }

    private void endData() {
        dataLength = UNKNOWN_SIZE;
        scopeCount = 0;
        pushScope(SCOPE_NONE);
    }

    @Override
    public ProtocolResponseReader newPeekingReader() {
        return new BytesReader(this);
    }

    @Override
    public int currentScope() {
        return scopes[scopeCount - 1];
    }

    @Override
    public TypeToken peek() throws IOException {
        int type = peekType();
        // Ranges are tested in ascending order, so once the first test fails, type <=
        // TYPE_NUMBER_END means 8 to 15.
        if (type <= TYPE_STRING_REUSED_END
                || (type >= TYPE_STRING_COMPRESSED && type < TYPE_NUMBER_COMPRESSED)) {
            return TypeToken.STRING;
        } else if (type <= TYPE_NUMBER_END || type == TYPE_DATA
                || (type >= TYPE_NUMBER_COMPRESSED && type <= TYPE_NUMBER_COMPRESSED_END)) {
            // TYPE_DATA reads as a number because readNumber returns the data length.
            return TypeToken.NUMBER;
        } else if (type == TYPE_BEGIN_OBJECT) {
            return TypeToken.BEGIN_OBJECT;
        } else if (type == TYPE_BEGIN_ARRAY) {
            return TypeToken.BEGIN_ARRAY;
        } else if (type == TYPE_FALSE || type == TYPE_TRUE) {
            return TypeToken.BOOLEAN;
        } else if (type == TYPE_END) {
            // One byte closes both kinds of container, so the open scope decides which end token
            // it is.
            return currentScope() == SCOPE_ARRAY ? TypeToken.END_ARRAY : TypeToken.END_OBJECT;
        }
        // Codes 21 to 99 and 220 to 254 have no meaning here.
        throw new SerializationException("Unknown value type " + type + ".");
    }

    @Override
    public void beginObject() throws IOException {
        expectType(TYPE_BEGIN_OBJECT, "an object");
        pushScope(SCOPE_OBJECT);
    }

    @Override
    public void endObject() throws IOException {
        // The scope is checked before any byte is read, so a mismatched call leaves the position
        // unchanged.
        checkScope(SCOPE_OBJECT);
        expectType(TYPE_END, "the end of an object");
        scopeCount--;
    }

    @Override
    public void beginArray() throws IOException {
        expectType(TYPE_BEGIN_ARRAY, "an array");
        pushScope(SCOPE_ARRAY);
    }

    @Override
    public void endArray() throws IOException {
        checkScope(SCOPE_ARRAY);
        expectType(TYPE_END, "the end of an array");
        scopeCount--;
    }

    @Override
    public boolean readBoolean() throws IOException {
        int type = readType();
        if (type == TYPE_TRUE) {
            return true;
        } else if (type == TYPE_FALSE) {
            return false;
        }
        throw unexpected(type, "a boolean");
    }

    @Override
    public String readString() throws IOException {
        int type = readType();
        if (type <= TYPE_STRING_END) {
            // E.g. type 1 followed by 05 00 is a new 5-byte string.
            return newString(readUnsigned(type + 1));
        } else if (type <= TYPE_STRING_REUSED_END) {
            // E.g. type 4 followed by 02 refers to table index 2.
            return reusedString(readUnsigned(type - 3));
        } else if (type >= TYPE_STRING_COMPRESSED && type < TYPE_STRING_COMPRESSED_REUSED) {
            // E.g. type 103 is a new 3-byte string with no length bytes.
            return newString(type - TYPE_STRING_COMPRESSED);
        } else if (type >= TYPE_STRING_COMPRESSED_REUSED && type < TYPE_NUMBER_COMPRESSED) {
            return reusedString(type - TYPE_STRING_COMPRESSED_REUSED);
        }
        throw unexpected(type, "a string");
    }

    @Override
    public long readNumber() throws IOException {
        int type = readType();
        if (type > TYPE_STRING_REUSED_END && type <= TYPE_NUMBER_END) {
            // E.g. type 9 followed by 34 12 is 0x1234, or 4660.
            return readUnsigned(type - 7);
        } else if (type >= TYPE_NUMBER_COMPRESSED && type <= TYPE_NUMBER_COMPRESSED_END) {
            return type - TYPE_NUMBER_COMPRESSED;
        } else if (type == TYPE_DATA) {
            // Reading the length here also records it for endResponse and readData.
            dataLength = response.readLongLe();
            return dataLength;
        }
        throw unexpected(type, "a number");
    }

    @Override
    public boolean hasNext() throws IOException {
        // The top level has no end marker, so values run until the response's bytes are used up.
        if (currentScope() == SCOPE_RESPONSE) {
            return !response.exhausted();
        }
        // Inside an object or array the end marker stops iteration; hasNext leaves it unread for
        // endObject or endArray.
        return !response.exhausted() && peekType() != TYPE_END;
    }

    @Override
    public void skipValue() throws IOException {
        int type = readType();
        if (type == TYPE_BEGIN_OBJECT || type == TYPE_BEGIN_ARRAY) {
            // Nested containers are skipped by counting opens and ends without touching the scope
            // stack; e.g. 16 17 201 255 255 brings depth back to 0 at the last byte.
            int depth = 1;
            while (depth > 0) {
                int inner = readType();
                if (inner == TYPE_BEGIN_OBJECT || inner == TYPE_BEGIN_ARRAY) {
                    depth++;
                } else if (inner == TYPE_END) {
                    depth--;
                } else {
                    skipScalar(inner);
                }
            }
        } else if (type == TYPE_END) {
            // An end marker is not a value; skipping it would leave the enclosing container.
            throw unexpected(type, "a value");
        } else {
            skipScalar(type);
        }
    }

    /**
     * Passes over a value that is not an object or array; new strings still enter the table so
     * later references to them resolve.
     */
    private void skipScalar(int type) throws IOException {
        if (type <= TYPE_STRING_END) {
            newString(readUnsigned(type + 1));
        } else if (type <= TYPE_STRING_REUSED_END) {
            // A reused string adds nothing to the table; only its index bytes are passed over.
            response.skip(type - 3);
        } else if (type <= TYPE_NUMBER_END) {
            response.skip(type - 7);
        } else if (type == TYPE_DATA) {
            dataLength = response.readLongLe();
        } else if (type >= TYPE_STRING_COMPRESSED && type < TYPE_STRING_COMPRESSED_REUSED) {
            newString(type - TYPE_STRING_COMPRESSED);
        } else if (type != TYPE_FALSE && type != TYPE_TRUE
                && !(type >= TYPE_STRING_COMPRESSED_REUSED && type <= TYPE_NUMBER_COMPRESSED_END)) {
            throw new SerializationException("Unknown value type " + type + ".");
        }
    }

    private String newString(long length) throws IOException {
        // The length counts UTF-8 bytes, not characters.
        String value = response.readUtf8(length);
        strings.add(value);
        return value;
    }

    private String reusedString(long index) throws SerializationException {
        // Inherited strings take the low indices; e.g. with inheritedCount 3, index 4 is
        // strings.get(1).
        if (index < 0 || index >= inheritedCount + strings.size()) {
            throw new SerializationException("Invalid string reference " + index + ".");
        }
        return index < inheritedCount ?
                inheritedStrings.get((int) index) : strings.get((int) index - inheritedCount);
    }

    private long readUnsigned(int byteCount) throws IOException {
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // Byte i is shifted left by 8*i bits, so the first byte read is the least significant.
            value |= (response.readByte() & 0xffL) << (8 * i);
        }
        return value;
    }

    private int peekType() throws IOException {
        // request(1) buffers a byte if one remains, so getByte reads it without consuming it.
        if (!response.request(1)) {
            throw new java.io.EOFException("No more values in the response.");
        }
        return response.getBuffer().getByte(0) & 0xff;
    }

    private int readType() throws IOException {
        if (response.exhausted()) {
            throw new java.io.EOFException("No more values in the response.");
        }
        return response.readByte() & 0xff;
    }

    private void expectType(int expected, String what) throws IOException {
        int type = readType();
        if (type != expected) {
            throw unexpected(type, what);
        }
    }

    private SerializationException unexpected(int type, String what) {
        return new SerializationException("Expected " + what + ", found value type " + type + ".");
    }

    private void checkScope(int scope) {
        if (currentScope() != scope) {
            throw new IllegalStateException("Expected scope " + scope + ", current scope is " + currentScope() + ".");
        }
    }

    private void pushScope(int scope) {
        if (scopeCount == scopes.length) {
            // Doubles capacity, e.g. from 32 to 64 entries, when nesting gets that deep.
            int[] grown = new int[scopes.length * 2];
            System.arraycopy(scopes, 0, grown, 0, scopes.length);
            scopes = grown;
        }
        scopes[scopeCount++] = scope;
    }
}
