/*
 * Dagger factory for the EndpointProvider binding. It gets a dynamic provider from its own
 * provider and passes it through the module, which returns it unchanged, so the result is whatever
 * instance that provider yields.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link EndpointProvider}s.
 *
 */
public final class DevEndpointProviderModule_ProvideEndpointProviderFactory implements Factory<EndpointProvider> {

    private final DevEndpointProviderModule module;

    /**
     * Source of the dynamic provider; if it is scoped, every EndpointProvider obtained here is
     * that same object.
     */
    private final Provider<DynamicEndpointProvider> providerProvider;

    public DevEndpointProviderModule_ProvideEndpointProviderFactory(
            DevEndpointProviderModule module, Provider<DynamicEndpointProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public EndpointProvider get() {
        // A null result from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideEndpointProvider(providerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DevEndpointProviderModule_ProvideEndpointProviderFactory create(
            DevEndpointProviderModule module, Provider<DynamicEndpointProvider> providerProvider) {
        return new DevEndpointProviderModule_ProvideEndpointProviderFactory(
            module, providerProvider);
    }

    /**
     * Static path for callers that already hold both the module and the dynamic provider.
     */
    public static EndpointProvider proxyProvideEndpointProvider(
            DevEndpointProviderModule instance, DynamicEndpointProvider provider) {
        return Preconditions.checkNotNull(
                instance.provideEndpointProvider(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
