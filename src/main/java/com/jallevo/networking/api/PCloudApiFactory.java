/*
 * Builds PCloudAPI connections from one client, one endpoint provider and two ordered interceptor
 * lists, all set up through the nested Builder. Builder.create requires the client and endpoint
 * provider, and the factory constructor copies both interceptor lists, so later changes to that
 * Builder do not reach the built factory. Each createConnection call wraps the same client,
 * provider and lists in a new ApiClientPCloudAPI. newBuilder seeds a Builder with a factory's
 * settings, so a variant can be derived without changing the original. The static
 * makeApiConnection prefers an instance set through setDefaultInstance and otherwise asks the user
 * session component for its factory.
 */
package com.jallevo.networking.api;

import com.jallevo.MainApplication;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class PCloudApiFactory {
    /**
     * Process-wide override read by makeApiConnection; it stays null until setDefaultInstance is
     * called, and passing null there brings back the session lookup.
     */
    private static PCloudApiFactory defaultInstance;
    private final PCloudAPIClient apiClient;
    private final EndpointProvider endpointProvider;
    private final Collection<Interceptor> requestInterceptors;
    private final Collection<Interceptor> responseInterceptors;

    public static void setDefaultInstance(PCloudApiFactory defaultInstance) {
        PCloudApiFactory.defaultInstance = defaultInstance;
    }

    /**
     *
     * @return The global PCloudAPI for the current user session.
     */
    @Deprecated
    public static PCloudAPI makeApiConnection() throws IOException {
        // Read into a local once so the null check and the call use the same instance even if
        // setDefaultInstance runs on another thread in between.
        PCloudApiFactory defaultInstance = PCloudApiFactory.defaultInstance;
        return defaultInstance != null ? defaultInstance.createConnection()
                : MainApplication.getInstance().provide(UserSessionComponent.class)
                .getPcloudApiFactory()
                .createConnection();
    }

    public static Builder create() {
        return new Builder();
    }

    private PCloudApiFactory(Builder builder) {
        this.apiClient = builder.apiClient;
        this.endpointProvider = builder.endpointProvider;
        // The new ArrayList keeps the Builder's LinkedList order, so interceptors run in the order
        // they were added or set.
        this.requestInterceptors = new ArrayList<>(builder.requestInterceptors);
        this.responseInterceptors = new ArrayList<>(builder.responseInterceptors);
    }

    public PCloudAPI createConnection() throws IOException {
        // Passes the factory's own list objects, not copies made here, so every connection from
        // this factory is handed the same two lists.
        return new ApiClientPCloudAPI(apiClient, endpointProvider, requestInterceptors, responseInterceptors);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private PCloudAPIClient apiClient;
        private List<Interceptor> requestInterceptors = new LinkedList<>();
        private List<Interceptor> responseInterceptors = new LinkedList<>();
        private EndpointProvider endpointProvider;

        private Builder() {
        }

        /**
         * Copies the factory's client and provider into a fresh Builder; the interceptors are
         * appended to the Builder's own LinkedLists, so adding or clearing here leaves the source
         * factory unchanged.
         */
        private Builder(PCloudApiFactory apiFactory) {
            this.apiClient = apiFactory.apiClient;
            this.endpointProvider = apiFactory.endpointProvider;
            requestInterceptors.addAll(apiFactory.requestInterceptors);
            responseInterceptors.addAll(apiFactory.responseInterceptors);
        }

        public Builder endpointProvider(EndpointProvider endpointProvider) {
            this.endpointProvider = endpointProvider;
            return this;
        }

        public Builder apiClient(PCloudAPIClient apiClient) {
            this.apiClient = apiClient;
            return this;
        }

        /**
         * Appends at the end and keeps duplicates, so adding the same interceptor twice puts it in
         * the list twice.
         */
        public Builder addRequestInterceptor(Interceptor interceptor) {
            this.requestInterceptors.add(interceptor);
            return this;
        }

        /**
         * Replaces the whole list in the collection's iteration order; an empty collection leaves
         * no request interceptors, and a null collection makes addAll throw after the list is
         * already cleared.
         */
        public Builder setRequestInterceptors(Collection<Interceptor> interceptors) {
            this.requestInterceptors.clear();
            this.requestInterceptors.addAll(interceptors);
            return this;
        }

        public Builder addResponseInterceptor(Interceptor interceptor) {
            this.responseInterceptors.add(interceptor);
            return this;
        }

        /**
         * Same replace rules as setRequestInterceptors, applied to the response list.
         */
        public Builder setResponseInterceptors(Collection<Interceptor> interceptors) {
            this.responseInterceptors.clear();
            this.responseInterceptors.addAll(interceptors);
            return this;
        }

        /**
         * The interceptor lists may be empty; only the client and the endpoint provider are
         * required, and a missing one throws IllegalStateException before any factory exists.
         */
        public PCloudApiFactory create() {
            if(apiClient == null){
                throw new IllegalStateException("PCloudAPIClient not set.");
            }
            if(endpointProvider == null) {
                throw new IllegalStateException("EndpointProvider not set.");
            }

            return new PCloudApiFactory(this);
        }
    }
}
