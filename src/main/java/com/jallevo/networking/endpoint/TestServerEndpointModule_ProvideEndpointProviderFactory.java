/*
 * Dagger factory for the test-server EndpointProvider. It resolves a host string from its provider
 * and passes it to the held module, which wraps it in a static endpoint on port 443.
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
public final class TestServerEndpointModule_ProvideEndpointProviderFactory implements Factory<EndpointProvider> {

    private final TestServerEndpointModule module;

    /**
     * Source of the host; the module method's parameter is qualified as the binary API host.
     */
    private final Provider<String> binaryHostProvider;

    public TestServerEndpointModule_ProvideEndpointProviderFactory(
        TestServerEndpointModule module, Provider<String> binaryHostProvider) {
        this.module = module;
        this.binaryHostProvider = binaryHostProvider;
    }

    @Override
    public EndpointProvider get() {
        // Every call builds a new provider object, and a null result raises a
        // NullPointerException.
        return Preconditions.checkNotNull(
            module.provideEndpointProvider(binaryHostProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TestServerEndpointModule_ProvideEndpointProviderFactory create(
        TestServerEndpointModule module, Provider<String> binaryHostProvider) {
        return new TestServerEndpointModule_ProvideEndpointProviderFactory(
            module, binaryHostProvider);
    }

    /**
     * Static path for callers that already hold the module and the host.
     */
    public static EndpointProvider proxyProvideEndpointProvider(
        TestServerEndpointModule instance, String binaryHost) {
        return Preconditions.checkNotNull(
            instance.provideEndpointProvider(binaryHost),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
