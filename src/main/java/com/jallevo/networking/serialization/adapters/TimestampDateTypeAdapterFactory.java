package com.jallevo.networking.serialization.adapters;

import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Gives the timestamp adapter for Date and null for any other type.
 */
public class TimestampDateTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        return type == Date.class ? new TimestampDateTypeAdapter() : null;
    }
}
