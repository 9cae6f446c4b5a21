/*
 * Dagger factory that supplies a ResourceProvider from ServiceLocation to AccountApi. get takes
 * the ApiComposer provider from the injected Provider and hands it to the static helper, which
 * calls AccountApiModule.provideAccountApiProvider; callers that already hold the composer
 * provider can call the helper directly.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiModule_ProvideAccountApiProviderFactory implements Factory<ResourceProvider<ServiceLocation, AccountApi>> {
    private final Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider;

    public AccountApiModule_ProvideAccountApiProviderFactory(Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ResourceProvider<ServiceLocation, AccountApi> get() {
        // Reads providerProvider and calls the module method on every get; this factory stores no
        // result.
        return provideAccountApiProvider(providerProvider.get());
    }

    public static AccountApiModule_ProvideAccountApiProviderFactory create(Provider<ResourceProvider<ServiceLocation, ApiComposer>> providerProvider) {
        return new AccountApiModule_ProvideAccountApiProviderFactory(providerProvider);
    }

    public static ResourceProvider<ServiceLocation, AccountApi> provideAccountApiProvider(ResourceProvider<ServiceLocation, ApiComposer> provider) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so null is never returned.
        return Preconditions.checkNotNullFromProvides(AccountApiModule.provideAccountApiProvider(provider));
    }
}
