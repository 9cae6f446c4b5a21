/*
 * Turns a stream of request bodies into a stream of parsed event batches, optionally through a
 * caller-supplied stream adapter.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.client.RequestBody;

import rx.Observable;

interface EventBatchResponseFactory {

    Observable<EventBatchResponse<?>> createStream(
            Observable<RequestBody> listener);

    Observable<EventBatchResponse<?>> createStream(
            Observable<RequestBody> listener,
            EventStreamAdapter<?> bodyAdapter);
}
