/*
 * Maps each ServiceLocation to a PCloudAPIClient by forwarding lookups to a ResourceContainer
 * built in the constructor. For a given location, the container's function takes a builder from
 * the Global provider and sets on it the endpoint provider that the injected endpoint factory
 * returns for that location. It then calls create. get only checks the key and hands it to the
 * container.
 */
package com.jallevo.networking;

import com.jallevo.account.ResourceContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;

import javax.inject.Provider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResourceProvider class that maps service locations to api clients.
 *
 * @see {@link ResourceProvider}
 * @see {@link ServiceLocation}
 * @see {@link EndpointProvider}
 * @see {@link PCloudAPIClient}
 */
public final class ApiClientProvider implements ResourceProvider<ServiceLocation, PCloudAPIClient> {
    public ApiClientProvider(
            @Global Provider<PCloudAPIClient.Builder> builder,
            ResourceProvider<ServiceLocation, EndpointProvider> endpointProviderFactory
    ) {

        // The lambda uses the captured constructor parameters, not the fields, so it does not
        // depend on the fields being assigned after the container.
        delegate = new ResourceContainer<ServiceLocation, PCloudAPIClient>(
                false,
                false,
                null,
                (Function2<ResourceContainer, ServiceLocation, PCloudAPIClient>) ($this$ResourceContainer, location) -> {
                    Intrinsics.checkNotNullParameter($this$ResourceContainer, "$this$ResourceContainer");
                    Intrinsics.checkNotNullParameter(location, "location");
                    PCloudAPIClient client = builder
                            .get()
                            .endpointProvider(endpointProviderFactory.get(location))
                            .create();
                    // A null from create fails here, so a null client is not handed back to the
                    // container.
                    Intrinsics.checkNotNullExpressionValue(client, "create(...)");
                    return client;
                }
        );
        this.builder = builder;
        this.endpointProviderFactory = endpointProviderFactory;
    }

    private final Provider<PCloudAPIClient.Builder> builder;
    private final ResourceProvider<ServiceLocation, EndpointProvider> endpointProviderFactory;
    private final ResourceContainer<ServiceLocation, PCloudAPIClient> delegate;

    @Override
    public PCloudAPIClient get(ServiceLocation key) {
        // A null key fails here, naming the parameter, before the container is reached.
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.get(key);
    }
}
