/*
 * Keeps a set of elements in a map, keyed by a value that keySelector derives from each element.
 * Membership, insertion, replacement and removal each compute that key and act on the map. The
 * given map is stored by reference, so changes made through it and through this set affect the
 * same entries. The keys view is built on the first getKeys call and wraps both this set and that
 * same map.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

final class DefaultMutableKeyedSet<Type, Key> extends AbstractKeyedSet<Type, Key> implements MutableKeyedSet<Type, Key> {

    private final Map<Key, Type> elements;

    private final Function1<Type, Key> keySelector;

    private final Lazy keys$delegate;

    @Override
    public MutableKeyedSet<Key, Type> getKeys() {
        return (MutableKeyedSet<Key, Type>) keys$delegate.getValue();
    }

    public DefaultMutableKeyedSet(Map<Key, Type> elements, Function1<? super Type, ? extends Key> keySelector) {
        super();
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.elements = elements;
        this.keySelector = (Function1<Type, Key>) keySelector;
        this.keys$delegate = LazyKt.lazy(() -> new InverseMutableKeyedSet(this, elements));
    }

    @Override
    public void clear() {
        elements.clear();
    }

    @Override
    public boolean contains(Object element) {
        // Membership is by key, so a different element with an equal key counts as contained.
        return elements.containsKey(getKeySelector().invoke((Type) element));
    }

    @Override
    public Type displace(Type element) {
        // Removes whatever element is stored under this element's key. It returns that stored
        // element, which may not be the argument, or null if the key was absent.
        return elements.remove(getKeySelector().invoke(element));
    }

    @Override
    public Function1<Type, Key> getKeySelector() {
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
    public Iterator<Type> iterator() {
        return elements.values().iterator();
    }

    @Override
    public Type place(Type element) {
        // Adds the element or overwrites the entry under the same key, and returns the element it
        // replaced or null.
        return elements.put(getKeySelector().invoke(element), element);
    }

    @Override
    public Type update(Type element) {
        // Map.replace changes the entry only if the key already exists, so update never adds an
        // element and returns null in that case.
        return elements.replace(getKeySelector().invoke(element), element);
    }
}
