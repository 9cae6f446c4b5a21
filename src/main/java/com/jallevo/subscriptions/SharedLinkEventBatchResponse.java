/*
 * Holds one batch of shared link events decoded from a response: publinkid gives the latest event
 * id and publinks gives the entries. Both accessors check for success through throwIfNotSuccessful
 * before returning.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class SharedLinkEventBatchResponse extends EventBatchResponse<SharedLinkEvent> {

    @ParameterValue("publinkid")
    private long lastUploadLinkId;

    @ParameterValue("publinks")
    private List<SharedLinkEvent> entries;

    /**
     * Used when fields are filled by name from the response. lastUploadLinkId starts at -1, so an
     * absent publinkid stays -1, while entries may stay null.
     */
    @Keep
    private SharedLinkEventBatchResponse(){
        super();
        lastUploadLinkId = -1;
    }

    public SharedLinkEventBatchResponse(long result, String from, long lastUploadLinkId, List<SharedLinkEvent> contacts) {
        super(result, from, SharedLinksChannel.CHANNEL_NAME);
        this.lastUploadLinkId = lastUploadLinkId;
        this.entries = contacts;
    }

    @Override
    public List<SharedLinkEvent> entries() {
        throwIfNotSuccessful();
        return entries;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastUploadLinkId;
    }

    @Override
    public String toString() {
        return "Last shared link Id:" + lastUploadLinkId + " | Entry count:" + (entries != null ? entries.size() : 0);
    }

}
