/*
 * Holds the sha1 string from a checksum reply, alongside the result code and message kept by
 * ApiResponse.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class ChecksumResponse extends ApiResponse {

    @ParameterValue("sha1")
    private final String sha1;

    /**
     * Fills in result code 0 and a null message.
     */
    public ChecksumResponse(String sha1) {
        this(0L, null, sha1);
    }

    public final String getSha1() {
        return this.sha1;
    }

    public ChecksumResponse(long resultCode, String message, String sha1) {
        super(resultCode, message);
        // Throws when sha1 is null, before the field is set.
        Intrinsics.checkNotNullParameter(sha1, "sha1");
        this.sha1 = sha1;
    }
}
