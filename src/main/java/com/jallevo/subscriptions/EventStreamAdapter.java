/*
 * Adapts a protocol reader into a stream of event batches of one element type, using the
 * transformer for deserialization. It may throw IOException while adapting.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;

import java.io.IOException;

import rx.Observable;

public interface EventStreamAdapter<T> {

    Observable<? extends EventBatchResponse<T>> adapt(
            Transformer transformer,
            ProtocolReader protocol) throws IOException;
}
