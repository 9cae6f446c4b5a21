/*
 * Keeps listeners in a CopyOnWriteArrayList, where each add or remove copies the backing array and
 * iterator() walks a snapshot. Listeners can therefore be added or removed from any thread, even
 * while notifying, without ConcurrentModificationException, but an iteration already under way
 * does not see those changes. Duplicates are kept, and remove drops only the first match.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.markers.KMappedMarker;

final class CopyOnWriteCallableListenerHolder<T> implements CallableListenerHolder<T>, Iterable<T>, KMappedMarker {

    private final List<T> listeners;

    private CopyOnWriteCallableListenerHolder(List<T> listeners) {
        this.listeners = listeners;
    }

    public CopyOnWriteCallableListenerHolder() {
        this(new CopyOnWriteArrayList<T>());
    }

    @Override
    public void add(T listenerObject) {
        listeners.add(listenerObject);
    }

    @Override
    public boolean contains(T listenerObject) {
        return listeners.contains(listenerObject);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return listeners.iterator();
    }

    @Override
    public void remove(T listenerObject) {
        listeners.remove(listenerObject);
    }
}
