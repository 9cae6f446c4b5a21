/*
 * Holds dependency-injection provider methods, on its Companion, that build per-ServiceLocation
 * endpoint providers. Each location gets either a fixed provider at its binary API host or a
 * best-proxy provider fed by network state.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.account.ResourceContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.location.ServiceLocation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class EndpointsModule {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Kotlin's synthetic constructor form; the marker is ignored, and the public Companion
         * field holds the instance built here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ResourceProvider<ServiceLocation, EndpointProvider> provideEndpointProvider() {
            // Each call builds a new container. Its factory gives every location a
            // StaticEndpointProvider at that location's binary API host and Endpoint.DEFAULT's
            // port, so the endpoint never changes and error reports are dropped.
            return new ResourceContainer<ServiceLocation, EndpointProvider>(false, false, null, new Function2<ResourceContainer<ServiceLocation, EndpointProvider>, ServiceLocation, EndpointProvider>() {
                public final EndpointProvider invoke(ResourceContainer<ServiceLocation, EndpointProvider> container, ServiceLocation location) {
                    Intrinsics.checkNotNullParameter(container, "$this$ResourceContainer");
                    Intrinsics.checkNotNullParameter(location, "location");
                    return new StaticEndpointProvider(StorageServerSetting.binaryEndpoint(location.getBinApiHost(), Endpoint.DEFAULT.port()));
                }
            });
        }

        /**
         * One best-proxy endpoint provider per service location (BestProxyEndpointResourceProvider),
         * fed by the given network state stream; each location's EndpointApi is built with the
         * given builders, as UserSessionNetworkingModule.provideBestEndpointProvider does.
         */
        public final ResourceProvider<ServiceLocation, EndpointProvider> provideBestEndpointProvider(
                rx.Observable<com.jallevo.networking.NetworkState> networkStateObserver,
                ResourceProvider<ServiceLocation, com.jallevo.networking.serialization.Transformer> transformer,
                com.jallevo.networking.client.PCloudAPIClient.Builder apiClientBuilder,
                com.jallevo.networking.api.ApiComposer.Builder apiComposerBuilder) {
            // Only this argument is checked here. transformer is checked by the
            // BestProxyEndpointResourceProvider constructor, and the builders are captured in
            // suppliers first called when a location's provider is built.
            Intrinsics.checkNotNullParameter(networkStateObserver, "networkStateObserver");
            return new BestProxyEndpointResourceProvider(
                    com.jallevo.utils.RxUtils.asFlow(networkStateObserver),
                    transformer,
                    () -> apiClientBuilder,
                    () -> apiComposerBuilder);
        }
    }

}
