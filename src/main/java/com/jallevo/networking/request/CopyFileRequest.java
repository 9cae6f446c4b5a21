/*
 * Holds the parameters to copy a file into a folder, tagged through ParameterValue, with the
 * caller choosing the noover flag.
 */
package com.jallevo.networking.request;

import com.jallevo.networking.serialization.ParameterValue;

public class CopyFileRequest {

    @ParameterValue("fileid")
    private long fileId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("noover")
    private boolean noOverwrites;

    public CopyFileRequest(long fileId, long toFolderId, boolean noOverwrites) {
        this.fileId = fileId;
        this.toFolderId = toFolderId;
        this.noOverwrites = noOverwrites;
    }
}
