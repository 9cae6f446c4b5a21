package com.jallevo.initialsync;

import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;

import unnamed.ao3;
import unnamed.gt4;

/**
 * Fills the three fields of InitialSyncService after it is constructed. The fields are assigned
 * directly, so they must stay visible to this package.
 */
public final class InitialSyncService_MembersInjector implements ao3<InitialSyncService> {
    private final gt4<CompositeDisposable> disposableProvider;
    private final gt4<StatusBarNotifier> statusBarNotifierProvider;
    private final gt4<SubscriptionManager> subscriptionManagerProvider;

    public InitialSyncService_MembersInjector(gt4<SubscriptionManager> subscriptionManagerProvider, gt4<CompositeDisposable> disposableProvider, gt4<StatusBarNotifier> statusBarNotifierProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.disposableProvider = disposableProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static ao3<InitialSyncService> create(gt4<SubscriptionManager> subscriptionManagerProvider, gt4<CompositeDisposable> disposableProvider, gt4<StatusBarNotifier> statusBarNotifierProvider) {
        return new InitialSyncService_MembersInjector(subscriptionManagerProvider, disposableProvider, statusBarNotifierProvider);
    }

    public static void injectDisposable(InitialSyncService initialSyncService, CompositeDisposable compositeDisposable) {
        initialSyncService.disposable = compositeDisposable;
    }

    public static void injectStatusBarNotifier(InitialSyncService initialSyncService, StatusBarNotifier statusBarNotifier) {
        initialSyncService.statusBarNotifier = statusBarNotifier;
    }

    public static void injectSubscriptionManager(InitialSyncService initialSyncService, SubscriptionManager subscriptionManager) {
        initialSyncService.subscriptionManager = subscriptionManager;
    }

    /**
     * Each injection calls get() on every provider once and overwrites any value already in the
     * field. Order: subscription manager, then disposable, then status bar notifier.
     */
    @Override
    public void injectMembers(InitialSyncService initialSyncService) {
        injectSubscriptionManager(initialSyncService, this.subscriptionManagerProvider.get());
        injectDisposable(initialSyncService, this.disposableProvider.get());
        injectStatusBarNotifier(initialSyncService, this.statusBarNotifierProvider.get());
    }
}
