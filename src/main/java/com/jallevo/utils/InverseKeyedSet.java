/*
 * Read-only KeyedSet view whose elements are the keys of a map and whose key selector maps each
 * key back to its element. The map passed in is kept as given, not copied, so later changes to it
 * show through. getKeys returns the KeyedSet this view was built from.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

final class InverseKeyedSet<Key, Type> extends AbstractKeyedSet<Key, Type> {
    private final Map<Key, Type> elements;
    private final Function1<Key, Type> keySelector;
    private final KeyedSet<Type, Key> keys;

    public InverseKeyedSet(KeyedSet<Type, Key> keys, Map<Key, ? extends Type> elements) {
        super();
        this.elements = (Map<Key, Type>) elements;
        // Throws NoSuchElementException both for absent keys and for keys mapped to null.
        this.keySelector = (key) -> {
            Type element = elements.get(key);
            if (element == null) {
                throw new NoSuchElementException();
            }
            return element;
        };
        this.keys = keys;
    }

    @Override
    public boolean contains(Object element) {
        // Checks the map's keys, not its values.
        return elements.containsKey(element);
    }

    @Override
    public Function1<Key, Type> getKeySelector() {
        return keySelector;
    }

    @Override
    public KeyedSet<Type, Key> getKeys() {
        return keys;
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
}
