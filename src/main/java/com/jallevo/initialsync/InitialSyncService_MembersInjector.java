/*
 * Fills the injectable fields of an already constructed InitialSyncService from three providers.
 * injectMembers draws one value from each provider per call and writes it straight into the
 * service through the static inject helpers, in a fixed order: subscription manager, then the
 * disposable container, then the status bar notifier. The static helpers also let other code set a
 * single field without a provider.
 */
package com.jallevo.initialsync;

import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InitialSyncService_MembersInjector implements MembersInjector<InitialSyncService> {
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * The constructor's parameter order differs from the field declaration order; create takes the
     * same order as the constructor.
     */
    public InitialSyncService_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.disposableProvider = disposableProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static MembersInjector<InitialSyncService> create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new InitialSyncService_MembersInjector(subscriptionManagerProvider, disposableProvider, statusBarNotifierProvider);
    }

    /**
     * Assigns the field directly, so the service's field has to be reachable from this package.
     */
    public static void injectDisposable(InitialSyncService initialSyncService, CompositeDisposable compositeDisposable) {
        initialSyncService.disposable = compositeDisposable;
    }

    public static void injectStatusBarNotifier(InitialSyncService initialSyncService, StatusBarNotifier statusBarNotifier) {
        initialSyncService.statusBarNotifier = statusBarNotifier;
    }

    public static void injectSubscriptionManager(InitialSyncService initialSyncService, SubscriptionManager subscriptionManager) {
        initialSyncService.subscriptionManager = subscriptionManager;
    }

    @Override
    public void injectMembers(InitialSyncService initialSyncService) {
        injectSubscriptionManager(initialSyncService, this.subscriptionManagerProvider.get());
        injectDisposable(initialSyncService, this.disposableProvider.get());
        injectStatusBarNotifier(initialSyncService, this.statusBarNotifierProvider.get());
    }
}
