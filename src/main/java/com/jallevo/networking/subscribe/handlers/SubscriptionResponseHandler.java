package com.jallevo.networking.subscribe.handlers;

import com.jallevo.networking.subscribe.responses.SubscribeResponse;

/**
 * Acts on a subscribe response; each handler picks the response types it knows.
 */
public interface SubscriptionResponseHandler {

    void handleResponse(SubscribeResponse response) throws Exception;
}
