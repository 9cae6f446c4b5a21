/*
 * Carries an API response's metadata alongside the request id and result held by ApiResponse, with
 * getMetadata refusing to hand out an unset value.
 */
package com.jallevo.networking.response;

import androidx.annotation.Keep;

import com.jallevo.file.Metadata;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class FileApiResponse extends ApiResponse {

    @ParameterValue("metadata")
    private Metadata metadata;

    /**
     * Leaves metadata null; the annotation keeps this no-argument constructor in place so the
     * object can be created without arguments and filled later.
     */
    @Keep
    private FileApiResponse() {
    }

    public FileApiResponse(long requestId, String result, Metadata metadata) {
        super(requestId, result);
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    public final Metadata getMetadata() {
        Metadata metadata = this.metadata;
        // Metadata stays null only after the no-argument constructor, and reading it then throws
        // UninitializedPropertyAccessException rather than returning null.
        if (metadata == null) {
            Intrinsics.throwUninitializedPropertyAccessException("metadata");
        }
        return metadata;
    }
}
