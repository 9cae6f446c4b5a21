package com.jallevo.links;

import com.jallevo.account.AccountEntry;
import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the two injected fields of SaveDownloadLinkActivity from the providers given at
 * construction.
 */
public final class SaveDownloadLinkActivity_MembersInjector implements ns3<SaveDownloadLinkActivity> {
    private final dz4<AccountEntry> accountEntryProvider;
    private final dz4<StatusBarNotifier> statusBarNotifierProvider;

    public SaveDownloadLinkActivity_MembersInjector(dz4<AccountEntry> accountEntryProvider, dz4<StatusBarNotifier> statusBarNotifierProvider) {
        this.accountEntryProvider = accountEntryProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static ns3<SaveDownloadLinkActivity> create(dz4<AccountEntry> accountEntryProvider, dz4<StatusBarNotifier> statusBarNotifierProvider) {
        return new SaveDownloadLinkActivity_MembersInjector(accountEntryProvider, statusBarNotifierProvider);
    }

    /**
     * The static setters write the field directly, so a single field can be set without a full
     * injector.
     */
    public static void injectAccountEntry(SaveDownloadLinkActivity saveDownloadLinkActivity, AccountEntry accountEntry) {
        saveDownloadLinkActivity.accountEntry = accountEntry;
    }

    public static void injectStatusBarNotifier(SaveDownloadLinkActivity saveDownloadLinkActivity, StatusBarNotifier statusBarNotifier) {
        saveDownloadLinkActivity.statusBarNotifier = statusBarNotifier;
    }

    /**
     * Each call takes a new value from each provider, setting accountEntry before
     * statusBarNotifier.
     */
    public void injectMembers(SaveDownloadLinkActivity saveDownloadLinkActivity) {
        injectAccountEntry(saveDownloadLinkActivity, this.accountEntryProvider.get());
        injectStatusBarNotifier(saveDownloadLinkActivity, this.statusBarNotifierProvider.get());
    }
}
