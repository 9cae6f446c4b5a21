/*
 * Holds the parameters to rename a folder, tagged through ParameterValue, with every field final
 * and noover chosen by the caller; unlike RenameFileRequest, there is no constructor that defaults
 * it.
 */
package com.jallevo.networking.request;

import androidx.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

public class RenameFolderRequest {

    @ParameterValue("folderid")
    private final long folderId;

    @ParameterValue("toname")
    private final String toName;

    @ParameterValue("noover")
    private final boolean noOverwrite;

    public RenameFolderRequest(long folderId, @NonNull String toName, boolean noOverwrite) {
        this.folderId = folderId;
        this.toName = toName;
        this.noOverwrite = noOverwrite;
    }
}
