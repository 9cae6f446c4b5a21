/*
 * Map entry that views one slot of two parallel arrays, keys and values, at a fixed index, instead
 * of holding its own key and value. Reads go to the arrays each time, so they reflect later writes
 * to those slots, and setValue writes back into the shared values array.
 */
package com.jallevo.utils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

final class MutableMapEntry<K, V> implements Map.Entry<K, V>, KMutableMap.Entry {
    private final Object[] keys;

    private final Object[] values;

    private final int index;

    public MutableMapEntry(Object[] keys, Object[] values, int index) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        this.keys = keys;
        this.values = values;
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public K getKey() {
        return (K) this.keys[this.index];
    }

    public final Object[] getKeys() {
        return keys;
    }

    @Override
    public V getValue() {
        return (V) this.values[this.index];
    }

    public final Object[] getValues() {
        return values;
    }

    @Override
    public V setValue(V value) {
        Object[] values = this.values;
        int index = this.index;
        // The previous value is read before the write so it can be returned, as Map.Entry.setValue
        // requires.
        Object oldValue = this.values[this.index];
        values[index] = value;
        return (V) oldValue;
    }
}
