/*
 * Dagger module that derives the binary and HTTP host names from a server number and serves a
 * static endpoint provider for the binary host on port 443.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.graph.qualifier.BinaryApiHost;
import com.jallevo.graph.qualifier.HttpApiHost;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import dagger.Provides;

import javax.inject.Singleton;

/***
 * Used to test API with the test server versions
 */
@dagger.Module
public class TestServerEndpointModule {

    /**
     * Both host names embed this number, so 73 gives binapi73.storage.example and
     * api73.storage.example, and changing it moves both hosts together.
     */
    private int apiServerCode = 73;

    @Provides
    @Singleton
    EndpointProvider provideEndpointProvider(@BinaryApiHost String binaryHost) {
        return new StaticEndpointProvider(new Endpoint(binaryHost, 443));
    }

    @Provides
    @BinaryApiHost
    @Singleton
    public String provideBinaryApiHostAddress(){
        return "binapi" + apiServerCode + ".storage.example";
    }

    @Provides
    @HttpApiHost
    @Singleton
    public String provideHttpApiHostAddress(){
        return "api" + apiServerCode + ".storage.example";
    }
}
