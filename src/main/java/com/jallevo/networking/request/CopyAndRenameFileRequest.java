/*
 * Holds the parameters to copy a file into a folder under a new name, each field tagged with its
 * parameter name through ParameterValue.
 */
package com.jallevo.networking.request;

import androidx.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

public class CopyAndRenameFileRequest {

    /**
     * Starts true, and no member changes it.
     */
    @ParameterValue("noover")
    private boolean noOverwrites = true;

    @ParameterValue("fileid")
    private long fileId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("toname")
    private String fileName;

    public CopyAndRenameFileRequest(long fileId, long toFolderId, @NonNull String fileName) {
        this.fileId = fileId;
        this.toFolderId = toFolderId;
        this.fileName = fileName;
    }
}
