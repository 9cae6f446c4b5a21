package com.jallevo.subscriptions;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.client.ResponseBody;

/**
 * The "subscribe" server method, read raw so that each channel's stream adapter parses the body.
 */
public interface SubscriptionApi {

    @Method("subscribe")
    Call<ResponseBody> rawSubscribe(@com.jallevo.networking.api.RequestBody RequestBody subscribeRequest);
}
