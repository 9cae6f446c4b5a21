/*
 * Keeps the selected elements in a MutableKeyedSet and tells listeners each time an element enters
 * or leaves it, with a nested selection that shows the same set by key. Changes go through filter,
 * intersect and setSelected, which edit the keyed set first and then call notifyStateChanged from
 * ObservableSelection, so a listener sees the set already updated. The key view reads and trims
 * the key collection of the same keyed set, and it registers its listeners on this parent. Each
 * element event is mapped to its key through the set's key selector.
 */
package com.jallevo.selection;

import com.jallevo.utils.KeyedSet;
import com.jallevo.utils.MutableKeyedSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class DefaultKeyedSelection<Type, Key> extends ObservableSelection<Type> implements KeyedSelection<Type, Key> {
    /**
     * The same object as elements: this mutable reference is used for edits and the read-only one
     * is handed out.
     */
    private final MutableKeyedSet<Type, Key> _elements;
    private final KeyedSet<Type, Key> elements;
    private final Selection<Key> keysSelection;

    public DefaultKeyedSelection(MutableKeyedSet<Type, Key> elements) {
        Intrinsics.checkNotNullParameter(elements, "_elements");
        this._elements = elements;
        this.elements = elements;
        // The key view wraps the same keyed set, so selecting an element here makes its key
        // selected there without copying.
        this.keysSelection =  new KeySelection<>(this, elements);
    }

    @Override
    public KeyedSet<Type, Key> getElements() {
        return elements;
    }

    @Override
    public Selection<Key> getKeysSelection() {
        return keysSelection;
    }

    @Override
    public boolean filter(Function1<? super Type, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Removal goes through the iterator so the set is not changed behind a running loop; each
        // removed element is reported as deselected right after it leaves.
        Iterator<Type> elementsIterator = _elements.iterator();
        boolean changed = false;
        while (elementsIterator.hasNext()){
            Type element = elementsIterator.next();
            // Example: with predicate x -> x > 2 over {1, 3}, only 1 is removed, one (1, false)
            // event fires and the result is true.
            if(!predicate.invoke(element)) {
                elementsIterator.remove();
                changed = true;
                notifyStateChanged(element, false);
            }
        }
        return changed;
    }

    @Override
    public boolean intersect(Collection<? extends Type> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Removes through filter, so state-change listeners are notified for these removals;
        // retainAll then swaps the kept elements for the given instances with equal keys.
        return filter(element -> elements.contains(element)) | _elements.retainAll(elements);
    }

    @Override
    public boolean isSelected(Type element) {
        return _elements.contains(element);
    }

    @Override
    public boolean setSelected(Type element, boolean selected) {
        if(selected) {
            // place returns the element it displaced, or null when nothing was stored for this
            // element before.
            Type removedElement = _elements.place(element);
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
            Type removedItem = _elements.displace(element);
            if(removedItem != null) {
                // Listeners receive the instance returned by displace, which can differ from the
                // argument.
                notifyStateChanged(removedItem, false);
            }
            return removedItem != null;
        }
    }

    /**
     * The type parameters are declared as <Key, Type>, the reverse of the outer class.
     */
    public static final class KeySelection<Key, Type> implements Selection<Key>{
        private final KeyedSelection<Type, Key> parent;
        private final MutableKeyedSet<Type, Key> _elements;
        private final Set<Key> elements;

        public KeySelection(KeyedSelection<Type,Key> parent, MutableKeyedSet<Type, Key> elements) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(elements, "_elements");
            this.parent = parent;
            this._elements = elements;
            this.elements = elements.getKeys();
        }

        @Override
        public Set<Key> getElements() {
            return elements;
        }

        @Override
        public boolean filter(Function1<? super Key, Boolean> predicate) {
            Intrinsics.checkNotNullParameter(predicate, "predicate");
            // Removes every key the predicate rejects directly from the key collection; no
            // listener is called from this method.
            return CollectionsKt.retainAll(_elements.getKeys(), predicate);
        }

        @Override
        public boolean intersect(Collection<? extends Key> elements) {
            Intrinsics.checkNotNullParameter(elements, "elements");
            return _elements.getKeys().retainAll(elements);
        }

        @Override
        public DisposableHandle invokeOnStateChange(Function2<? super Key, ? super Boolean, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The returned handle belongs to the parent, so disposing it removes this wrapper from
            // the parent's listeners.
            return parent.invokeOnStateChange((value, isSelected) -> {
                listener.invoke(_elements.getKeySelector().invoke(value), isSelected);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean isSelected(Key element) {
            return _elements.getKeys().contains(element);
        }

        @Override
        public boolean setSelected(Key element, boolean selected) {
            // Selecting by key always throws; elements can only be added through the parent
            // selection.
            throw new UnsupportedOperationException();
        }
    }
}
