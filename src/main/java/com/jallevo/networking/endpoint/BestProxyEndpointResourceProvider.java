/*
 * Gives each ServiceLocation its own best-proxy EndpointProvider, built on demand by a factory
 * handed to the WeakRefResourceContainer that get() delegates to. For a location, the factory
 * derives a default binary endpoint from its binary API host and the default port. It then
 * composes an EndpointApi whose client talks only to that fixed endpoint, using the location's
 * Transformer. Finally it passes the network state flow, that API and the default endpoint to
 * BestProxyEndpointProvider.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.account.ResourceProvider;
import com.jallevo.account.WeakRefResourceContainer;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.serialization.Transformer;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BestProxyEndpointResourceProvider implements ResourceProvider<ServiceLocation, EndpointProvider> {
    private final WeakRefResourceContainer<ServiceLocation, EndpointProvider> delegate;

    @Override
    public EndpointProvider get(ServiceLocation key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return delegate.get(key);
    }

    /**
     * Form for the older injection with a network state holder and the application state: the
     * providers follow the holder's state stream. They reload their lists on network changes only,
     * so the application state is not read.
     */
    public BestProxyEndpointResourceProvider(com.jallevo.utils.state.RxStateHolder<NetworkState> networkStateObserver,
                                             com.jallevo.ApplicationStateProvider applicationStateProvider,
                                             ResourceProvider<ServiceLocation, Transformer> transformerProvider,
                                             PCloudAPIClient.Builder apiClientBuilder,
                                             ApiComposer.Builder apiComposerBuilder) {
        // The Rx holder is turned into a flow, and each builder is wrapped in a supplier that
        // returns the same instance every time, so every location's API is made from the shared
        // builders.
        this(com.jallevo.utils.state.RxStateHolder.asStateFlow(networkStateObserver), transformerProvider,
                () -> apiClientBuilder, () -> apiComposerBuilder);
    }

    public BestProxyEndpointResourceProvider(Flow<NetworkState> networkStateObserver, ResourceProvider<ServiceLocation, Transformer> transformerProvider, Function0<? extends PCloudAPIClient.Builder> apiClientBuilder, Function0<? extends ApiComposer.Builder> apiComposerBuilder) {
        Intrinsics.checkNotNullParameter(networkStateObserver, "networkStateObserver");
        Intrinsics.checkNotNullParameter(transformerProvider, "transformerProvider");
        Intrinsics.checkNotNullParameter(apiClientBuilder, "apiClientBuilder");
        Intrinsics.checkNotNullParameter(apiComposerBuilder, "apiComposerBuilder");
        delegate = new WeakRefResourceContainer<>(false, null, (Function1<ServiceLocation, EndpointProvider>) location -> {
            Intrinsics.checkNotNullParameter(location, "location");
            // Requests from this API go only to this default endpoint, through
            // StaticEndpointProvider, not to whichever proxy the provider later picks.
            Endpoint defaultEndpoint = StorageServerSetting.binaryEndpoint(location.getBinApiHost(), Endpoint.DEFAULT.port());
            // Both builder suppliers are called once for every provider the factory builds.
            EndpointApi api = apiComposerBuilder.invoke()
                    .transformer(transformerProvider.get(location))
                    .apiClient(apiClientBuilder.invoke()
                            .endpointProvider(new StaticEndpointProvider(defaultEndpoint))
                            .create())
                    .create()
                    .compose(EndpointApi.class);
            BestProxyEndpointProvider.Companion companion = BestProxyEndpointProvider.Companion;
            // Throws if compose returned null, before the API reaches the provider.
            Intrinsics.checkNotNull(api);
            // Mask 120 leaves the fourth to seventh arguments at their defaults.
            return new BestProxyEndpointProvider(networkStateObserver, api, defaultEndpoint, 0L, null, null, null, 120, null);
        }, 3, null);
    }
}
