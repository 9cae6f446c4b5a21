/*
 * Holds selected elements in a MutableKeyedSet and reports each addition, removal or replacement
 * to listeners registered through ObservableSelection. filter, intersect and setSelected are the
 * only mutators here. Each edits the set before calling notifyStateChanged, and whether an element
 * is a duplicate is decided by the set's place and displace.
 */
package com.jallevo.selection;

import com.jallevo.utils.MutableKeyedSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class DefaultSelection<T> extends ObservableSelection<T> {
    /**
     * The key type is a wildcard because this selection never reads keys.
     */
    private final MutableKeyedSet<T, ?> _elements;
    private final Set<T> elements;

    public DefaultSelection(MutableKeyedSet<T, ?> elements) {
        Intrinsics.checkNotNullParameter(elements, "_elements");
        this._elements = elements;
        this.elements = elements;
    }

    @Override
    public Set<T> getElements() {
        return elements;
    }

    @Override
    public boolean filter(Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The iterator's remove keeps the loop valid while elements leave; every removal sends one
        // (element, false) event.
        Iterator<T> elementsIterator = _elements.iterator();
        boolean changed = false;
        while (elementsIterator.hasNext()){
            T element = elementsIterator.next();
            if(!predicate.invoke(element)) {
                elementsIterator.remove();
                changed = true;
                notifyStateChanged(element, false);
            }
        }
        return changed;
    }

    @Override
    public boolean intersect(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Removes through filter, so listeners are notified of elements dropped here; retainAll
        // then swaps the kept elements for the given instances with equal keys.
        return filter(element -> elements.contains(element)) | _elements.retainAll(elements);
    }

    @Override
    public boolean isSelected(T element) {
        return _elements.contains(element);
    }

    @Override
    public boolean setSelected(T element, boolean selected) {
        if(selected) {
            // null means the element was newly stored; the same instance back means it was already
            // selected and false is returned.
            T removedElement = _elements.place(element);
            if(removedElement == null) {
                notifyStateChanged(element, true);
                return true;
            } else if(removedElement != element) {
                notifyStateChanged(removedElement, false);
                notifyStateChanged(element, true);
                return true;
            }
            return false;
        } else {
            T removedItem = _elements.displace(element);
            if(removedItem != null) {
                notifyStateChanged(removedItem, false);
            }
            return removedItem != null;
        }
    }
}
