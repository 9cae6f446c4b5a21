package com.jallevo.networking.serialization;

import java.util.Map;

/**
 * Converts between a value and the map of values a binary response was read into.
 */
public interface BinaryTypeAdapter<T> {

    T deserialize(Map<String, Object> values) throws BinarySerializationException;

    Map<String, Object> serialize(T value);
}
