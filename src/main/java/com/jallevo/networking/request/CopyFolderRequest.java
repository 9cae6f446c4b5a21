/*
 * Holds the parameters to copy a folder into another folder, tagged through ParameterValue.
 */
package com.jallevo.networking.request;

import com.jallevo.networking.serialization.ParameterValue;

public class CopyFolderRequest {

    @ParameterValue("folderid")
    private long folderId;

    @ParameterValue("tofolderid")
    private long toFolderId;

    @ParameterValue("noover")
    private int noOver;

    @ParameterValue("skipexisting")
    private int skipExisting;

    public CopyFolderRequest(long folderId, long toFolderId, boolean overWrite) {
        this.folderId = folderId;
        this.toFolderId = toFolderId;

        // overWrite true sets noover and skipexisting both to 0; false sets both to 1.
        noOver = overWrite ? 0 : 1;
        skipExisting = noOver;
    }
}
