/*
 * Dagger module that contributes the documents provider and builds the user-scoped
 * DocumentsProviderClient. With an UNKNOWN account it returns the no-op client. Otherwise it wraps
 * the default client Provider in a DisposableLazy and builds a session client around it. Both
 * objects are registered with the given CompositeDisposable, and the session client is wrapped so
 * its calls run under the LAX thread policy. The authority comes from PCloudDocumentsProvider.
 */
package com.jallevo.content;

import com.jallevo.content.provider.DocumentsProviderAuthority;
import com.jallevo.content.provider.NoOpDocumentsProviderClientKt;
import com.jallevo.content.provider.UserSessionDocumentsProviderClient;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;

public abstract class DocumentsProviderModule {
    public static final int $stable = 0;
    public final static Companion Companion = new Companion();

    public abstract com.jallevo.content.PCloudDocumentsProvider contributePCloudDocumentProvider();

    public static final class Companion {
        private Companion() {
        }

        @Documents
        @UserScope
        public final com.jallevo.content.provider.DocumentsProviderClient bindDocumentsProviderClient(@Global
        android.content.Context context, @DocumentsProviderAuthority
        java.lang.String authority,
        javax.inject.Provider<com.jallevo.content.provider.DocumentsProviderClient> defaultDocumentsProviderClientProvider,
        com.jallevo.account.AccountEntry accountEntry,
        javax.inject.Provider<com.jallevo.navigation.passcode.ApplicationLockManager> applicationLockManager,
        javax.inject.Provider<com.jallevo.subscriptions.SubscriptionManager> subscriptionManager,
        com.jallevo.utils.CompositeDisposable disposable) {
            // With no known account, no session client is built and nothing is added to the
            // disposable.
            if (accountEntry == com.jallevo.account.AccountEntry.UNKNOWN) {
                com.jallevo.content.provider.DocumentsProviderClient noOp = NoOpDocumentsProviderClientKt.getNoOp(com.jallevo.content.provider.DocumentsProviderClient.Companion);
                return noOp;
            }
            // Defers creating the default client until it is first needed; adding it to the
            // disposable ties its release to that container.
            com.jallevo.graph.DisposableLazy lazyDefaultProvider = new com.jallevo.graph.DisposableLazy(defaultDocumentsProviderClientProvider);
            com.jallevo.utils.Disposables.addTo(lazyDefaultProvider, disposable);
            UserSessionDocumentsProviderClient baseClient = new UserSessionDocumentsProviderClient(context, authority, lazyDefaultProvider, subscriptionManager, applicationLockManager);
            com.jallevo.utils.Disposables.addTo(baseClient, disposable);
            android.os.StrictMode.ThreadPolicy LAX = android.os.StrictMode.ThreadPolicy.LAX;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(LAX, "LAX");
            // The caller receives this wrapper rather than baseClient, so every call goes through
            // the LAX StrictMode thread policy.
            com.jallevo.content.provider.StrictPolicyDocumentsProviderClient proxiedClient = new com.jallevo.content.provider.StrictPolicyDocumentsProviderClient(baseClient, LAX);
            return proxiedClient;
        }

        @DocumentsProviderAuthority
        @UserScope
        public final java.lang.String provideAuthority(@Global
        android.content.Context context) {
            // Taken from the documents provider, so the client and the provider use the same
            // authority.
            return com.jallevo.content.PCloudDocumentsProvider.Companion.getAuthority(context);
        }
    }
}
