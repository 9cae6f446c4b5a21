package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import unnamed.bg6;
import unnamed.eng;

/**
 * An EndpointProvider whose endpoint can change. Registered listeners are given the new endpoint
 * on each change.
 */
public interface DynamicEndpointProvider extends EndpointProvider {
    void addOnEndpointChangedListener(bg6<? super Endpoint, eng> listener);
    Endpoint defaultEndpoint();
    void removeOnEndpointChangedListener(bg6<? super Endpoint, eng> listener);

    public static interface OnEndpointChangedListener {
        void onEndpointChanged(Endpoint newEndpoint);
    }
}
