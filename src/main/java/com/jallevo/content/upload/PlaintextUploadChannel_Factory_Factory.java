/*
 * Dagger factory for PlaintextUploadChannel.Factory. It holds providers for the API client, an
 * auth token string and a Transformer. On every get it hands all three providers, without calling
 * them, to a new Factory.
 */
package com.jallevo.content.upload;

import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class PlaintextUploadChannel_Factory_Factory implements Factory<PlaintextUploadChannel.Factory> {
    private final Provider<PCloudAPIClient> apiClientProvider;
    private final Provider<String> authTokenProvider;
    private final Provider<Transformer> transformerProvider;

    @Override
    public PlaintextUploadChannel.Factory get() {
        // No provider is called here. The Factory receives the Provider objects in the same order
        // as the fields: client, token, transformer.
        return newInstance(this.apiClientProvider, this.authTokenProvider, this.transformerProvider);
    }

    /**
     * The constructor is private, so instances come only from create.
     */
    private PlaintextUploadChannel_Factory_Factory(Provider<PCloudAPIClient> provider, Provider<String> provider2, Provider<Transformer> provider3) {
        this.apiClientProvider = provider;
        this.authTokenProvider = provider2;
        this.transformerProvider = provider3;
    }

    public static PlaintextUploadChannel_Factory_Factory create(Provider<PCloudAPIClient> provider, Provider<String> provider2, Provider<Transformer> provider3) {
        return new PlaintextUploadChannel_Factory_Factory(provider, provider2, provider3);
    }

    /**
     * Despite their names, the lazy parameters are plain Providers. They are passed straight to
     * the Factory constructor in the same order.
     */
    public static PlaintextUploadChannel.Factory newInstance(Provider<PCloudAPIClient> lazy, Provider<String> lazy2, Provider<Transformer> lazy3) {
        return new PlaintextUploadChannel.Factory(lazy, lazy2, lazy3);
    }
}
