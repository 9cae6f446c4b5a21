/*
 * Walks a ProtocolReader recursively. read peeks at the next token and hands containers to
 * readObject or readArray, which call read again for each member, so values nested to any depth
 * become nested maps and arrays. Inside an object, each value is preceded by its name, which is
 * read as a string.
 */
package com.jallevo.networking.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads protocol values into plain Java values: objects into maps, arrays into Object[], numbers
 * into Long, and strings and booleans as they are.
 */
public class ValueReader {

    public Map<String, Object> readObject(ProtocolReader reader) throws IOException {
        // A TreeMap keeps names sorted alphabetically rather than in arrival order, and a repeated
        // name keeps only its last value.
        Map<String, Object> values = new TreeMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            values.put(name, read(reader));
        }
        reader.endObject();
        return values;
    }

    public Object[] readArray(ProtocolReader reader) throws IOException {
        List<Object> values = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(read(reader));
        }
        reader.endArray();
        return values.toArray();
    }

    public Object read(ProtocolReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                return readArray(reader);
            case NUMBER:
                return reader.readNumber();
            case BOOLEAN:
                return reader.readBoolean();
            case STRING:
                return reader.readString();
            default:
                // Reached on END_OBJECT or END_ARRAY, which means read was called where no value
                // begins.
                throw new SerializationException("Unexpected token " + reader.peek() + ".");
        }
    }
}
