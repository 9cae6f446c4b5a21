/*
 * Dagger factory for the DataStore of InstallReferrer values: get obtains a Context from its
 * Provider and passes it to the companion of GooglePlayInstallReferrerModule, which builds the
 * store. The static method checks that the result is not null and throws a NullPointerException if
 * it is. Instances come only from create, because the constructor is private.
 */
package com.jallevo.referrer;

import android.content.Context;

import com.jallevo.account.InstallReferrer;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory implements Factory<DataStore<InstallReferrer>> {
    private final Provider<Context> contextProvider;

    @Override
    public DataStore<InstallReferrer> get() {
        // Calls through on every get, so the factory itself never reuses a store built earlier;
        // reuse, if any, comes from component scoping.
        return provideReferrerStore$pcloud_googleplay_pCloudRelease(contextProvider.get());
    }

    private GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory create(
            Provider<Context> contextProvider) {
        return new GooglePlayInstallReferrerModule_Companion_ProvideReferrerStore$pcloud_googleplay_pCloudReleaseFactory(contextProvider);
    }

    public static DataStore<InstallReferrer> provideReferrerStore$pcloud_googleplay_pCloudRelease(
            Context context) {
        return Preconditions.checkNotNullFromProvides(GooglePlayInstallReferrerModule.Companion.provideReferrerStore$pcloud_googleplay_pCloudRelease(context));
    }
}
