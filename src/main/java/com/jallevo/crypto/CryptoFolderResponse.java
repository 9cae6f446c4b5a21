/*
 * API response whose "metadata" parameter is exposed as-is or converted with asFolder on every
 * getFolder call, so getFolder needs metadata to be set.
 */
package com.jallevo.crypto;

import com.jallevo.file.Metadata;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public final class CryptoFolderResponse extends ApiResponse {

    @ParameterValue("metadata")
    private Metadata metadata;

    public final RemoteFolder getFolder() {
        return metadata.asFolder();
    }

    public final Metadata getMetadata() {
        return metadata;
    }
}
