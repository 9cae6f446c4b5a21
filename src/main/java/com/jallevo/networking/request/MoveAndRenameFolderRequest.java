/*
 * Holds the parameters to move a folder into another folder under a new name, tagged through
 * ParameterValue, with noover fixed at true.
 */
package com.jallevo.networking.request;

import com.jallevo.networking.serialization.ParameterValue;

public class MoveAndRenameFolderRequest {

    @ParameterValue("noover")
    private final boolean noOverwrite  = true;

    @ParameterValue("folderid")
    private long folderId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("toname")
    private String toName;

    /**
     * Private, so outside code must pass all three values.
     */
    private MoveAndRenameFolderRequest(){}

    public MoveAndRenameFolderRequest(long folderId, long toFolderId, String toName) {
        this.folderId = folderId;
        this.toFolderId = toFolderId;
        this.toName = toName;
    }
}
