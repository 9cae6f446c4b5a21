/*
 * Factory for InAppUpdateNotifier. get pulls a StatusBarNotifier from its provider and passes it
 * to newInstance.
 */
package com.jallevo.inappupdate;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InAppUpdateNotifier_Factory implements Factory<InAppUpdateNotifier> {
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    /**
     * Resolves the provider and builds a new notifier on every call, with no caching here.
     */
    public InAppUpdateNotifier get() {
        return newInstance(this.statusBarNotifierProvider.get());
    }

    private InAppUpdateNotifier_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static InAppUpdateNotifier_Factory create(Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new InAppUpdateNotifier_Factory(statusBarNotifierProvider);
    }

    /**
     * Static constructor path, usable when a StatusBarNotifier is already at hand.
     */
    public static InAppUpdateNotifier newInstance(StatusBarNotifier statusBarNotifier) {
        return new InAppUpdateNotifier(statusBarNotifier);
    }
}
