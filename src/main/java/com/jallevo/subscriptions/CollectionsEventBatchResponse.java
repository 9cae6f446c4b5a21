/*
 * Holds one batch of events from the "collection" channel: the id of the last diff in the batch
 * and the events themselves. Both accessors call throwIfNotSuccessful first, so a failed response
 * never yields data. After the no-argument constructor runs, the events list stays unset until
 * setEvents$collections is called.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsEventBatchResponse extends EventBatchResponse<FileCollectionsEvent> {

    /**
     * Stays -1 unless the constructor or the "lastid" parameter sets it.
     */
    @ParameterValue("lastid")
    private long lastCollectionsDiffId = -1;

    private List<? extends FileCollectionsEvent> events;

    @Keep
    private CollectionsEventBatchResponse() {
    }

    public CollectionsEventBatchResponse(long result, String error, long lastCollectionsDiffId, List<? extends FileCollectionsEvent> events) {
        super(result, error, "collection");
        this.lastCollectionsDiffId = lastCollectionsDiffId;
        this.events = events;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastCollectionsDiffId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FileCollectionsEvent> entries() {
        throwIfNotSuccessful();
        // The public constructor does not null-check events, so this throws if events was never
        // set or was passed as null.
        if (events == null) {
            Intrinsics.throwUninitializedPropertyAccessException("events");
        }
        return (List<FileCollectionsEvent>) events;
    }

    public void setEvents$collections(List<? extends FileCollectionsEvent> events) {
        this.events = Objects.requireNonNull(events);
    }

    @Override
    public String toString() {
        // Prints only the result code and the last diff id, not the events.
        return "(result="
                + resultCode()
                + ", lastCollectionsDiffId="
                + lastCollectionsDiffId
                + ")";
    }
}
