package com.jallevo.links;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets only statusBarNotifier on SharedLinksActivity; every other field of the activity is left as
 * it is.
 */
public final class SharedLinksActivity_MembersInjector implements ns3<SharedLinksActivity> {
    private final dz4<StatusBarNotifier> statusBarNotifierProvider;

    public SharedLinksActivity_MembersInjector(dz4<StatusBarNotifier> statusBarNotifierProvider) {
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static ns3<SharedLinksActivity> create(dz4<StatusBarNotifier> statusBarNotifierProvider) {
        return new SharedLinksActivity_MembersInjector(statusBarNotifierProvider);
    }

    public static void injectStatusBarNotifier(SharedLinksActivity sharedLinksActivity, StatusBarNotifier statusBarNotifier) {
        sharedLinksActivity.statusBarNotifier = statusBarNotifier;
    }

    /**
     * Takes a new value from the provider for each activity injected.
     */
    public void injectMembers(SharedLinksActivity sharedLinksActivity) {
        injectStatusBarNotifier(sharedLinksActivity, this.statusBarNotifierProvider.get());
    }
}
