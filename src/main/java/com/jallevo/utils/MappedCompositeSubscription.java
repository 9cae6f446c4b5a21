/*
 * Holds at most one subscription per key and unsubscribes them together. Replacing a key
 * unsubscribes the old subscription, and once the whole holder is unsubscribed, any newly given
 * subscription is unsubscribed at once.
 */
package com.jallevo.utils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class MappedCompositeSubscription<T> implements Subscription {
    private volatile boolean unsubscribed;
    private final Map<T, Subscription> entries = new HashMap<>();


    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Returns true only when an earlier subscription under the key was replaced and unsubscribed.
     */
    public boolean replace(T key, Subscription subscription) {
        synchronized (this) {
            if (!unsubscribed) {
                Subscription existing;
                existing = entries.put(key, subscription);
                if (existing != null) {
                    existing.unsubscribe();
                }

                return existing != null;
            }
            subscription.unsubscribe();
            return false;
        }
    }

    public void unsubscribe(T key) {
        Subscription subscription;
        if (!unsubscribed) {
            subscription = null;
            synchronized (this) {
                subscription = entries.remove(key);
            }

            // The removed subscription is unsubscribed outside the lock.
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            synchronized (this) {
                // Checked again under the lock so two concurrent calls unsubscribe the entries
                // only once.
                if (!unsubscribed) {
                    unsubscribed = true;
                    for (Subscription subscription : this.entries.values()) {
                        subscription.unsubscribe();
                    }
                    this.entries.clear();
                }
            }
        }
    }
}
