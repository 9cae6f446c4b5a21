/*
 * Parses a response of one event type from a protocol reader into a stream of typed batches, using
 * the given transformer for nested types.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;

import java.io.IOException;

import rx.Observable;

interface EventStreamAdapter<T> {

    @NonNull
    Observable<EventBatchResponse<T>> adapt(@NonNull Transformer transformer,
                                            @NonNull ProtocolReader from) throws IOException;
}
