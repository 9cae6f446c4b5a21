/*
 * Deserializes a whole diff response up front and replays its entries as an Observable of batches,
 * one batch per downstream request. Each subscriber gets its own offset counter starting at zero,
 * and every batch is a subList view over the same entries list.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Func0;
import rx.observables.SyncOnSubscribe;

/**
 * An {@link EventStreamAdapter} that splits the deserialized diff response into sub-lists and
 * forwards them to downstream.
 *
 * The size of the sub-lists is derived from the next chunk size reported by the {@link ChunkSizeStrategy}.
 */
public class SublistDiffEventsStreamAdapter implements EventStreamAdapter<DiffEntry> {

    private static final float DIFF_CHUNK_REDUCTION_FACTOR = 0.1f;

    private ChunkSizeStrategy chunkSizeStrategy;

    public SublistDiffEventsStreamAdapter(ChunkSizeStrategy chunkSizeStrategy) {
        this.chunkSizeStrategy = chunkSizeStrategy;
    }

    @Override
    public Observable<EventBatchResponse<DiffEntry>> adapt(Transformer transformer, ProtocolReader reader) throws IOException {
        DiffEventBatchResponse response = transformer.getTypeAdapter(DiffEventBatchResponse.class)
                .deserialize(reader);

        final int chunkSize = response.entries().size();
        // The batch size is a tenth of the strategy's next chunk size but never below 30000:
        // 500000 gives 50000, while 100000 gives 10000, which is raised to 30000.
        final int subListSize = (int) Math.max(30000, chunkSizeStrategy.nextSubsciptionEventChunkSize() * DIFF_CHUNK_REDUCTION_FACTOR);

        return Observable.create(SyncOnSubscribe.<AtomicInteger, EventBatchResponse<DiffEntry>>createSingleState(
                new Func0<AtomicInteger>() {
                    @Override
                    public AtomicInteger call() {
                        return new AtomicInteger(0);
                    }
                },
                (offset, observer ) -> {
                    final int fromIndex = offset.get();
                    // The end index is clamped to the entries remaining, so the last batch may be
                    // short.
                    final int toIndex = fromIndex + Math.min(subListSize, chunkSize - offset.get());

                    List<DiffEntry> batch = response.entries()
                            .subList(fromIndex, toIndex);
                    // A short batch ends the stream and carries the response's latest event id.
                    // With 60000 entries and a size of 30000, two full batches are followed by an
                    // empty final one; an empty response yields one empty batch.
                    if (batch.size() < subListSize) {
                        observer.onNext(new DiffEventBatchResponse(0, null,
                                response.latestEventId(), batch));
                        observer.onCompleted();

                    } else {
                        // A full batch reports its last entry's id, and the offset then moves past
                        // it so the next request continues there.
                        long nextEventId = batch.get(batch.size() - 1).getId();

                        observer.onNext(new DiffEventBatchResponse(0, null,
                                nextEventId, batch));
                        offset.getAndAdd(batch.size());
                    }
                }
        ));
    }
}
