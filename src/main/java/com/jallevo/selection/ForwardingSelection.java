/*
 * Passes every Selection call to a delegate fixed at construction, so a subclass can override only
 * the calls it wants to change. Nothing is stored or notified here, and listeners registered
 * through this wrapper are registered on the delegate and get the delegate's events.
 */
package com.jallevo.selection;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSelection<T> implements Selection<T> {
    private final Selection<T> delegate;

    public ForwardingSelection(Selection<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Selection<T> getDelegate() {
        return delegate;
    }

    @Override
    public Set<T> getElements() {
        return delegate.getElements();
    }

    @Override
    public boolean clear() {
        // Forwarded instead of inherited so the delegate's own clear runs rather than the
        // interface default, which would filter through this wrapper.
        return delegate.clear();
    }

    @Override
    public boolean filter(Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return delegate.filter(predicate);
    }

    @Override
    public boolean intersect(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.intersect(elements);
    }

    @Override
    public DisposableHandle invokeOnStateChange(Function2<? super T, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return delegate.invokeOnStateChange(listener);
    }

    @Override
    public boolean isSelected(T element) {
        return delegate.isSelected(element);
    }

    @Override
    public Iterator<T> iterator() {
        // Forwarded so the delegate's iterator is used even if it differs from iterating
        // getElements.
        return delegate.iterator();
    }

    @Override
    public boolean setSelected(T element, boolean selected) {
        return delegate.setSelected(element, selected);
    }


}
