/*
 * Carries the result of a checksum API call: the base response's result code and message plus the
 * sha1 string read from the response parameter named sha1.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public final class ChecksumResponse extends ApiResponse {

    @ParameterValue("sha1")
    private final String sha1;

    public ChecksumResponse(long resultCode, String message, String sha1) {
        super(resultCode, message);
        this.sha1 = sha1;
    }

    public ChecksumResponse(String sha1) {
        // Convenience form with result code 0 and a null message.
        this(0L, null, sha1);
    }

    public final String getSha1() {
        return sha1;
    }
}
