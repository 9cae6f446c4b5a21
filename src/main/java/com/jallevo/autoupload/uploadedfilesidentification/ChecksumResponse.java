/*
 * API response that carries a file's SHA-1 checksum, read from the reply's sha1 parameter, next to
 * the result code and error kept by ApiResponse.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public class ChecksumResponse extends ApiResponse {

    @ParameterValue("sha1")
    private String sha1;

    public ChecksumResponse(long result, String error, String sha1){
        super(result, error);
        this.sha1 = sha1;
    }

    /**
     * Shortcut for a result code of zero with no error.
     */
    public ChecksumResponse(String sha1){
        super(0L, null);
        this.sha1 = sha1;
    }

    public String getSha1() {
        return sha1;
    }
}
