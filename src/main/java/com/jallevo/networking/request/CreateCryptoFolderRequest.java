/*
 * Holds the parameters to create a folder with a name and key under a parent folder, tagged
 * through ParameterValue.
 */
package com.jallevo.networking.request;

import com.jallevo.networking.serialization.ParameterValue;

public class CreateCryptoFolderRequest {

    /**
     * Always true; no member changes it.
     */
    @ParameterValue("encrypted")
    private boolean encrypted = true;

    @ParameterValue("folderid")
    private long folderId;

    @ParameterValue("name")
    private String name;

    @ParameterValue("key")
    private String key;

    public CreateCryptoFolderRequest(long folderId, String name, String key) {
        this.folderId = folderId;
        this.name = name;
        this.key = key;
    }
}
