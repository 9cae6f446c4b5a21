/*
 * Event batch of the teams channel. The deserializer builds it through the private constructor and
 * fills lastId, and the entries are set later through the setter. Both accessors check success
 * first, so a failed batch throws before yielding its id or entries.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.BusinessTeamContact;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The teams channel's event batch. The wire data gives only lastid; the stream adapter fills in the
 * entries from a separate request, as for contacts.
 */
public final class TeamsEventBatchResponse extends EventBatchResponse<BusinessTeamContact> {

    /**
     * Stays -1 when the wire data carries no lastid.
     */
    @ParameterValue("lastid")
    private long lastId = -1;

    private List<? extends BusinessTeamContact> entries;

    @Keep
    private TeamsEventBatchResponse() {
    }

    public TeamsEventBatchResponse(long result, String error, long lastId, List<? extends BusinessTeamContact> entries) {
        super(result, error, "teams");
        this.lastId = lastId;
        this.entries = Objects.requireNonNull(entries);
    }

    public void setEntries$business_users(List<? extends BusinessTeamContact> entries) {
        this.entries = Objects.requireNonNull(entries);
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BusinessTeamContact> entries() {
        throwIfNotSuccessful();
        // A batch whose entries were never set raises Kotlin's uninitialized-property exception
        // instead of returning null.
        if (entries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
        }
        return (List<BusinessTeamContact>) entries;
    }

    @Override
    public String toString() {
        // There is no success check here, so a failed or unfilled batch still prints, for example
        // with a -1 id and null data.
        return "Last teams event Id:" + lastId + " | Data:" + entries;
    }
}
