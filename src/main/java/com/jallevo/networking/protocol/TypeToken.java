package com.jallevo.networking.protocol;

/**
 * The kind of the next value a protocol reader holds.
 */
public enum TypeToken {
    BEGIN_OBJECT,
    END_OBJECT,
    BEGIN_ARRAY,
    END_ARRAY,
    STRING,
    NUMBER,
    BOOLEAN
}
