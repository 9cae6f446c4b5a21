/*
 * A success response for the backups event channel that carries no entries, only the last
 * collections diff id from the "lastid" parameter, which it reports as the batch's latest event
 * id. Both accessors call throwIfNotSuccessful first, so a failed result never hands out an empty
 * list or a stored id.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class BackupsEventBatchResponse extends EventBatchResponse<Object> {

    /**
     * Stays -1 when the payload has no lastid value.
     */
    @ParameterValue("lastid")
    private long lastCollectionsDiffId = -1;

    @Keep
    private BackupsEventBatchResponse() {
    }

    public BackupsEventBatchResponse(long resultCode, String error, long lastCollectionsDiffId) {
        super(resultCode, error, "thirdpartybackups");
        this.lastCollectionsDiffId = lastCollectionsDiffId;
    }

    @Override
    public List<Object> entries() {
        throwIfNotSuccessful();
        return CollectionsKt.emptyList();
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastCollectionsDiffId;
    }

    @Override
    public String toString() {
        return Reflection.getOrCreateKotlinClass(BackupsEventBatchResponse.class).getSimpleName() + "(" +
                "result=" + resultCode() +
                ", lastCollectionsDiffId=" + lastCollectionsDiffId +
                ')';
    }
}
