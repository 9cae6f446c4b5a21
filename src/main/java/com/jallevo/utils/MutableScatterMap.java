package com.jallevo.utils;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A mutable map whose keys are compared and hashed by the given functions instead of their own
 * equals and hashCode.
 */
final class MutableScatterMap<K, V> {

    private final Function2<K, K, Boolean> keyEquals;

    private final Function1<K, Integer> keyHashCode;

    private HashMap<Key, V> entries;

    public MutableScatterMap(int initialCapacity, Function2<K, K, Boolean> keyEquals, Function1<K, Integer> keyHashCode) {
        this.keyEquals = keyEquals;
        this.keyHashCode = keyHashCode;
        this.entries = new HashMap<>(initialCapacity);
    }

    public V get(K key) {
        return entries.get(new Key(key));
    }

    public V put(K key, V value) {
        return entries.put(new Key(key), value);
    }

    /**
     * Shrinks the storage to fit the current entries.
     */
    public void trim() {
        entries = new HashMap<>(entries);
    }

    private final class Key {

        final K key;

        Key(K key) {
            this.key = key;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object other) {
            return other instanceof MutableScatterMap.Key
                    && keyEquals.invoke(key, ((Key) other).key);
        }

        @Override
        public int hashCode() {
            return keyHashCode.invoke(key);
        }
    }
}
