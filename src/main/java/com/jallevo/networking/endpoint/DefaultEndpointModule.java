/*
 * Singleton Dagger module that supplies fixed binary and HTTP API host names and a global static
 * endpoint provider that points at the binary host on port 443.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.graph.qualifier.BinaryApiHost;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.HttpApiHost;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public abstract class DefaultEndpointModule {

    @Provides
    @BinaryApiHost
    @Singleton
    static String provideBinaryApiHostAddress(){
        return "binapi.storage.example";
    }

    @Provides
    @HttpApiHost
    @Singleton
    static String provideHttpApiHostAddress(){
        return "api.storage.example";
    }

    @Provides
    @Singleton
    @Global
    static EndpointProvider provideEndpointProvider(@BinaryApiHost String defaultHost) {
        // Built from the injected binary host, so changing that binding also changes this
        // endpoint.
        return new StaticEndpointProvider(new Endpoint(defaultHost, 443));
    }

}
