/*
 * Reads a diff response's entries array lazily and emits it as DiffEventBatchResponse batches of
 * at most 50000 entries. adapt reads the object eagerly, up to the opening of the entries array,
 * and picks up diffid if it comes before the array. After that, each SyncOnSubscribe step reads
 * one batch from the same reader. Intermediate batches carry the id of their last entry. The final
 * batch carries the response's diffid, and then the stream completes. The reader is consumed only
 * as batches are requested, so it must stay readable until the stream ends.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.subscriptions.DiffEventBatchResponse;
import com.jallevo.subscriptions.EventBatchResponse;
import com.jallevo.subscriptions.EventStreamAdapter;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.observables.SyncOnSubscribe;

class OnTheFlyDiffEventStreamAdapter implements EventStreamAdapter<DiffEntry>{

    /**
     * Maximum number of entries per batch. readBatch can stop with entries still left only when it
     * hits this limit, so a non-final batch is always full and never empty.
     */
    private static final int READ_BATCH_SIZE = 50000;

    /**
     * Sentinel meaning no diffid has been read yet. If it is still set after the trailing fields
     * have been read, the stream fails.
     */
    private static final int UNKNOWN_LAST_DIFF_ID = -1;

    @Inject
    OnTheFlyDiffEventStreamAdapter(){
    }

    @NonNull
    @Override
    public Observable<EventBatchResponse<DiffEntry>> adapt(@NonNull Transformer transformer, 
                                                             @NonNull ProtocolReader reader) throws IOException {
        TypeAdapter<DiffEntry> diffEntryTypeAdapter = transformer.getTypeAdapter(DiffEntry.class);
        // Runs before anyone subscribes and leaves the reader inside the entries array. It returns
        // the diffid only if that field came before entries; otherwise it returns -1.
        long lastDiffId = advanceToEntries(reader);

        // A new AtomicLong, starting at the header diffid, is made for each subscription. Each
        // step emits at most one batch, so entries are read only as downstream requests them.
        Observable<EventBatchResponse<DiffEntry>> source =  Observable.create(SyncOnSubscribe.createSingleState(
                () -> new AtomicLong(lastDiffId),
                (latestDiffId, observer) -> {
                    try {
                        List<DiffEntry> eventList = readBatch(reader, diffEntryTypeAdapter, READ_BATCH_SIZE);
                        // Example: 120000 entries give batches of 50000, 50000 and 20000, and only
                        // the third sees the array end. With exactly 100000 entries the second
                        // batch is already final. An empty entries array yields one empty final
                        // batch.
                        if (!reader.hasNext()) {
                            reader.endArray();
                            // readResponseToEnd is always evaluated, so the fields after the array
                            // are consumed and the object is closed even when the header already
                            // supplied diffid. compareAndSet lets a header diffid win over a
                            // trailing one.
                            latestDiffId.compareAndSet(UNKNOWN_LAST_DIFF_ID, readResponseToEnd(reader));
                            if (latestDiffId.get() == UNKNOWN_LAST_DIFF_ID) {
                                throw new SerializationException("Missing 'diffid' field.");
                            }
                            observer.onNext(createResponse(latestDiffId.get(), eventList));
                            observer.onCompleted();
                        } else {
                            // This batch was cut off at the size limit, so it holds entries, and
                            // its last entry's id marks where the next batch resumes.
                            long newLastDiffId = eventList.get(eventList.size() - 1).getId();
                            observer.onNext(createResponse(newLastDiffId, eventList));
                        }
                    } catch (Throwable t) {
                        // RxJava rethrows fatal errors here. Every other error, including IO
                        // failures and the missing-diffid exception, ends the stream through
                        // onError.
                        Exceptions.throwIfFatal(t);
                        observer.onError(t);
                    }
                }));
        return source;
    }

    /**
     * Reads the key/value pairs that follow the entries array, keeps the last diffid seen and
     * closes the enclosing object. Returns -1 if no diffid appeared.
     */
    private static long readResponseToEnd(@NonNull ProtocolReader reader) throws IOException {
        long diffId = UNKNOWN_LAST_DIFF_ID;
        while (reader.hasNext()) {
            if("diffid".equals(reader.readString())) {
                diffId = reader.readNumber();
            }else{
                reader.skipValue();
            }
        }
        reader.endObject();
        return diffId;
    }

    private static List<DiffEntry> readBatch(ProtocolReader reader, TypeAdapter<DiffEntry> adapter, int maxSize) throws IOException {
        List<DiffEntry> eventList = new ArrayList<>();
        // Stops at the end of the array or at maxSize, whichever comes first. The caller tells the
        // two cases apart with the hasNext that follows.
        while (reader.hasNext() && eventList.size() < maxSize) {
            eventList.add(adapter.deserialize(reader));
        }
        return eventList;
    }

    private static DiffEventBatchResponse createResponse(long lastDiffId, List<DiffEntry> diffEntries){
        return new DiffEventBatchResponse(0, null, lastDiffId, diffEntries);
    }

    /**
     * Expects the reader at the start of the response object and skips unrelated fields. Fields
     * after entries are left for readResponseToEnd. An object without entries throws.
     */
    private static long advanceToEntries(ProtocolReader reader) throws IOException {
        reader.beginObject();
        long diffId = UNKNOWN_LAST_DIFF_ID;
        while (reader.hasNext()) {
            switch (reader.readString()) {
                case "entries":
                    reader.beginArray();
                    return diffId;
                case "diffid":
                    diffId = reader.readNumber();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        throw new SerializationException("Missing 'entries' field.");
    }
}
