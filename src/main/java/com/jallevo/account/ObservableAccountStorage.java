/*
 * Base AccountStorage that keeps a set of invalidation observers. Subclasses call
 * notifyInvalidated to alert each observer in turn.
 */
package com.jallevo.account;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("KotlinInternal")
public abstract class ObservableAccountStorage<AccountType> implements AccountStorage<AccountType> {
    /**
     * CopyOnWriteArraySet lets observers register or unregister during a notification without
     * breaking the loop. Adding the same observer twice keeps only one entry.
     */
    private final CopyOnWriteArraySet<OnStorageInvalidatedObserver> listeners = new CopyOnWriteArraySet<>();

    public final void notifyInvalidated() {
        Iterator<OnStorageInvalidatedObserver> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            OnStorageInvalidatedObserver listener = iterator.next();
            // Runs on the caller's thread; an observer that throws stops the remaining ones from
            // being called.
            listener.onInvalidated();
        }

    }

    @Override
    public void registerOnInvalidatedObserver(OnStorageInvalidatedObserver listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
    }

    @Override
    public void unregisterOnInvalidatedObserver(OnStorageInvalidatedObserver listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }
}
