/*
 * Dagger factory for GooglePlayInstallReferrerProvider, which needs a Context and a DataStore of
 * InstallReferrer. get resolves both from their Providers and passes them to newInstance, which
 * calls the constructor directly. Because newInstance is static, other code can build the referrer
 * provider from values it already holds, skipping the Providers.
 */
package com.jallevo.referrer;

import android.content.Context;

import com.jallevo.account.InstallReferrer;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePlayInstallReferrerProvider_Factory implements Factory<GooglePlayInstallReferrerProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<DataStore<InstallReferrer>> installReferrerStoreProvider;

    private GooglePlayInstallReferrerProvider_Factory(Provider<Context> contextProvider,
            Provider<DataStore<InstallReferrer>> installReferrerStoreProvider) {
        this.contextProvider = contextProvider;
        this.installReferrerStoreProvider = installReferrerStoreProvider;
    }

    @Override
    public GooglePlayInstallReferrerProvider get() {
        // The Context is fetched before the store, and each get makes a new
        // GooglePlayInstallReferrerProvider with no caching in this factory.
        return newInstance(contextProvider.get(), installReferrerStoreProvider.get());
    }

    public static GooglePlayInstallReferrerProvider_Factory create(Provider<Context> contextProvider,
            Provider<DataStore<InstallReferrer>> installReferrerStoreProvider) {
        return new GooglePlayInstallReferrerProvider_Factory(contextProvider, installReferrerStoreProvider);
    }

    public static GooglePlayInstallReferrerProvider newInstance(Context context,
            DataStore<InstallReferrer> installReferrerStore) {
        return new GooglePlayInstallReferrerProvider(context, installReferrerStore);
    }
}
