/*
 * Supplies IterableTypeAdapter instances for parameterized types whose raw type is exactly
 * Iterable, looking up the element adapter through the Transformer. Any other type, such as
 * List<String> or a plain non-parameterized Iterable, gets null.
 */
package com.jallevo.networking.serialization;

import com.jallevo.utils.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class IterableTypeAdapterFactory implements TypeAdapterFactory {
    public static final IterableTypeAdapterFactory INSTANCE;

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Class rawIterableComponentType;
        if (!(type instanceof ParameterizedType)) {
            return null;
        } else if (Intrinsics.areEqual(Types.getRawType(type), Iterable.class)) {
            // The first type argument, taken through getParameterUpperBound, is reduced to its raw
            // class, so for Iterable<List<String>> the element adapter is looked up for List
            // alone.
            rawIterableComponentType = Types.getRawType(Types.getParameterUpperBound(0, (ParameterizedType)type));
            Intrinsics.checkNotNullExpressionValue(rawIterableComponentType, "getRawType(...)");
            return this.createIterableTypeAdapter(rawIterableComponentType, transformer);
        } else {
            return null;
        }
    }

    private final <T> TypeAdapter<Iterable<T>> createIterableTypeAdapter(Class<T> elementType, Transformer transformer) {
        return (TypeAdapter)(new IterableTypeAdapter(this.getTypeAdapter(transformer, elementType)));
    }

    private final <T> TypeAdapter<T> getTypeAdapter(Transformer transformer, Type elementType) {
        TypeAdapter typeAdapter = transformer.getTypeAdapter(elementType);
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "getTypeAdapter(...)");
        Class rawElementType = Types.getRawType(elementType);
        // Element adapters for primitive and enum classes are used directly; any other element
        // adapter is wrapped in GuardedSerializationTypeAdapter.
        return rawElementType.isPrimitive() || rawElementType.isEnum() ? typeAdapter : (TypeAdapter)(new GuardedSerializationTypeAdapter(typeAdapter));
    }

    private IterableTypeAdapterFactory() {
    }

    static {
        IterableTypeAdapterFactory instance = new IterableTypeAdapterFactory();
        INSTANCE = instance;
    }
}
