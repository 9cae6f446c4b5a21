package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

/**
 * Reads values of type T from a protocol reader and writes them to a protocol writer.
 */
public abstract class TypeAdapter<T> {

    public abstract T deserialize(ProtocolReader reader) throws IOException;

    public abstract void serialize(ProtocolWriter writer, T value) throws IOException;
}
