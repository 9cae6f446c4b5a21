/*
 * Event batch of the users channel. Deserialization sets lastId through the private constructor,
 * and the user entries arrive later through the setter. Each accessor calls throwIfNotSuccessful
 * first, so neither the id nor the list of a failed batch can be read.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.BusinessUserContact;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The users channel's event batch. The wire data gives only lastid; the stream adapter fills in the
 * entries from a separate request, as for contacts.
 */
public final class UsersEventBatchResponse extends EventBatchResponse<BusinessUserContact> {

    /**
     * -1 remains if lastid is absent from the wire data.
     */
    @ParameterValue("lastid")
    private long lastId = -1;

    private List<? extends BusinessUserContact> entries;

    @Keep
    private UsersEventBatchResponse() {
    }

    public UsersEventBatchResponse(long result, String error, long lastId, List<? extends BusinessUserContact> entries) {
        super(result, error, "users");
        this.lastId = lastId;
        this.entries = Objects.requireNonNull(entries);
    }

    public void setEntries$business_users(List<? extends BusinessUserContact> entries) {
        this.entries = Objects.requireNonNull(entries);
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BusinessUserContact> entries() {
        throwIfNotSuccessful();
        // Null means the setter has not run yet. Kotlin's uninitialized-property exception is
        // thrown rather than returning null.
        if (entries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
        }
        return (List<BusinessUserContact>) entries;
    }

    @Override
    public String toString() {
        // Prints without checking success, so an unfilled batch shows "Data:null".
        return "Last users event Id:" + lastId + " | Data:" + entries;
    }
}
