package com.jallevo.networking.endpoint;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.client.Endpoint;

/**
 * Asks an endpoint for the best binary and JSON API hosts to connect to.
 */
public interface EndpointApi {

    @Method("getapiserver")
    Call<BestEndpointsResponse> getBestEndpoints(Endpoint endpoint);
}
