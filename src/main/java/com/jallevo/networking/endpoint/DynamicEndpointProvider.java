package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * An EndpointProvider whose endpoint can change. Registered listeners are given the new endpoint
 * on each change.
 */
public interface DynamicEndpointProvider extends EndpointProvider {
    void addOnEndpointChangedListener(Function1<? super Endpoint, Unit> listener);
    Endpoint defaultEndpoint();
    void removeOnEndpointChangedListener(Function1<? super Endpoint, Unit> listener);

    public static interface OnEndpointChangedListener {
        void onEndpointChanged(Endpoint newEndpoint);
    }
}
