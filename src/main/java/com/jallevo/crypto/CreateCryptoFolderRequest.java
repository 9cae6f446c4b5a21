/*
 * Request body for the folder-creation calls in CryptoApi; each field is sent under the parameter
 * name in its annotation.
 */
package com.jallevo.crypto;

import com.jallevo.networking.serialization.ParameterValue;

public final class CreateCryptoFolderRequest {

    @ParameterValue("folderid")
    private final long folderId;

    @ParameterValue("name")
    private final String name;

    @ParameterValue("key")
    private final String key;

    @ParameterValue("encrypted")
    private final boolean encrypted;

    public CreateCryptoFolderRequest(long folderId, String name, String key) {
        this.folderId = folderId;
        this.name = name;
        this.key = key;
        // encrypted is always sent as true and is not a constructor argument.
        this.encrypted = true;
    }
}
