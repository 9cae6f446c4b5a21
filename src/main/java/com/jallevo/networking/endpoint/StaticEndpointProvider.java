/*
 * EndpointProvider that always returns the single endpoint given at construction and ignores every
 * error report, so it never moves to another endpoint.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class StaticEndpointProvider implements EndpointProvider {
    private final Endpoint endpoint;

    @Override
    public Endpoint endpoint() {
        return endpoint;
    }

    public StaticEndpointProvider(Endpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.endpoint = endpoint;
    }

    @Override
    public void endpointConnectionError(Endpoint endpoint, IOException error) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void endpointReadError(Endpoint endpoint, IOException error) {
    }

    @Override
    public void endpointWriteError(Endpoint endpoint, IOException error) {
    }
}
