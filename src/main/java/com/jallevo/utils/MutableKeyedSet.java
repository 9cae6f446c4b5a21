package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

/**
 * A set that maps elements by keys.
 * When attempting to add an element if an existing element with the same key already exists then
 * it is replaced.
 * Similarly, the method {@link #remove(Object)} performs the removal based on the element key and not
 * the instance itself.
 *
 * @param <Type> the type of the element
 * @param <Key>  the type of the element key
 */
public interface MutableKeyedSet<Type, Key> extends KeyedSet<Type, Key>, Set<Type>, KMutableSet {

    /**
     * Add the element in the set.
     * If element with the same key already exists then it is replaced.
     *
     * @param type the element to be added.
     * @return the previous element that was mapped to the key of the new element.
     */
    @Nullable
    Type place(@NonNull Type type);

    /**
     * Removes the element from the set if the one with an equal key already exists.
     *
     * @param key the element whose key is used to find the target element.
     * @return the removed element, or null if there was none.
     */
    @Nullable
    Type displace(@NonNull Type key);

    @NonNull
    MutableKeyedSet<Key, Type> getKeys();

    /**
     * Returns true only when no element had this key. Replacing an existing element returns false
     * even though the set changed.
     */
    @Override
    default boolean add(Type type) {
        return place(type) == null;
    }

    /**
     * Uses |= instead of || so every element is added, not just those before the first success.
     */
    @Override
    default boolean addAll(@NonNull Collection<? extends Type> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");

        boolean modified = false;
        for (Type element : elements) {
            modified |= add(element);
        }
        return modified;
    }

    /**
     * Lookup and removal go by the key of the given element, so an equal-keyed instance removes
     * the stored one.
     */
    @Override
    default boolean remove(Object key) {
        return displace((Type) key) != null;
    }

    /**
     * Every element is processed. Returns true if at least one removal happened.
     */
    @Override
    default boolean removeAll(@NonNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");

        boolean modified = false;
        for (Object element : elements) {
            modified |= remove(element);
        }
        return modified;
    }

    /**
     * Removal uses the given collection's contains(), not key matching. Surviving elements are
     * then swapped for the given instances with equal keys. The result reflects only the removals.
     */
    @Override
    default boolean retainAll(@NonNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");

        boolean modified = CollectionsKt.removeAll(this, element -> !elements.contains(element));

        for (Object element : elements) {
            update((Type) element);
        }
        return modified;
    }

    /**
     * Updates the value for which there exists an element that has an equal key.
     *
     * @param element the element whose key is used to map the existing element.
     * @return the old value.
     */
    @Nullable
    Type update(@NonNull Type element);

    Companion Companion = MutableKeyedSet.Companion.INSTANCE;


    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
