/*
 * Fills the two injectable fields of a SaveDownloadLinkActivity from providers. create stores the
 * providers, and injectMembers takes one value from each provider and assigns it, the account
 * entry first. The static inject methods set a single field directly without any provider. They
 * assign the fields by plain field access, so those fields must stay visible to this package.
 */
package com.jallevo.links;

import com.jallevo.account.AccountEntry;
import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SaveDownloadLinkActivity_MembersInjector implements MembersInjector<SaveDownloadLinkActivity> {
    private final Provider<AccountEntry> accountEntryProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    public SaveDownloadLinkActivity_MembersInjector(Provider<AccountEntry> accountEntryProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.accountEntryProvider = accountEntryProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static MembersInjector<SaveDownloadLinkActivity> create(Provider<AccountEntry> accountEntryProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new SaveDownloadLinkActivity_MembersInjector(accountEntryProvider, statusBarNotifierProvider);
    }

    public static void injectAccountEntry(SaveDownloadLinkActivity saveDownloadLinkActivity, AccountEntry accountEntry) {
        saveDownloadLinkActivity.accountEntry = accountEntry;
    }

    public static void injectStatusBarNotifier(SaveDownloadLinkActivity saveDownloadLinkActivity, StatusBarNotifier statusBarNotifier) {
        saveDownloadLinkActivity.statusBarNotifier = statusBarNotifier;
    }

    /**
     * Each call asks every provider for a value again, so whether two activities share an instance
     * depends on how each provider is scoped.
     */
    public void injectMembers(SaveDownloadLinkActivity saveDownloadLinkActivity) {
        injectAccountEntry(saveDownloadLinkActivity, this.accountEntryProvider.get());
        injectStatusBarNotifier(saveDownloadLinkActivity, this.statusBarNotifierProvider.get());
    }
}
