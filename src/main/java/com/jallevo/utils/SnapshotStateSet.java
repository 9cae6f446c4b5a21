/*
 * A mutable set for Compose snapshot state. Additions write straight to the map with putIfAbsent,
 * while queries, removals and iteration use its key view. The StateObject methods hand over the
 * map's record chain and merge rule unchanged, so snapshot isolation and conflict handling are the
 * map's.
 */
package com.jallevo.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableSet;

/**
 * The elements are the keys of a SnapshotStateMap whose value is always Unit.INSTANCE. Reads and removals go through
 * the key view captured at construction.
 */
public final class SnapshotStateSet<T> implements Set<T>, StateObject, KMutableSet {
    private final Set<T> keySet;

    private final SnapshotStateMap<T, Unit> delegate;

    public SnapshotStateSet() {
        this(new SnapshotStateMap<T, Unit>());
    }

    /**
     * The delegating constructor call must come first, so the null check on values runs only after
     * an empty map exists; an empty collection skips addAll.
     */
    public SnapshotStateSet(Collection<? extends T> values) {
        this(new SnapshotStateMap<T, Unit>());
        Intrinsics.checkNotNullParameter(values, "values");
        if (!values.isEmpty()) {
            addAll(values);
        }
    }

    private SnapshotStateSet(SnapshotStateMap<T, Unit> delegate) {
        this.delegate = delegate;
        // Per the Map contract this view is backed by the map, so changes through either path show
        // in both.
        this.keySet = delegate.keySet();
    }

    @Override
    public boolean add(T element) {
        // putIfAbsent returns null only when the key was absent, so a new element yields true,
        // while a duplicate leaves the map untouched and yields false.
        return this.delegate.putIfAbsent(element, Unit.INSTANCE) == null;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterator<? extends T> iterator = elements.iterator();
        boolean addedAny = false;
        while (iterator.hasNext()) {
            // add is evaluated before addedAny, so every element is still inserted after the first
            // success; [a, a, b] on an empty set returns true and stores two elements, and an
            // empty argument returns false.
            if (add(iterator.next()) || addedAny) {
                addedAny = true;
            }
        }
        return addedAny;
    }

    @Override
    public void clear() {
        // Clearing the key view removes every entry from the backing map.
        this.keySet.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.keySet.contains(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.keySet.containsAll(elements);
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.delegate.getFirstStateRecord();
    }

    public int getSize() {
        return this.keySet.size();
    }

    @Override
    public boolean isEmpty() {
        return this.keySet.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return this.keySet.iterator();
    }

    @Override
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(applied, "applied");
        // The set's records are the map's, so parallel snapshot changes to it are merged by the
        // map's rule.
        return this.delegate.mergeRecords(previous, current, applied);
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.prependStateRecord(value);
    }

    @Override
    public boolean remove(Object element) {
        return this.keySet.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.keySet.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.keySet.retainAll(elements);
    }

    /**
     * size() goes through getSize, so both report the key view's count.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public <E> E[] toArray(E[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (E[]) CollectionToArray.toArray(this, array);
    }
}
