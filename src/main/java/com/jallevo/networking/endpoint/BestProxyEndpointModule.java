/*
 * Dagger module for the user scope that builds the endpoint API from the global composer,
 * assembles a dynamic endpoint provider around it, and exposes that same provider as the plain
 * EndpointProvider binding. The bindings are user-scoped, so both types resolve to one provider
 * instance per scope.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.BinaryApiHost;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.utils.Clock;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

@dagger.Module
@UserScope
public abstract class BestProxyEndpointModule {

    @Provides
    @UserScope
    static EndpointApi provideEndpointApi(@Global ApiComposer apiComposer) {
        // The composer builds an EndpointApi instance from the interface class.
        return apiComposer.compose(EndpointApi.class);
    }

    @Provides
    @UserScope
    static DynamicEndpointProvider providerEndpointProvider(Clock clock,
                                                            EndpointApi api,
                                                            NetworkStateObserver networkStateObserver,
                                                            @AccessToken Provider<String> tokenProvider,
                                                            @BinaryApiHost String defaultEndpoint) {

        // The binary API host becomes the default endpoint on port 443. The penalty duration is 5
        // minutes and the update period 60 minutes, each given with its time unit. The token is
        // passed as a Provider, so the builder can read the current token later instead of one
        // value fixed now.
        return BestProxyEndpointProvider.create()
                .clock(clock)
                .defaultEndpoint(new Endpoint(defaultEndpoint, 443))
                .endpointApi(api)
                .tokenProvider(tokenProvider)
                .networkStateObserver(networkStateObserver)
                .penaltyDuration(5L, TimeUnit.MINUTES)
                .updatePeriodMillis(60L, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Binding the interface to the dynamic provider makes requests for EndpointProvider receive
     * the same user-scoped instance.
     */
    @Binds
    @UserScope
    abstract EndpointProvider provideEndpointProvider(DynamicEndpointProvider endpointProvider);
}
