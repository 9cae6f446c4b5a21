package com.jallevo.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import unnamed.b4f;
import unnamed.cxe;
import unnamed.eng;
import unnamed.f4f;
import unnamed.po7;
import unnamed.wo1;
import unnamed.yw7;

/**
 * The elements are the keys of a cxe whose value is always eng.a. Reads and removals go through
 * the key view captured at construction.
 */
public final class SnapshotStateSet<T> implements Set<T>, b4f, yw7 {
    private final Set<T> keySet;

    private final cxe<T, eng> delegate;

    public SnapshotStateSet() {
        this(new cxe<T, eng>());
    }

    public SnapshotStateSet(Collection<? extends T> values) {
        this(new cxe<T, eng>());
        po7.h(values, "values");
        // An empty input skips addAll, so construction performs no writes.
        if (!values.isEmpty()) {
            addAll(values);
        }
    }

    private SnapshotStateSet(cxe<T, eng> delegate) {
        this.delegate = delegate;
        // keySet is captured once, and clear, contains, remove and iteration all use it rather
        // than delegate.
        this.keySet = delegate.keySet();
    }

    @Override
    public boolean add(T element) {
        // Returns true only when putIfAbsent returns null. A duplicate leaves its existing entry
        // in place and reports false.
        return this.delegate.putIfAbsent(element, eng.a) == null;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        po7.h(elements, "elements");
        Iterator<? extends T> iterator = elements.iterator();
        boolean addedAny = false;
        while (iterator.hasNext()) {
            // add is evaluated before addedAny. Putting addedAny first would short-circuit, and
            // every element after the first success would be skipped.
            if (add(iterator.next()) || addedAny) {
                addedAny = true;
            }
        }
        return addedAny;
    }

    @Override
    public void clear() {
        this.keySet.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.keySet.contains(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        po7.h(elements, "elements");
        return this.keySet.containsAll(elements);
    }

    @Override
    public f4f getFirstStateRecord() {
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
    public f4f mergeRecords(f4f previous, f4f current, f4f applied) {
        po7.h(previous, "previous");
        po7.h(current, "current");
        po7.h(applied, "applied");
        return this.delegate.mergeRecords(previous, current, applied);
    }

    @Override
    public void prependStateRecord(f4f value) {
        po7.h(value, "value");
        this.delegate.prependStateRecord(value);
    }

    @Override
    public boolean remove(Object element) {
        return this.keySet.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        po7.h(elements, "elements");
        return this.keySet.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        po7.h(elements, "elements");
        return this.keySet.retainAll(elements);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return wo1.a(this);
    }

    @Override
    public <E> E[] toArray(E[] array) {
        po7.h(array, "array");
        return (E[]) wo1.b(this, array);
    }
}
