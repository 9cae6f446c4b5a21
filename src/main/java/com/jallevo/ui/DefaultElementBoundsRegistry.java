/*
 * Keeps a Compose snapshot map from elements to their bounds, so composables that read contains,
 * get or getKeys are recomposed when an entry changes. Each entry must follow a strict order:
 * register a new element once, update it while it is present, and unregister it to remove it. A
 * call made out of that order throws IllegalArgumentException.
 */
package com.jallevo.ui;

import java.util.Set;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Rect;

final class DefaultElementBoundsRegistry<T> implements ElementBoundsRegistry<T> {

    private final SnapshotStateMap<T, Rect> _registeredBounds = SnapshotStateKt.mutableStateMapOf();

    /**
     * With neverEqualPolicy, every recomputation after a map write counts as a change, so readers
     * of getKeys are invalidated even when the new key set equals the old one.
     */
    private final State<Set<T>> keysDelegate = SnapshotStateKt.derivedStateOf(SnapshotStateKt.neverEqualPolicy(), () -> _registeredBounds.keySet());

    public DefaultElementBoundsRegistry() {
    }

    @Override
    public boolean contains(T element) {
        return _registeredBounds.containsKey(element);
    }

    @Override
    public Rect get(T element) {
        return _registeredBounds.get(element);
    }

    @Override
    public Set<T> getKeys() {
        return (Set)keysDelegate.getValue();
    }

    @Override
    public void register(T element, Rect bounds) {
        if (!(!contains(element))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        _registeredBounds.put(element, bounds);
    }

    @Override
    public void unregister(T element) {
        if (!contains(element)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        _registeredBounds.remove(element);
    }

    @Override
    public void update(T element, Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        if (!contains(element)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        _registeredBounds.put(element, bounds);
    }
}
