package com.jallevo.utils;

import java.util.Collection;
import java.util.Iterator;

import unnamed.b4f;
import unnamed.bg6;
import unnamed.cxe;
import unnamed.f4f;
import unnamed.po7;
import unnamed.wo1;

/**
 * All collection operations go through delegate, which is built over the same elements object. The
 * state-record methods call elements directly, so both paths act on one shared store.
 */
public final class SnapshotMutableKeyedSet<Type, Key> implements b4f, MutableKeyedSet<Type, Key> {
    private final cxe<Key, Type> elements;

    private final MutableKeyedSet<Type, Key> delegate;

    public SnapshotMutableKeyedSet(bg6<? super Type, ? extends Key> keySelector) {
        // Each public construction gets its own fresh cxe, so instances never share storage.
        this(new cxe<Key, Type>(), keySelector);
    }

    private SnapshotMutableKeyedSet(cxe<Key, Type> elements, bg6<? super Type, ? extends Key> keySelector) {
        this.elements = elements;
        po7.h(keySelector, "keySelector");
        // delegate receives the same elements instance stored above. Replacing either one alone
        // would split record handling from the collection contents.
        this.delegate = KeyedSetKt.invoke(MutableKeyedSet.Companion, elements, keySelector);
    }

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
        po7.h(elements, "elements");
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
        po7.h(elements, "elements");
        return delegate.containsAll(elements);
    }

    @Override
    public Type displace(Type element) {
        return delegate.displace(element);
    }

    @Override
    public f4f getFirstStateRecord() {
        return this.elements.getFirstStateRecord();
    }

    @Override
    public bg6<Type, Key> getKeySelector() {
        return delegate.getKeySelector();
    }

    /**
     * size() is final and routes here, so the count always comes from delegate.
     */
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
    public f4f mergeRecords(f4f previous, f4f current, f4f applied) {
        po7.h(previous, "previous");
        po7.h(current, "current");
        po7.h(applied, "applied");
        return this.elements.mergeRecords(previous, current, applied);
    }

    @Override
    public Type place(Type element) {
        return delegate.place(element);
    }

    @Override
    public void prependStateRecord(f4f value) {
        po7.h(value, "value");
        this.elements.prependStateRecord(value);
    }

    @Override
    public boolean remove(Object element) {
        return delegate.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        po7.h(elements, "elements");
        return delegate.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        po7.h(elements, "elements");
        return delegate.retainAll(elements);
    }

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
        return wo1.a(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        po7.h(array, "array");
        return (T[]) wo1.b(this, array);
    }
}
