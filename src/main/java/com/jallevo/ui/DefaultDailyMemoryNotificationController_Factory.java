/*
 * Dagger factory for DefaultDailyMemoryNotificationController. get asks the StatusBarNotifier and
 * AccountEntry providers for a value on every call and builds a new controller from them through
 * newInstance.
 */
package com.jallevo.ui;

import com.jallevo.account.AccountEntry;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDailyMemoryNotificationController_Factory implements Factory<DefaultDailyMemoryNotificationController> {
    private final Provider<AccountEntry> accountEntryProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    private DefaultDailyMemoryNotificationController_Factory(Provider<StatusBarNotifier> provider, Provider<AccountEntry> provider2) {
        this.statusBarNotifierProvider = provider;
        this.accountEntryProvider = provider2;
    }

    /**
     * Takes the notifier provider first and the account provider second, matching the constructor
     * and newInstance.
     */
    public static DefaultDailyMemoryNotificationController_Factory create(Provider<StatusBarNotifier> provider, Provider<AccountEntry> provider2) {
        return new DefaultDailyMemoryNotificationController_Factory(provider, provider2);
    }

    public static DefaultDailyMemoryNotificationController newInstance(StatusBarNotifier statusBarNotifier, AccountEntry accountEntry) {
        return new DefaultDailyMemoryNotificationController(statusBarNotifier, accountEntry);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public DefaultDailyMemoryNotificationController get() {
        return newInstance(this.statusBarNotifierProvider.get(), this.accountEntryProvider.get());
    }
}
