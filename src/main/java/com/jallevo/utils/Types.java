package com.jallevo.utils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import com.google.gson.reflect.TypeToken;

/**
 * Helpers for reflected types.
 */
public final class Types {

    private Types() {
    }

    /**
     * The class a type is made from: the raw type of a parameterized type, the upper bound of a
     * wildcard or type variable, and Object[] for a generic array.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        } else if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return getRawType(((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        throw new IllegalArgumentException("Unsupported type '" + type + "'.");
    }

    /**
     * The type argument at the index; for a wildcard such as {@code ? extends Foo}, its upper bound.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] arguments = type.getActualTypeArguments();
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + arguments.length + ") for " + type);
        }
        Type argument = arguments[index];
        if (argument instanceof WildcardType) {
            return ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument;
    }

    /**
     * A parameterized type of the raw class with the type arguments, e.g. List&lt;String&gt;, made by
     * Gson; it is equal to the same type obtained by reflection.
     */
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        if (rawType == null) {
            throw new IllegalArgumentException("rawType cannot be null.");
        }
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for " + rawType);
        }
        return (ParameterizedType) TypeToken.getParameterized(rawType, typeArguments).getType();
    }
}
