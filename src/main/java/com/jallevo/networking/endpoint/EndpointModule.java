/*
 * Wires the endpoint layer into Dagger. EndpointProvider requests resolve to the singleton
 * DynamicEndpointProvider, which draws on the singleton BestProxyEndpointProvider, which in turn
 * uses an EndpointApi composed by the global ApiComposer.
 */
package com.jallevo.networking.endpoint;

import android.content.Context;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public abstract class EndpointModule {

    /**
     * Using a binding rather than a provider method lets every EndpointProvider user share the one
     * DynamicEndpointProvider instance.
     */
    @Binds
    @Singleton
    abstract EndpointProvider provideEndpointProvider(DynamicEndpointProvider provider);

    @Provides
    @Singleton
    static DynamicEndpointProvider dynamicEndpointProvider(@Global Context context, Provider<BestProxyEndpointProvider> bestProxyProvider) {
        // Build type check; non-release builds get a persistable, switchable endpoint provider.
        if(!"release".equals("release")){
            return new PersistableDynamicEndpointProvider(context, new DefaultDynamicEndpointProvider(bestProxyProvider));
        }
        // Returns the singleton best-proxy provider itself, so the DynamicEndpointProvider and
        // BestProxyEndpointProvider bindings refer to the same object.
        return bestProxyProvider.get();
    }
    @Provides
    @Singleton
    static BestProxyEndpointProvider providerEndpointProvider(Provider<EndpointApi> endpointApiProvider, NetworkStateObserver networkStateObserver, ApplicationStateProvider applicationStateProvider) {
        // Sets Endpoint.DEFAULT as the default endpoint, a five-minute penalty duration, and the
        // network and app state sources. The EndpointApi is handed over as a Provider, so it is
        // not resolved here.
        return BestProxyEndpointProvider.create()
                .defaultEndpoint(Endpoint.DEFAULT)
                .endpointApi(endpointApiProvider)
                .penaltyDuration(5L, TimeUnit.MINUTES)
                .networkStateObserver(networkStateObserver)
                .applicationStateProvider(applicationStateProvider)
                .build();
    }

    @Provides
    @Singleton
    static EndpointApi provideEndpointApi(@Global ApiComposer apiComposer) {
        return apiComposer.compose(EndpointApi.class);
    }
}
