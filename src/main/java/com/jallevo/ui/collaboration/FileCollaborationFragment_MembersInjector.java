/*
 * Sets the access token and account entry fields on a FileCollaborationFragment. injectMembers
 * pulls a value from each provider on every call and assigns the token first, then the account.
 * The static inject methods let other generated code set a single field directly.
 */
package com.jallevo.ui.collaboration;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.qualifier.AccessToken;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FileCollaborationFragment_MembersInjector implements MembersInjector<FileCollaborationFragment> {
    /**
     * Values are fetched in injectMembers, not at construction, so each injection gets whatever
     * the provider returns at that moment.
     */
    private final Provider<String> accessTokenProvider;
    private final Provider<AccountEntry> accountEntryProvider;

    private FileCollaborationFragment_MembersInjector(Provider<String> accessTokenProvider, Provider<AccountEntry> accountEntryProvider) {
        this.accessTokenProvider = accessTokenProvider;
        this.accountEntryProvider = accountEntryProvider;
    }

    public static MembersInjector<FileCollaborationFragment> create(Provider<String> accessTokenProvider, Provider<AccountEntry> accountEntryProvider) {
        return new FileCollaborationFragment_MembersInjector(accessTokenProvider, accountEntryProvider);
    }

    @AccessToken
    public static void injectAccessToken(FileCollaborationFragment instance, String accessToken) {
        // Assigns the field from outside the fragment's class, so accessToken and accountEntry
        // cannot be private there.
        instance.accessToken = accessToken;
    }

    public static void injectAccountEntry(FileCollaborationFragment instance, AccountEntry accountEntry) {
        instance.accountEntry = accountEntry;
    }

    public void injectMembers(FileCollaborationFragment instance) {
        injectAccessToken(instance, this.accessTokenProvider.get());
        injectAccountEntry(instance, this.accountEntryProvider.get());
    }
}
