/*
 * Batch of file request events for the uploadlinks channel. The uploadlinkid value and the
 * uploadlinks list are bound to fields through ParameterValue.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class FileRequestsEventBatchResponse extends EventBatchResponse<FileRequestEvent> {

    @ParameterValue("uploadlinkid")
    private long lastUploadLinkId;

    @ParameterValue("uploadlinks")
    private List<FileRequestEvent> entries;

    @Keep
    private FileRequestsEventBatchResponse() {
        lastUploadLinkId = -1;
    }

    public FileRequestsEventBatchResponse(long latestEventId, String error, long lastUploadLinkId, List<FileRequestEvent> contacts) {
        // The latestEventId passed to super is not what latestEventId() returns; that method
        // reports lastUploadLinkId.
        super(latestEventId, error, FileRequestsChannel.CHANNEL_NAME);
        this.lastUploadLinkId = lastUploadLinkId;
        this.entries = contacts;
    }

    @Override
    public List<FileRequestEvent> entries() {
        // throwIfNotSuccessful runs before the list is returned, so callers cannot read entries
        // past that check.
        throwIfNotSuccessful();
        return entries;
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        // The value reported is the upload link id, for example -1 when the field was never set.
        return lastUploadLinkId;
    }

    @Override
    public String toString() {
        // Reads the fields directly without the success check, so it works on failed responses
        // too.
        return "Last upload link Id:" + lastUploadLinkId + " | Events:" + entries;
    }

}
