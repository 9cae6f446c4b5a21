/*
 * Supplies the documents authority and the per-user documents client. An unknown account gets a
 * client that fails every call. Otherwise the default client is wrapped in a state-aware client
 * that follows lock and sync state, both are registered for disposal, and the result is wrapped
 * once more before it is returned.
 */
package com.jallevo.content.provider;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;

import javax.inject.Provider;

public abstract class DocumentsProviderModule {

    @DocumentsProviderAuthority
    @UserScope
    public static String provideAuthority(@Global Context context) {
        // Package name plus ".documents"; for a package com.example.app this gives
        // com.example.app.documents.
        return PCloudDocumentProvider.getAuthority(context);
    }

    @UserScope
    public static DocumentsProviderClient bindDocumentsProviderClient(
            @Global Context context,
            @DocumentsProviderAuthority String authority,
            Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider,
            AccountEntry accountEntry,
            ApplicationLockManager applicationLockManager,
            SubscriptionManager subscriptionManager,
            CompositeDisposable compositeDisposable) {
        // Returns early without calling get() on the default-client Provider, so no default client
        // is built and nothing is registered for disposal.
        if (accountEntry == AccountEntry.UNKNOWN) {
            return new FailingDocumentsProviderClient();
        }
        final DefaultDocumentsProviderClient defaultClient = defaultDocumentsProviderClientProvider.get();
        AccountStateAwareDocumentsProviderClient delegate =
                new AccountStateAwareDocumentsProviderClient(
                        context,
                        authority,
                        accountEntry,
                        defaultClient,
                        subscriptionManager,
                        applicationLockManager);
        // Adding both means disposing compositeDisposable tears down the default client and also
        // stops the state subscription that swaps clients.
        Disposables.addTo(defaultClient, compositeDisposable);
        Disposables.addTo(delegate, compositeDisposable);
        return new StrictPolicyWrappingDocumentsProviderClient(delegate);
    }

    public abstract PCloudDocumentProvider contributePCloudDocumentProvider();
}
