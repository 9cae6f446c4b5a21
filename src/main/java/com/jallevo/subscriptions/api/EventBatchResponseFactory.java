package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

import com.jallevo.networking.client.RequestBody;

import rx.Observable;

/**
 * Maps a stream of subscribe request bodies to a stream of parsed event batch responses.
 */
public interface EventBatchResponseFactory {

    @NonNull
    Observable<EventBatchResponse<?>> createStream(@NonNull Observable<RequestBody> requests);

}
