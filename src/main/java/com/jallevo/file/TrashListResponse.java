/*
 * Result of the trash list call. The entry is filled from the "metadata" value; getEntry throws
 * UninitializedPropertyAccessException when that value was never set.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class TrashListResponse extends ApiResponse {
    @ParameterValue("metadata")
    private Metadata entry;

    public final Metadata getEntry() {
        Metadata metadata = this.entry;
        if (metadata != null) {
            return metadata;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entry");
        return null;
    }
}
