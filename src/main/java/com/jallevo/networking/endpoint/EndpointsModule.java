package com.jallevo.networking.endpoint;

import com.jallevo.account.ResourceContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.location.ServiceLocation;

import unnamed.fu3;
import unnamed.pg6;
import unnamed.po7;

public abstract class EndpointsModule {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * This overload only calls the private constructor. Its argument is ignored.
         */
        public Companion(fu3 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Gives each location a StaticEndpointProvider fixed to its binary API host on the default
         * port. Connection errors are ignored, so the endpoint never changes.
         */
        public final ResourceProvider<ServiceLocation, EndpointProvider> provideEndpointProvider() {
            return new ResourceContainer<ServiceLocation, EndpointProvider>(false, false, null, new pg6<ResourceContainer<ServiceLocation, EndpointProvider>, ServiceLocation, EndpointProvider>() {
                public final EndpointProvider invoke(ResourceContainer<ServiceLocation, EndpointProvider> container, ServiceLocation location) {
                    po7.h(container, "$this$ResourceContainer");
                    po7.h(location, "location");
                    return new StaticEndpointProvider(new Endpoint(location.getBinApiHost(), Endpoint.DEFAULT.port()));
                }
            }, 7, null);
        }
    }

}
