/*
 * Maps each ServiceLocation to an ApiComposer through a ResourceContainer made in the constructor.
 * For a given location, the container's function takes a builder from the Global
 * ApiComposer.Builder provider. It sets on it the PCloudAPIClient and the Transformer that the two
 * injected per-location providers return for that same location, then calls create. get checks the
 * key and forwards it to the container, so a composer and its client are looked up by the same
 * ServiceLocation.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import javax.inject.Provider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ApiComposerProvider implements ResourceProvider<ServiceLocation, ApiComposer> {
    public ApiComposerProvider(
        @Global Provider<ApiComposer.Builder> baseComposer,
        ResourceProvider<ServiceLocation, Transformer> transformerProvider,
        ResourceProvider<ServiceLocation, PCloudAPIClient> apiClientProvider
    ) {
        
        delegate = new ResourceContainer<ServiceLocation, ApiComposer>(
                false,
                false,
                null,
                (Function2<ResourceContainer, ServiceLocation, ApiComposer>) ($this$ResourceContainer, location) -> {
                    Intrinsics.checkNotNullParameter($this$ResourceContainer, "$this$ResourceContainer");
                    Intrinsics.checkNotNullParameter(location, "location");
                    ApiComposer apiComposer = baseComposer.get()
                            .apiClient(apiClientProvider.get(location))
                            .transformer(transformerProvider.get(location))
                            .create();
                    // A null result from create fails here rather than reaching the container.
                    Intrinsics.checkNotNullExpressionValue(apiComposer, "create(...)");
                    return apiComposer;
                }
        );
        this.baseComposer = baseComposer;
        this.transformerProvider = transformerProvider;
        this.apiClientProvider = apiClientProvider;
    }

    private final Provider<ApiComposer.Builder> baseComposer;
    private final ResourceProvider<ServiceLocation, Transformer> transformerProvider;
    private final ResourceProvider<ServiceLocation, PCloudAPIClient> apiClientProvider;
    private final ResourceContainer<ServiceLocation, ApiComposer> delegate;

    @Override
    public ApiComposer get(ServiceLocation key) {
        // Null keys fail here, before the container is reached.
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.get(key);
    }
}
