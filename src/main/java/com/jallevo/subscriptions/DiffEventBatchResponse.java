/*
 * Response to a diff request. It holds the last diff id and the list of entries, bound from the
 * "diffid" and "entries" fields. Its accessors refuse to answer for a failed response.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.subscriptions.model.DiffEntry;

import java.util.List;
import java.util.Locale;

public class DiffEventBatchResponse extends EventBatchResponse<DiffEntry> {

    @ParameterValue("diffid")
    private long lastDiffId;

    @ParameterValue("entries")
    private List<DiffEntry> entries;

    /**
     * Used when the response is built by reflection. Presetting -1 means a body without "diffid"
     * leaves the id at -1 rather than 0.
     */
    @Keep
    private DiffEventBatchResponse() {
        lastDiffId = -1;
    }

    public DiffEventBatchResponse(long errorCode, String errorMessage,
                                  long lastDiffId, List<DiffEntry> entries) {
        // Always tagged with the diff channel name, whatever the caller passes.
        super(errorCode, errorMessage, DiffChannel.CHANNEL_NAME);
        this.lastDiffId = lastDiffId;
        this.entries = entries;
    }

    @Override
    public List<DiffEntry> entries() {
        throwIfNotSuccessful();
        return entries;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastDiffId;
    }

    @Override
    public String toString() {
        // Does not check for success, so it can describe failed responses too. A null entry list
        // is reported as a count of 0.
        return String.format(Locale.US, "Last event Id:%d | Entry count:%d",
                lastDiffId, entries != null? entries.size() : 0);
    }
}
