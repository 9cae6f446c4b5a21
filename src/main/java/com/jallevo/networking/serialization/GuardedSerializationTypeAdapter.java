package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;

import java.io.IOException;

/**
 * Reads like the adapter it wraps, but lets it write a value only as one plain value: a null
 * value, a value written as named fields, or a value that writes nothing fails with a
 * SerializationException.
 */
final class GuardedSerializationTypeAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapter<T> delegate;

    GuardedSerializationTypeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T deserialize(ProtocolReader reader) throws IOException {
        return delegate.deserialize(reader);
    }

    @Override
    public void serialize(ProtocolWriter writer, T value) throws IOException {
        if (value == null) {
            throw new SerializationException("Cannot serialize a null value.");
        }
        StringJoinerProtocolWriter valueWriter = new StringJoinerProtocolWriter("");
        try {
            delegate.serialize(valueWriter, value);
        } catch (UnsupportedOperationException e) {
            throw new SerializationException("Value `" + value + "` is not a plain value.", e);
        }
        String result = valueWriter.result();
        if (result.isEmpty()) {
            throw new SerializationException("Value `" + value + "` was written as nothing.");
        }
        writer.writeValue(result);
    }
}
