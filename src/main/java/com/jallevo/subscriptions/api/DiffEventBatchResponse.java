/*
 * Holds one diff event batch: the entries from "entries" and the last diff id from "diffid",
 * tagged with type "diff". Both accessors throw IllegalStateException unless the response
 * succeeded.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.subscriptions.model.DiffEntry;

import java.util.List;
import java.util.Locale;

public class DiffEventBatchResponse extends EventBatchResponse<DiffEntry> {

    @ParameterValue("entries")
    private List<DiffEntry> entries;

    /**
     * Starts at -1 and keeps that value if nothing assigns it, while the ids of the other batch
     * types default to 0.
     */
    @ParameterValue("diffid")
    private long lastDiffId = -1;

    @Keep
    private DiffEventBatchResponse() {}

    public DiffEventBatchResponse(long error, @Nullable String errorMessage, long lastDiffId, List<DiffEntry> entries) {
        super(error, errorMessage, "diff");
        this.lastDiffId = lastDiffId;
        this.entries = entries;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastDiffId;
    }

    @Override
    @NonNull
    public List<DiffEntry> entries() {
        throwIfNotSuccessful();
        return entries;
    }

    @Override
    public String toString() {
        // Reports 0 entries when the list is absent, so logging an error response still works.
        return String.format(Locale.US, "Last diff Id:%d | Entry count:%d", lastDiffId, entries != null ? entries.size() : 0);
    }
}
