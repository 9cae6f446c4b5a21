/*
 * Keeps a set of invalidation observers that subclasses tell about a change by calling
 * notifyInvalidated. The copy-on-write set lets observers be added or removed while notification
 * is iterating, even from inside onInvalidated, because the loop walks a snapshot. Registering the
 * same observer twice keeps a single entry.
 */
package com.jallevo.account;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.jallevo.utils.Preconditions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

abstract class BaseAccountStorage implements InternalAccountStorage {

    private final Set<AccountStorage.OnStorageInvalidatedObserver> listeners = new CopyOnWriteArraySet<>();

    @Override
    @CallSuper
    public void registerOnInvalidatedObserver(@NonNull AccountStorage.OnStorageInvalidatedObserver observer) {
        listeners.add(Preconditions.checkNotNull(observer));
    }

    @Override
    @CallSuper
    public void unregisterOnInvalidatedObserver(@NonNull AccountStorage.OnStorageInvalidatedObserver observer) {
        listeners.remove(Preconditions.checkNotNull(observer));
    }

    protected final void notifyInvalidated() {
        for (AccountStorage.OnStorageInvalidatedObserver listener : listeners) {
            listener.onInvalidated();
        }
    }
}
