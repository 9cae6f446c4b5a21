/*
 * Mutable variant of the inverse view, backed by a map. clear and displace remove entries from the
 * map directly. update only reports whether a key is present, and place always throws, so entries
 * can be removed through this view but never added.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

final class InverseMutableKeyedSet<Key, Type> extends AbstractKeyedSet<Key, Type> implements MutableKeyedSet<Key, Type> {
    private final Map<Key, Type> elements;
    private final Function1<Key, Type> keySelector;
    private final MutableKeyedSet<Type, Key> keys;

    @Override
    public MutableKeyedSet<Type, Key> getKeys() {
        return keys;
    }

    public InverseMutableKeyedSet(MutableKeyedSet<Type, Key> keys, Map<Key, Type> content) {
        super();
        this.elements = content;
        // Like the read-only view, this throws NoSuchElementException for an absent key or a null
        // mapping.
        this.keySelector = key -> {
            Type element = elements.get(key);
            if (element == null) {
                throw new NoSuchElementException();
            }
            return element;
        };
        this.keys = keys;
    }

    @Override
    public void clear() {
        elements.clear();
    }

    @Override
    public boolean contains(Object o) {
        return elements.containsKey(o);
    }

    /**
     * Removes the key's entry and returns the key only if a non-null value was removed. For
     * example, with map {a→x}, displace(a) returns a and empties the map, and a second displace(a)
     * returns null.
     */
    @Override
    public Key displace(Key o) {
        Type result = elements.remove(o);
        return result != null ? o : null;
    }

    @Override
    public Function1<Key, Type> getKeySelector() {
        return keySelector;
    }

    @Override
    public int getSize() {
        return elements.size();
    }

    @Override
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    @Override
    public Iterator<Key> iterator() {
        return elements.keySet().iterator();
    }

    @Override
    public Key place(Key o) {
        throw new UnsupportedOperationException();
    }

    /**
     * Changes nothing; returns the argument if it is a key of the map, otherwise null.
     */
    @Override
    public Key update(Key o) {
        Boolean present = elements.containsKey(o);
        return present ? o : null;
    }
}
