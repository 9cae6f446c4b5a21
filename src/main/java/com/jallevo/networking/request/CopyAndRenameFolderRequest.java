/*
 * Holds the parameters to copy a folder into another folder under a new name, each field tagged
 * through ParameterValue; noover starts true, and no member changes it.
 */
package com.jallevo.networking.request;

import androidx.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

public class CopyAndRenameFolderRequest {

    @ParameterValue("noover")
    private boolean noOverwrites = true;

    @ParameterValue("folderid")
    private long folderId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("toname")
    private String fileName;

    public CopyAndRenameFolderRequest(long folderId, long toFolderId, @NonNull String fileName) {
        this.folderId = folderId;
        this.toFolderId = toFolderId;
        this.fileName = fileName;
    }
}
