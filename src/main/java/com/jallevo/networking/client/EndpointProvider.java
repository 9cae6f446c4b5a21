package com.jallevo.networking.client;

import java.io.IOException;

/**
 * Gives the endpoint to send requests to, and is told when talking to an endpoint fails, so it
 * can pick another.
 */
public interface EndpointProvider {

    Endpoint endpoint();

    void endpointConnectionError(Endpoint endpoint, IOException error);

    default void endpointReadError(Endpoint endpoint, IOException error) {
    }

    default void endpointWriteError(Endpoint endpoint, IOException error) {
    }
}
