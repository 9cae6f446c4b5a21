/*
 * Fills the accountEntry field of FeedbackPreference from a provider. Each injectMembers call
 * pulls a fresh value and assigns it through the static injectAccountEntry, which writes the field
 * directly without a null check.
 */
package com.jallevo.ui.settings;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackPreference_MembersInjector implements MembersInjector<FeedbackPreference> {
    private final Provider<AccountEntry> accountEntryProvider;

    private FeedbackPreference_MembersInjector(Provider<AccountEntry> accountEntryProvider) {
        this.accountEntryProvider = accountEntryProvider;
    }

    /**
     * Only stores the provider; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<FeedbackPreference> create(Provider<AccountEntry> accountEntryProvider) {
        return new FeedbackPreference_MembersInjector(accountEntryProvider);
    }

    @Override
    public void injectMembers(FeedbackPreference feedbackPreference) {
        injectAccountEntry(feedbackPreference, this.accountEntryProvider.get());
    }

    public static void injectAccountEntry(FeedbackPreference feedbackPreference, AccountEntry accountEntry) {
        feedbackPreference.accountEntry = accountEntry;
    }
}
