/*
 * Reads a whole diff response at once and replays its entries as a stream of
 * DiffEventBatchResponse chunks. The chunk size is fixed when adapt runs. Each subscription keeps
 * its own index into the entries, and each step emits one subList view. Full chunks carry the id
 * of their last entry. The first short chunk carries the response's latestEventId and completes
 * the stream.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.subscriptions.ChunkSizeStrategy;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.SyncOnSubscribe;

class SublistDiffEventsStreamAdapter implements EventStreamAdapter<DiffEntry>{

    private ChunkSizeStrategy chunkSizeStrategy;

    private static final float DIFF_CHUNK_REDUCTION_FACTOR = 0.1f;

    @Inject
    SublistDiffEventsStreamAdapter(ChunkSizeStrategy chunkSizeStrategy) {
        this.chunkSizeStrategy = chunkSizeStrategy;
    }

    @NonNull
    @Override
    public Observable<EventBatchResponse<DiffEntry>> adapt(@NonNull Transformer transformer,
                                                             @NonNull ProtocolReader reader) throws IOException {
        TypeAdapter<DiffEventBatchResponse> eventBatchResponseTypeAdapter = transformer.getTypeAdapter(DiffEventBatchResponse.class);
        DiffEventBatchResponse entireResponse = eventBatchResponseTypeAdapter.deserialize(reader);
        int eventCount = entireResponse.entries().size();
        // Chunk size never drops below 30000 entries.
        int chunkSize = (int) Math.max(30000f, chunkSizeStrategy.nextSubsciptionEventChunkSize() * DIFF_CHUNK_REDUCTION_FACTOR);
        Observable<EventBatchResponse<DiffEntry>> source =  Observable.create(SyncOnSubscribe.createSingleState(
                () -> new AtomicInteger(0),
                (currentIndex, observer) -> {
                    int startIndex = currentIndex.get();
                    int actualChunkSize = Math.min(chunkSize, eventCount - currentIndex.get());
                    List<DiffEntry> sublist = entireResponse.entries().subList(startIndex, startIndex + actualChunkSize);
                    // Example with a chunk size of 30000: 70000 entries emit 30000, 30000 and then
                    // a final 10000. With 60000 entries, the third step emits an empty final
                    // chunk. An empty response completes at once with an empty chunk.
                    if(actualChunkSize < chunkSize){
                        observer.onNext(new DiffEventBatchResponse(0, null, entireResponse.latestEventId(), sublist));
                        observer.onCompleted();
                    }else{
                        long diffId = sublist.get(actualChunkSize - 1).getId();
                        observer.onNext(new DiffEventBatchResponse(0, null, diffId, sublist));
                        currentIndex.getAndAdd(actualChunkSize);
                    }
                }));
        return source;
    }
}
