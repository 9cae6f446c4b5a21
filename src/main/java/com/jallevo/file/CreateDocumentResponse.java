package com.jallevo.file;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDocumentResponse extends ApiResponse {

    @Keep
    public CreateDocumentResponse() {
    }

    @ParameterValue("filemeta")
    private Metadata fileMetadata;

    /**
     * Returns the parsed "filemeta". When it was never set, Intrinsics.throwUninitializedPropertyAccessException is called with the field name
     * before the null return.
     */
    public final Metadata getFileMetadata() {
        Metadata metadata = this.fileMetadata;
        if (metadata != null) {
            return metadata;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileMetadata");
        return null;
    }
}
