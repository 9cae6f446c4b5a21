/*
 * A keyed set that the Compose snapshot system can track. Storage is a SnapshotStateMap from key
 * to element, and the set behaviour comes from a MutableKeyedSet built over that same map with the
 * given key selector. Collection calls pass straight to that delegate. The StateObject calls
 * (first record, prepend, merge) pass to the map, so snapshot records and conflict merging are
 * exactly the map's.
 */
package com.jallevo.utils;

import java.util.Collection;
import java.util.Iterator;

import androidx.compose.runtime.snapshots.StateObject;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CollectionToArray;

public final class SnapshotMutableKeyedSet<Type, Key> implements StateObject, MutableKeyedSet<Type, Key> {
    /**
     * Serves both roles: the delegate is built from it, and every StateObject method returns or
     * changes its records.
     */
    private final SnapshotStateMap<Key, Type> elements;

    private final MutableKeyedSet<Type, Key> delegate;

    public SnapshotMutableKeyedSet(Function1<? super Type, ? extends Key> keySelector) {
        // Each public construction gets its own fresh SnapshotStateMap, so instances never share storage.
        this(new SnapshotStateMap<Key, Type>(), keySelector);
    }

    /**
     * The map is stored before keySelector is checked and the delegate is built last, so a null
     * keySelector fails before any delegate exists.
     */
    private SnapshotMutableKeyedSet(SnapshotStateMap<Key, Type> elements, Function1<? super Type, ? extends Key> keySelector) {
        this.elements = elements;
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.delegate = KeyedSetKt.invoke(MutableKeyedSet.Companion, elements, keySelector);
    }

    /**
     * The returned set has its type parameters in the opposite order to this one, key first and
     * element second.
     */
    @Override
    public MutableKeyedSet<Key, Type> getKeys() {
        return delegate.getKeys();
    }

    @Override
    public boolean add(Type element) {
        return delegate.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends Type> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.addAll(elements);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object element) {
        return delegate.contains(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.containsAll(elements);
    }

    /**
     * place, displace and update are forwarded unchanged, so what happens when an element's key is
     * already present is decided by the delegate.
     */
    @Override
    public Type displace(Type element) {
        return delegate.displace(element);
    }

    /**
     * The snapshot system reads this object's history from the map's record chain; the set keeps
     * no state of its own besides the map and the delegate.
     */
    @Override
    public StateRecord getFirstStateRecord() {
        return this.elements.getFirstStateRecord();
    }

    @Override
    public Function1<Type, Key> getKeySelector() {
        return delegate.getKeySelector();
    }

    public int getSize() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<Type> iterator() {
        return delegate.iterator();
    }

    @Override
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(applied, "applied");
        return this.elements.mergeRecords(previous, current, applied);
    }

    @Override
    public Type place(Type element) {
        return delegate.place(element);
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.elements.prependStateRecord(value);
    }

    @Override
    public boolean remove(Object element) {
        return delegate.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.retainAll(elements);
    }

    /**
     * size() is defined through getSize, so both report the delegate's count.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Type update(Type element) {
        return delegate.update(element);
    }

    @Override
    public Object[] toArray() {
        // The array is built from this set's own size and iterator, both of which come from the
        // delegate.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
