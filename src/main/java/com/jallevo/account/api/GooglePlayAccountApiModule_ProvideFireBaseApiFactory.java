/*
 * Dagger factory for the per-location push subscription API: get reads the ApiComposer provider
 * from its injected Provider and passes it, through the static helper, to
 * GooglePlayAccountApiModule.provideFireBaseApi.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePlayAccountApiModule_ProvideFireBaseApiFactory implements Factory<ResourceProvider<ServiceLocation, FirebasePushSubscribeApi>> {
    private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> apiComposerProvider;

    public GooglePlayAccountApiModule_ProvideFireBaseApiFactory(Provider<ResourceProvider<ServiceLocation, ApiComposer>> apiComposerProvider) {
        this.apiComposerProvider = apiComposerProvider;
    }

    @Override
    public ResourceProvider<ServiceLocation, FirebasePushSubscribeApi> get() {
        // Each get reads apiComposerProvider and calls the module method again; this factory keeps
        // no result.
        return provideFireBaseApi(apiComposerProvider.get());
    }

    public static GooglePlayAccountApiModule_ProvideFireBaseApiFactory create(Provider<ResourceProvider<ServiceLocation, ApiComposer>> apiComposerProvider) {
        // Returns a new factory on every call.
        return new GooglePlayAccountApiModule_ProvideFireBaseApiFactory(apiComposerProvider);
    }

    public static ResourceProvider<ServiceLocation, FirebasePushSubscribeApi> provideFireBaseApi(ResourceProvider<ServiceLocation, ApiComposer> provider) {
        // Throws NullPointerException through checkNotNullFromProvides when the module returns
        // null; callers holding the composer provider can use this without a factory.
        return Preconditions.checkNotNullFromProvides(GooglePlayAccountApiModule.provideFireBaseApi(provider));
    }
}
