/*
 * Dagger factory for the global EndpointProvider. It reads a host string from its provider and
 * hands it to the module, which wraps it in a static provider on port 443.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link EndpointProvider}s annotated {@code @Global}.
 *
 */
public final class DefaultEndpointModule_ProvideEndpointProviderFactory implements Factory<EndpointProvider> {
    /**
     * Supplies whichever host string the component wires in; the module's parameter is qualified
     * as the binary API host.
     */
    private final Provider<String> defaultHostProvider;

    public DefaultEndpointModule_ProvideEndpointProviderFactory(Provider<String> defaultHostProvider) {
        this.defaultHostProvider = defaultHostProvider;
    }

    @Override
    public EndpointProvider get() {
        // The module builds a new provider object on each call, and a null return raises a
        // NullPointerException.
        return Preconditions.checkNotNull(
            DefaultEndpointModule.provideEndpointProvider(defaultHostProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DefaultEndpointModule_ProvideEndpointProviderFactory create(
        Provider<String> defaultHostProvider) {
        return new DefaultEndpointModule_ProvideEndpointProviderFactory(defaultHostProvider);
    }

    /**
     * Static path for callers that already hold the host string.
     */
    public static EndpointProvider proxyProvideEndpointProvider(String host) {
        return Preconditions.checkNotNull(
            DefaultEndpointModule.provideEndpointProvider(host),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
