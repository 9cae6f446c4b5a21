/*
 * Dagger factory for ServiceLocationApi: get fetches the ResourceProvider of ApiComposer by
 * ServiceLocation from its injected Provider and passes it to
 * AccountApiModule.provideServiceLocationApi.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_ProvideServiceLocationApiFactory implements Factory<ServiceLocationApi> {
    private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider;

    public AccountApiModule_ProvideServiceLocationApiFactory(Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ServiceLocationApi get() {
        // Reads providerProvider on every get; no result is kept between calls.
        return provideServiceLocationApi(providerProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the factories without inputs that share one
     * instance.
     */
    public static AccountApiModule_ProvideServiceLocationApiFactory create(Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
        return new AccountApiModule_ProvideServiceLocationApiFactory(providerProvider);
    }

    /**
     * Entry point for callers that already hold the composer provider; checkNotNullFromProvides
     * throws NullPointerException when the module returns null.
     */
    public static ServiceLocationApi provideServiceLocationApi(ResourceProvider<ServiceLocation, ApiComposer> provider) {
        return Preconditions.checkNotNullFromProvides(AccountApiModule.provideServiceLocationApi(provider));
    }
}
