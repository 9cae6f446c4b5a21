package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.SerializationException;

import java.lang.reflect.Type;

/**
 * Thrown by adapters that can read values of a type but cannot write them.
 */
public class UnserializableTypeException extends SerializationException {

    public UnserializableTypeException(Type type) {
        super("Values of type '" + type + "' cannot be serialized.");
    }
}
