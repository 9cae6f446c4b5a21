/*
 * Sets the status bar notifier on a SharedLinksActivity from a provider. create stores the
 * provider, and injectMembers fetches a value from it on each call.
 */
package com.jallevo.links;

import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SharedLinksActivity_MembersInjector implements MembersInjector<SharedLinksActivity> {
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    public SharedLinksActivity_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static MembersInjector<SharedLinksActivity> create(Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new SharedLinksActivity_MembersInjector(statusBarNotifierProvider);
    }

    public static void injectStatusBarNotifier(SharedLinksActivity sharedLinksActivity, StatusBarNotifier statusBarNotifier) {
        sharedLinksActivity.statusBarNotifier = statusBarNotifier;
    }

    /**
     * A fresh get() on every injection; whether activities share one notifier depends on the
     * provider's scope.
     */
    public void injectMembers(SharedLinksActivity sharedLinksActivity) {
        injectStatusBarNotifier(sharedLinksActivity, this.statusBarNotifierProvider.get());
    }
}
