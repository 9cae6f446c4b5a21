/*
 * Builds fixed configurations of an API client, an endpoint provider and two interceptor lists,
 * and each configuration produces new PCloudAPI connections on demand. A Builder from create() or
 * newBuilder() collects the parts. Builder.create() checks that the client and endpoint provider
 * are set before passing the Builder to the private constructor, which snapshots the interceptor
 * lists. The static makeApiConnection() uses an instance placed by setDefaultInstance if there is
 * one, and otherwise the factory held by the user session component.
 */
package com.jallevo.library.networking.api;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.jallevo.MainApplication;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.networking.api.ApiClientPCloudAPI;
import com.jallevo.networking.api.Interceptor;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class PCloudApiFactory {

    private final PCloudAPIClient apiClient;
    private final EndpointProvider endpointProvider;
    private final Collection<Interceptor> requestInterceptors;
    private final Collection<Interceptor> responseInterceptors;
    /**
     * Only makeApiConnection reads this; while it is null, connections come from the session
     * component's factory.
     */
    private static PCloudApiFactory defaultInstance;

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public static void setDefaultInstance(PCloudApiFactory apiFactory){
        defaultInstance = apiFactory;
    }

    @Deprecated
    public static PCloudAPI makeApiConnection() throws IOException{
        // A set static instance always wins; otherwise each call looks up the session component
        // again and asks its factory for a new connection.
        return defaultInstance != null? defaultInstance.createConnection() :
                MainApplication.getInstance().provide(UserSessionComponent.class)
                        .getPcloudApiFactory().createConnection();
    }

    public static Builder create(){
        return new Builder();
    }

    private PCloudApiFactory(Builder builder){
        apiClient = builder.apiClient;
        endpointProvider = builder.endpointProvider;
        // Copying into new lists means later add or set calls on the same Builder do not change a
        // factory already created from it.
        requestInterceptors = new ArrayList<>(builder.requestInterceptors);
        responseInterceptors = new ArrayList<>(builder.responseInterceptors);
    }

    @NonNull
    public PCloudAPI createConnection() throws IOException{
        // Each call returns a new connection object, but all of them share this factory's client,
        // endpoint provider and interceptor collections.
        return new ApiClientPCloudAPI(apiClient, endpointProvider,
                requestInterceptors, responseInterceptors);
    }

    /**
     * Starts a Builder preloaded with this factory's parts, so one setting can be changed without
     * touching this factory.
     */
    public Builder newBuilder(){
        return new Builder(this);
    }

    public static class Builder {
        private PCloudAPIClient apiClient;
        private EndpointProvider endpointProvider;
        /**
         * LinkedList keeps interceptors in the order they were added.
         */
        private List<Interceptor> requestInterceptors = new LinkedList<>();
        private List<Interceptor> responseInterceptors = new LinkedList<>();

        private Builder(){}

        private Builder(PCloudApiFactory instance){
            this.apiClient = instance.apiClient;
            this.endpointProvider = instance.endpointProvider;
            this.requestInterceptors.addAll(instance.requestInterceptors);
            this.responseInterceptors.addAll(instance.responseInterceptors);
        }

        public Builder endpointProvider(EndpointProvider endpointProvider){
            this.endpointProvider = endpointProvider;
            return this;
        }

        public Builder apiClient(@NonNull PCloudAPIClient apiClient){
            this.apiClient = apiClient;
            return this;
        }

        public Builder addRequestInterceptor(@NonNull Interceptor interceptor){
            requestInterceptors.add(interceptor);
            return this;
        }

        /**
         * Replaces rather than appends, so the previous request interceptors are dropped,
         * including any copied in by newBuilder.
         */
        public Builder setRequestInterceptors(@NonNull Collection<Interceptor> interceptors){
            requestInterceptors.clear();
            requestInterceptors.addAll(interceptors);
            return this;
        }

        public Builder addResponseInterceptor(@NonNull Interceptor interceptor){
            responseInterceptors.add(interceptor);
            return this;
        }

        public Builder setResponseInterceptors(@NonNull Collection<Interceptor> interceptors){
            responseInterceptors.clear();
            responseInterceptors.addAll(interceptors);
            return this;
        }

        public PCloudApiFactory create(){
            // The interceptor lists may stay empty, but the client and provider are required; if
            // both are missing, the client message is the one thrown because it is checked first.
            if(apiClient == null){
                throw new IllegalStateException("PCloudAPIClient not set.");
            }
            if(endpointProvider == null){
                throw new IllegalStateException("EndpointProvider not set.");
            }
            return new PCloudApiFactory(this);
        }
    }
}
