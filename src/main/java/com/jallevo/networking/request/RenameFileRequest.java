/*
 * Holds the parameters to rename a file, tagged through ParameterValue, with every field final.
 */
package com.jallevo.networking.request;

import androidx.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

public class RenameFileRequest {

    @ParameterValue("fileid")
    private final long fileId;

    @ParameterValue("toname")
    private final String toName;

    @ParameterValue("noover")
    private final boolean noOver;

    public RenameFileRequest(long fileId, @NonNull String toName, boolean noOver) {
        this.fileId = fileId;
        this.toName = toName;
        this.noOver = noOver;
    }

    /**
     * Two-argument form passes true for noOver to the main constructor.
     */
    public RenameFileRequest(long fileId, @NonNull String toName) {
        this(fileId, toName, true);
    }

}
