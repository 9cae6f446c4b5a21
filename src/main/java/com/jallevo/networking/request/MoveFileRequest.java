/*
 * Holds the parameters to move a file into a folder, tagged through ParameterValue, with all
 * fields fixed at construction.
 */
package com.jallevo.networking.request;

import com.jallevo.networking.serialization.ParameterValue;

public class MoveFileRequest {

    @ParameterValue("tofolderid")
    private final long toFolderId;

    @ParameterValue("fileid")
    private final long fileId;

    @ParameterValue("noover")
    private final boolean noOver;

    public MoveFileRequest(long fileId, long toFolderId, boolean noOver) {
        this.toFolderId = toFolderId;
        this.fileId = fileId;
        this.noOver = noOver;
    }

    /**
     * Two-argument form passes true for noOver to the main constructor.
     */
    public MoveFileRequest(long fileId, long toFolderId) {
        this(fileId, toFolderId, true);
    }
}
