package com.jallevo.networking.serialization;

import java.lang.reflect.Type;

/**
 * Makes an adapter for the types it knows and returns null for any other type.
 */
public interface TypeAdapterFactory {

    TypeAdapter<?> create(Type type, Transformer transformer);
}
