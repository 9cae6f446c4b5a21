/*
 * A set view over a map whose values are the elements. Size, emptiness and iteration delegate to
 * that map, and membership is decided by key rather than by element equality, so contains assumes
 * each map key is keySelector applied to its value. The inverse keys view is built lazily on the
 * first getKeys call.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

final class DefaultKeyedSet<Type, Key> extends AbstractKeyedSet<Type, Key> {

    private final Map<Key, Type> elements;
    private final Function1<Type, Key> keySelector;
    /**
     * kotlin lazy defaults to synchronized mode, so concurrent first calls still build a single
     * keys view.
     */
    private final Lazy keysLazy;

    public DefaultKeyedSet(@NonNull Map<Key, ? extends Type> elements, @NonNull Function1<? super Type, ? extends Key> keySelector) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        // The set keeps the caller's map rather than copying it, so later changes to that map show
        // through.
        this.elements = (Map<Key, Type>) elements;
        this.keySelector = (Function1<Type, Key>) keySelector;
        DefaultKeyedSet<Type, Key> set = this;
        this.keysLazy = LazyKt.lazy(() -> createKeys(set));
    }

    @Override
    public boolean contains(Object value) {
        // Example: two distinct elements with the same key both count as contained once either one
        // is in the map.
        Key key = getKeySelector().invoke((Type) value);
        return elements.containsKey(key);
    }

    @Override
    public Function1<Type, Key> getKeySelector() {
        return keySelector;
    }

    @Override
    public KeyedSet<Key, Type> getKeys() {
        return (KeyedSet) keysLazy.getValue();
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

    private static InverseKeyedSet createKeys(DefaultKeyedSet set) {
        return new InverseKeyedSet(set, set.elements);
    }
}
