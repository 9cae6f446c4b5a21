/*
 * Holds the result of the create and change upload-link calls, and requires that a FileRequest be
 * present exactly when the API result is successful.
 */
package com.jallevo.links.networking;

import com.jallevo.links.model.FileRequest;
import com.jallevo.networking.api.ApiResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateFileRequestResponse extends ApiResponse {
    private final FileRequest generatedRequest;

    public GenerateFileRequestResponse(long result, String message, FileRequest generatedRequest) {
        super(result, message);
        this.generatedRequest = generatedRequest;
        // Comparing two booleans with != is an exclusive test. It throws when a successful result
        // has no request, or when a failed result carries one.
        if (generatedRequest != null != isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Applies the default arguments selected by the bit mask.
    public GenerateFileRequestResponse(long result, String message, FileRequest generatedRequest, int defaults,
            DefaultConstructorMarker marker) {
        // Bit 2 drops the message and bit 4 drops the request. For example, defaults = 6 yields
        // (result, null, null), which passes the check above only for a failed result.
        this(result, (defaults & 2) != 0 ? null : message, (defaults & 4) != 0 ? null : generatedRequest);
    }

    public final FileRequest getRequest() {
        // Throws for failed responses, so callers check isSuccessful first. On success the
        // constructor has already guaranteed a non-null request.
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        FileRequest request = generatedRequest;
        Intrinsics.checkNotNull(request);
        return request;
    }
}
