/*
 * Dagger module that supplies one hand-written DynamicEndpointProvider and also exposes it as the
 * plain EndpointProvider binding. The anonymous provider holds no state, and its registration and
 * connection-error methods do nothing. Both endpoint getters go through endpoint(), which throws
 * an AssertionError when its release check passes and otherwise returns a fixed host on port 443.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

@dagger.Module
public class DevEndpointProviderModule {


    @Provides
    @Singleton
    EndpointProvider provideEndpointProvider(DynamicEndpointProvider dynamicEndpointProvider){
        // Returns the argument unchanged, so both bindings share the singleton dynamic provider.
        return dynamicEndpointProvider;
    }

    @Provides
    @Singleton
    DynamicEndpointProvider provideDynamicEndpointProvider(){
        // Each call creates a new anonymous instance; singleton scoping keeps it to one per
        // component.
        return new DynamicEndpointProvider() {
            @Override
            public void addOnEndpointChangedListener(OnEndpointChangedListener listener) {

            }

            @Override
            public void removeOnEndpointChangedListener(OnEndpointChangedListener listener) {

            }

            @Override
            public void addOnEndpointChangedListener(kotlin.jvm.functions.Function1<? super Endpoint, kotlin.Unit> listener) {

            }

            @Override
            public void removeOnEndpointChangedListener(kotlin.jvm.functions.Function1<? super Endpoint, kotlin.Unit> listener) {

            }

            @Override
            public Endpoint defaultEndpoint() {
                // The endpoint never changes, so it is its own default.
                return endpoint();
            }

            @Override
            public Endpoint endpoint() {
                // The build type is fixed at compile time to "release"
                if("release".equals("release")) {
                    throw new AssertionError("Why use a dev API endpoint provider when running a RELEASE build?!?");
                }
                return new Endpoint("binapi74.storage.example", 443);
            }

            // Connection errors are ignored, since this provider has no other endpoint to move to.
            @Override
            public void endpointConnectionError(Endpoint endpoint, IOException cause) {

            }
        };
    }
}
