/*
 * Holds the parameters to move a file into a folder under a new name, tagged through
 * ParameterValue; noover is a final field fixed at true.
 */
package com.jallevo.networking.request;

import androidx.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

public class MoveAndRenameFileRequest {

    @ParameterValue("noover")
    private final boolean noOver = true;

    @ParameterValue("fileid")
    private long fileId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("toname")
    private String toName;

    /**
     * Private, so outside code must supply all three values.
     */
    private MoveAndRenameFileRequest(){}

    public MoveAndRenameFileRequest(long fileId, long toFolderId, @NonNull String toName) {
        this.fileId = fileId;
        this.toFolderId = toFolderId;
        this.toName = toName;
    }
}
