/*
 * Keeps a wrapped list in comparator order as long as elements enter through add(T) or
 * addAll(Collection), each of which binary-searches for its insertion point. contains and
 * remove(Object) also binary-search, then scan the run of elements the comparator ranks equal to
 * find one that is equals. Positional add, addAll at an index and set write to the wrapped list
 * without checking order, though every binary search relies on that order. Index, iteration,
 * equality and hash calls are the wrapped list's.
 */
package com.jallevo.utils;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.CollectionToArray;

final class SortedList<T> implements List<T>, KMutableList {

    private final Comparator<T> comparator;
    private final List<T> delegate;

    public SortedList(Comparator<T> comparator, List<T> delegate) {
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.comparator = comparator;
        this.delegate = delegate;
    }

    // walks from startIndex in the given direction while elements compare equal, looking for an equal one
    private final boolean findEquals(int startIndex, T element, int step) {
        // startIndex may be -1 or size(), which the loop bounds reject at once, so callers need no
        // range check.
        for (int i = startIndex; i >= 0 && i < size(); i += step) {
            if (comparator.compare(element, this.delegate.get(i)) != 0) {
                return false;
            }
            if (Intrinsics.areEqual(this.delegate.get(i), element)) {
                return true;
            }
        }
        return false;
    }

    private final int findIndex(T element) {
        // Searches the whole list; a hit is the index of some element ranked equal, not
        // necessarily the first one or an equals one.
        return CollectionsKt.binarySearch$default(this.delegate, element, this.comparator, 0, 0, 12, null);
    }

    public void add(int index, T element) {
        this.delegate.add(index, element);
    }

    public boolean addAll(int index, Collection<? extends T> elements) {
        // The range check below throws on a bad index even for an empty collection, which would
        // otherwise return false without touching the list.
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An index equal to size() appends, as the List contract allows.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
        boolean wasChanged = false;
        Iterator<? extends T> iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Elements keep their argument order: inserting [x, y] at 2 puts x at 2 and y at 3.
            add(index, iterator.next());
            wasChanged = true;
            index++;
        }
        return wasChanged;
    }

    public ListIterator<T> listIterator() {
        return this.delegate.listIterator();
    }

    public ListIterator<T> listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    public final T remove(int index) {
        return removeAt(index);
    }

    public void clear() {
        this.delegate.clear();
    }

    public boolean contains(Object element) {
        int indexOf = findIndex((T) element);
        // On a miss no element ranks equal, so both scans stop at their first step; for -1 the
        // upward scan starts at 0 and fails the comparator test there. On a hit that is only
        // ranked equal, the scans cover the rest of the run in both directions.
        return (indexOf >= 0 && Intrinsics.areEqual(element, this.delegate.get(indexOf))) || findEquals(indexOf + 1, (T) element, 1) || findEquals(indexOf - 1, (T) element, -1);
    }

    public boolean containsAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Uses the wrapped list's own check, not the binary search.
        return this.delegate.containsAll(elements);
    }

    public boolean equals(Object other) {
        // Equality and hash are the wrapped list's, so this compares equal to any list with the
        // same elements in the same order.
        return Intrinsics.areEqual(this.delegate, other);
    }

    public T get(int index) {
        return this.delegate.get(index);
    }

    public int getSize() {
        return this.delegate.size();
    }

    @Override
    public int indexOf(Object element) {
        return this.delegate.indexOf(element);
    }

    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public Iterator<T> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public boolean remove(Object element) {
        boolean result;
        // This removes only a single element that equals the argument, searched within the run of
        // elements the comparator ranks equal to it.
        int idx = findIndex((T) element);
        result = false;
        if (idx >= 0) {
            int i = idx;
            // The search can land anywhere in the run of equal-ranked elements, so it first steps
            // back to the run's start; in [a1, a2, a3] of equal rank, a hit at 1 moves to 0 before
            // the forward scan removes the first equals element.
            while (i > 0 && comparator.compare((T) element, this.delegate.get(i - 1)) == 0) {
                i--;
            }
            for (; i < size() && comparator.compare((T) element, this.delegate.get(i)) == 0; i++) {
                if (Intrinsics.areEqual(element, this.delegate.get(i))) {
                    this.delegate.remove(i);
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public boolean removeAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean wasChanged = false;
        Iterator<?> iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Each call removes one copy, so an element held twice in the list stays once unless
            // the argument also holds it twice.
            if (remove(iterator.next())) {
                wasChanged = true;
            }
        }
        return wasChanged;
    }

    public T removeAt(int index) {
        return this.delegate.remove(index);
    }

    public boolean retainAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.retainAll(elements);
    }

    public T set(int index, T element) {
        return this.delegate.set(index, element);
    }

    @Override // java.util.List
    public void sort(Comparator<? super T> c) {
        // A null argument leaves the list as it is; any other comparator throws.
        if (c != null) {
            throw new UnsupportedOperationException();
        }
    }

    public List<T> subList(int fromIndex, int toIndex) {
        // The sub-list wraps the wrapped list's view with the same comparator, so changes through
        // it reach this list.
        return new SortedList<>(this.comparator, this.delegate.subList(fromIndex, toIndex));
    }

    public String toString() {
        return this.delegate.toString();
    }

    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public <E> E[] toArray(E[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (E[]) CollectionToArray.toArray(this, array);
    }

    public boolean add(T element) {
        // Adding 4 to [1, 3, 5] misses with -3 and goes in at index 2. An element ranked equal to
        // one already present goes in at the index the search hit, ahead of that element, and
        // duplicates are always accepted, hence the constant true.
        int idx = findIndex(element);
        // a negative index encodes the insertion point as -(insertionPoint + 1)
        this.delegate.add(idx < 0 ? -(idx + 1) : idx, element);
        return true;
    }

    public boolean addAll(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        boolean added = false;
        Iterator<? extends T> iterator = elements.iterator();
        while (iterator.hasNext()) {
            // add always returns true, so this returns true exactly when the argument is
            // non-empty.
            if (add(iterator.next())) {
                added = true;
            }
        }
        return added;
    }
}
