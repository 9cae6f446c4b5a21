/*
 * Declares user-scoped networking bindings: an ErrorHandler bound to ErrorUtils, an API factory
 * assembled from a client, an endpoint provider and an invalid-token response interceptor, and a
 * connector registered with the user's set of active tasks.
 */
package com.jallevo.networking;

import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.InvalidTokenInterceptor;
import com.jallevo.networking.api.Interceptor;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.ErrorUtils;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LegacyNetworkingModule {

    @UserScope
    @Binds
    abstract ErrorHandler provideErrorHandler(ErrorUtils errHandler);

    @UserScope
    @Provides
    static PCloudApiFactory provideApiFactory(PCloudAPIClient apiClient, @UserScope EndpointProvider endpointProvider, @InvalidTokenInterceptor Interceptor inteceptor) {
        return PCloudApiFactory
                .create()
                .apiClient(apiClient)
                .endpointProvider(endpointProvider)
                .addResponseInterceptor(inteceptor)
                .create();
    }

    @UserScope
    @Provides
    static PCApiConnector providePCApiConnector(@UserScope CompositeDisposable activeTasks) {
        PCApiConnector connector = new PCApiConnector();
        // The connector is added to activeTasks before it is returned; because the binding is
        // @UserScope, this happens once per scoped component, not on every injection.
        activeTasks.add(connector);
        return connector;
    }
}
