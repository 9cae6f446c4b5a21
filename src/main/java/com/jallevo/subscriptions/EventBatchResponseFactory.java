package com.jallevo.subscriptions;

import com.jallevo.networking.client.RequestBody;

import unnamed.Observable2;

interface EventBatchResponseFactory {

    /**
     * The two-argument overload takes an explicit adapter for the stream body.
     */
    Observable2<EventBatchResponse<?>> createStream(
            Observable2<RequestBody> listener);

    Observable2<EventBatchResponse<?>> createStream(
            Observable2<RequestBody> listener,
            EventStreamAdapter<?> bodyAdapter);
}
