package com.jallevo.file;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import unnamed.po7;
import unnamed.y21;

/**
 * Filled from the metadata, sha1 and sha256 response parameters, and exposed through
 * ChecksumResult.
 */
public final class ChecksumFileApiResponse extends ApiResponse implements ChecksumResult {
    @ParameterValue("metadata")
    private Metadata metadata;
    @ParameterValue("sha1")
    private y21 sha1;
    @ParameterValue("sha256")
    private y21 sha256;

    /**
     * getEntry depends on metadata having been set. When it is missing, getMetadata calls po7.y.
     */
    @Override
    public RemoteFile getEntry() {
        return getMetadata().asFile();
    }

    @Keep
    private ChecksumFileApiResponse() {
    }

    public ChecksumFileApiResponse(long resultCode, String message, Metadata metadata, y21 sha1, y21 sha256) {
        super(resultCode, message);
        po7.h(metadata, "metadata");
        po7.h(sha1, "sha1");
        po7.h(sha256, "sha256");
        this.metadata = metadata;
        this.sha1 = sha1;
        this.sha256 = sha256;
    }

    @Override
    public y21 getSha1() {
        return this.sha1;
    }

    @Override
    public y21 getSha256() {
        return this.sha256;
    }

    public final Metadata getMetadata() {
        Metadata metadata = this.metadata;
        if (metadata != null) {
            return metadata;
        }
        po7.y("metadata");
        return null;
    }
}
