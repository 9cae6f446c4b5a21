/*
 * Carries the metadata of an API response, bound to the "metadata" parameter through the
 * ParameterValue annotation and exposed only through a getter.
 */
package com.jallevo.autoupload.folders;

import com.jallevo.file.Metadata;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public final class AutoUploadFolderResponse extends ApiResponse {

    @ParameterValue("metadata")
    private Metadata metadata;

    public final Metadata getMetadata(){
        return metadata;
    }
}
