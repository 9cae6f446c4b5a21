/*
 * Dagger members injector that sets the memoriesNotificationStore and statusBarNotifier fields of
 * a DailyMemoriesNotificationBroadcastReceiver. injectMembers calls get on each provider every
 * time it runs, store first and notifier second. The static inject methods each do a single
 * assignment and can also be called on their own. Instances come only from create, because the
 * constructor is private.
 */
package com.jallevo.ui;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailyMemoriesNotificationBroadcastReceiver_MembersInjector implements MembersInjector<DailyMemoriesNotificationBroadcastReceiver> {
    private final Provider<MemoriesNotificationStore> memoriesNotificationStoreProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    private DailyMemoriesNotificationBroadcastReceiver_MembersInjector(Provider<MemoriesNotificationStore> provider, Provider<StatusBarNotifier> provider2) {
        this.memoriesNotificationStoreProvider = provider;
        this.statusBarNotifierProvider = provider2;
    }

    /**
     * create takes the store provider first and the notifier provider second, and the constructor
     * keeps that order.
     */
    public static MembersInjector<DailyMemoriesNotificationBroadcastReceiver> create(Provider<MemoriesNotificationStore> provider, Provider<StatusBarNotifier> provider2) {
        return new DailyMemoriesNotificationBroadcastReceiver_MembersInjector(provider, provider2);
    }

    public static void injectMemoriesNotificationStore(DailyMemoriesNotificationBroadcastReceiver dailyMemoriesNotificationBroadcastReceiver, MemoriesNotificationStore memoriesNotificationStore) {
        dailyMemoriesNotificationBroadcastReceiver.memoriesNotificationStore = memoriesNotificationStore;
    }

    public static void injectStatusBarNotifier(DailyMemoriesNotificationBroadcastReceiver dailyMemoriesNotificationBroadcastReceiver, StatusBarNotifier statusBarNotifier) {
        dailyMemoriesNotificationBroadcastReceiver.statusBarNotifier = statusBarNotifier;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DailyMemoriesNotificationBroadcastReceiver dailyMemoriesNotificationBroadcastReceiver) {
        injectMemoriesNotificationStore(dailyMemoriesNotificationBroadcastReceiver, this.memoriesNotificationStoreProvider.get());
        injectStatusBarNotifier(dailyMemoriesNotificationBroadcastReceiver, this.statusBarNotifierProvider.get());
    }
}
