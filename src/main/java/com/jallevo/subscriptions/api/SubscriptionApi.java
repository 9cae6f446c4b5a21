/*
 * Declares the remote subscription calls: subscribe as a typed response stream or as a raw body
 * call, and diff with the count sent as its last parameter.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.client.ResponseBody;

import rx.Observable;

interface SubscriptionApi {

    @Method("subscribe")
    Observable<? extends EventBatchResponse<?>> subscribe(@com.jallevo.networking.api.RequestBody RequestBody subscribeRequest);

    @Method("subscribe")
    Call<ResponseBody> rawSubscribe(@com.jallevo.networking.api.RequestBody RequestBody subscribeRequest);

    @Method("diff")
    Call<DiffEventBatchResponse> getLatestDiffEntries(@Parameter("last") int count);
}
