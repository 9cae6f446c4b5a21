/*
 * Dagger Factory for EndpointsModule's provideEndpointProvider. create() hands out one shared
 * instance held by InstanceHolder, created when that class is first used, and each get() builds a
 * new ResourceContainer. checkNotNullFromProvides throws a NullPointerException if the provider
 * method returns null.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EndpointsModule_Companion_ProvideEndpointProviderFactory implements Factory<ResourceProvider<ServiceLocation, EndpointProvider>> {
    @Override
    public ResourceProvider<ServiceLocation, EndpointProvider> get() {
        return provideEndpointProvider();
    }

    public static EndpointsModule_Companion_ProvideEndpointProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The static form lets callers get the value without a factory instance.
     */
    public static ResourceProvider<ServiceLocation, EndpointProvider> provideEndpointProvider() {
        return Preconditions.checkNotNullFromProvides(EndpointsModule.Companion.provideEndpointProvider());
    }

    public static final class InstanceHolder {
        static final EndpointsModule_Companion_ProvideEndpointProviderFactory INSTANCE = new EndpointsModule_Companion_ProvideEndpointProviderFactory();

        private InstanceHolder() {
        }
    }
}
