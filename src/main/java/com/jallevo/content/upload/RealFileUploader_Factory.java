/*
 * Dagger factory that builds a RealFileUploader from providers. Context, client and transformer
 * are resolved on each get, but the token provider is passed through unresolved, so the uploader
 * reads the token each time it opens a channel.
 */
package com.jallevo.content.upload;

import android.content.Context;

import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealFileUploader_Factory implements Factory<RealFileUploader> {

    private final Provider<Context> contextProvider;
    private final Provider<PCloudAPIClient> apiClientProvider;
    private final Provider<Transformer> transformerProvider;
    private final Provider<String> authTokenProvider;

    public RealFileUploader_Factory(Provider<Context> contextProvider,
                         Provider<PCloudAPIClient> apiClientProvider,
                         Provider<Transformer> transformerProvider,
                         Provider<String> authTokenProvider) {
        this.contextProvider = contextProvider;
        this.apiClientProvider = apiClientProvider;
        this.transformerProvider = transformerProvider;
        this.authTokenProvider = authTokenProvider;
    }

    /**
     * Static entry point that wraps the four providers in a new factory.
     */
    public static RealFileUploader_Factory create(Provider<Context> contextProvider,
                                        Provider<PCloudAPIClient> apiClientProvider,
                                        Provider<Transformer> transformerProvider,
                                        Provider<String> authTokenProvider) {
        return new RealFileUploader_Factory(contextProvider, apiClientProvider, transformerProvider, authTokenProvider);
    }

    /**
     * Builds an uploader directly from already resolved dependencies.
     */
    public static RealFileUploader newInstance(Context context,
                                     PCloudAPIClient apiClient,
                                     Transformer transformer,
                                     Provider<String> authTokenProvider) {
        return new RealFileUploader(context, apiClient, transformer, authTokenProvider);
    }

    @Override
    public RealFileUploader get() {
        // Each call builds a new uploader; the factory keeps no instance.
        return newInstance(contextProvider.get(), apiClientProvider.get(), transformerProvider.get(), authTokenProvider);
    }

}
