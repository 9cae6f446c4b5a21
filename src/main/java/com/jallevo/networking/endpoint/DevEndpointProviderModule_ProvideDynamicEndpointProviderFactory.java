/*
 * Dagger factory that calls the instance method on a held DevEndpointProviderModule to build the
 * dynamic endpoint provider, and fails with a NullPointerException if the result is null.
 */
package com.jallevo.networking.endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link DynamicEndpointProvider}s.
 *
 */
public final class DevEndpointProviderModule_ProvideDynamicEndpointProviderFactory implements Factory<DynamicEndpointProvider> {
    /**
     * The module's provider methods are instance methods rather than static ones, so the factory
     * must hold a module to call them.
     */
    private final DevEndpointProviderModule module;

    public DevEndpointProviderModule_ProvideDynamicEndpointProviderFactory(
            DevEndpointProviderModule module) {
        this.module = module;
    }

    @Override
    public DynamicEndpointProvider get() {
        // Nothing is cached here, so each get() builds a new anonymous provider.
        return Preconditions.checkNotNull(
                module.provideDynamicEndpointProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DevEndpointProviderModule_ProvideDynamicEndpointProviderFactory create(
            DevEndpointProviderModule module) {
        return new DevEndpointProviderModule_ProvideDynamicEndpointProviderFactory(module);
    }

    public static DynamicEndpointProvider proxyProvideDynamicEndpointProvider(
            DevEndpointProviderModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDynamicEndpointProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
