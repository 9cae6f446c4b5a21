/*
 * Holds the parameters to move a folder into another folder, tagged through ParameterValue, with
 * the caller choosing noover; noOverwrite is final, and the ids are set once in the constructor.
 */
package com.jallevo.networking.request;

import com.jallevo.networking.serialization.ParameterValue;

public class MoveFolderRequest {

    @ParameterValue("folderid")
    private long folderId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("noover")
    private final boolean noOverwrite;

    public MoveFolderRequest(long folderId, long toFolderId, boolean noOverwrite) {
        this.folderId = folderId;
        this.toFolderId = toFolderId;
        this.noOverwrite = noOverwrite;
    }
}
