/*
 * Implements a composite filter as a non-empty set of element values. The selector maps any filter
 * T to the elements it covers, and the constructor function builds a T from an element set. plus
 * and minus copy the current set, then merge in or subtract the selected elements and rebuild a T,
 * so this object never changes. minus refuses to return an empty result, so the
 * at-least-one-element rule survives every operation.
 */
package com.jallevo.dataset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;

final class CompositeFilterImpl<T extends CompositeFilter<T>, V> implements CompositeFilter<T> {

    /**
     * Never empty once construction succeeds. It is kept by reference, not copied.
     */
    private final Set<V> elements;
    private final Function1<T, Set<V>> selector;
    private final Function1<Set<? extends V>, T> constructor;

    public CompositeFilterImpl(Set<? extends V> elements, Function1<? super T, ? extends Set<? extends V>> selector, Function1<? super Set<? extends V>, ? extends T> constructor) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(selector, "selector");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        // Unchecked casts only narrow the wildcard types. The objects themselves stay the same.
        this.elements = (Set<V>) elements;
        this.selector = (Function1<T, Set<V>>) selector;
        this.constructor = (Function1<Set<? extends V>, T>) constructor;
        // The fields are assigned first, but an empty set still aborts construction with
        // IllegalArgumentException.
        if (elements.isEmpty()) {
            throw new IllegalArgumentException("Elements cannot be empty.".toString());
        }
    }

    @Override
    public boolean contains(T filter) {
        Intrinsics.checkNotNullParameter(filter, "value");
        // True when every element the filter covers is already here. For example, {A,B} contains
        // {A} but not {A,C}.
        return this.elements.containsAll(this.selector.invoke(filter));
    }

    @Override
    public T minus(Iterable<? extends T> filters) {
        Intrinsics.checkNotNullParameter(filters, "values");
        // The selector runs lazily, one filter at a time, as the loop below pulls from the
        // sequence.
        Sequence<Set<V>> selected = SequencesKt.map(CollectionsKt.asSequence(filters), this.selector);
        // Works on a mutable copy, so this.elements stays untouched.
        Set<V> remaining = CollectionsKt.toMutableSet(this.elements);
        for (Iterator<Set<V>> iterator = selected.iterator(); iterator.hasNext(); ) {
            remaining.removeAll(iterator.next());
        }
        // For example, {A} minus a filter covering {A} would leave nothing, so this throws
        // IllegalStateException instead.
        return this.constructor.invoke(checkNotEmpty(remaining));
    }

    @Override
    public T plus(Iterable<? extends T> filters) {
        Intrinsics.checkNotNullParameter(filters, "values");
        Sequence<Set<V>> selected = SequencesKt.map(CollectionsKt.asSequence(filters), this.selector);
        Set<V> combined = CollectionsKt.toMutableSet(this.elements);
        for (Iterator<Set<V>> iterator = selected.iterator(); iterator.hasNext(); ) {
            combined.addAll(iterator.next());
        }
        // No emptiness check is needed, because a union with a non-empty set cannot be empty.
        return this.constructor.invoke(combined);
    }

    @Override
    public T plus(T filter) {
        Intrinsics.checkNotNullParameter(filter, "value");
        return this.constructor.invoke(SetsKt.plus(this.elements, this.selector.invoke(filter)));
    }

    @Override
    public T minus(T filter) {
        Intrinsics.checkNotNullParameter(filter, "value");
        return this.constructor.invoke(checkNotEmpty(SetsKt.minus(this.elements, this.selector.invoke(filter))));
    }

    /**
     * Returns its argument so it can wrap an expression inline before the constructor call.
     */
    private final <T extends Collection<?>> T checkNotEmpty(T t) {
        if (t.isEmpty()) {
            throw new IllegalStateException("Cannot remove the last element.".toString());
        }
        return t;
    }

    @Override
    public Iterable<T> decompose() {
        // A lazy view that makes one single-element filter per element, so {A,B} yields two
        // filters. The constructor runs again on every iteration.
        return SequencesKt.asIterable(SequencesKt.map(CollectionsKt.asSequence(this.elements), elem -> constructor.invoke(SetsKt.setOf(elem))));
    }

    public final Set<V> getElements() {
        return this.elements;
    }
}
