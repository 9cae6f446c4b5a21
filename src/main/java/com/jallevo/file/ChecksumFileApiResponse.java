/*
 * API response carrying a file's metadata plus its SHA-1 and SHA-256 digests as ByteStrings,
 * exposed through ChecksumResult. The full constructor rejects a null for any of the three. The
 * Keep-annotated no-argument constructor leaves all three null until they are set from the
 * ParameterValue-named keys.
 */
package com.jallevo.file;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class ChecksumFileApiResponse extends ApiResponse implements ChecksumResult {
    @ParameterValue("metadata")
    private Metadata metadata;
    @ParameterValue("sha1")
    private ByteString sha1;
    @ParameterValue("sha256")
    private ByteString sha256;

    /**
     * getEntry depends on metadata having been set. When it is missing, getMetadata calls Intrinsics.throwUninitializedPropertyAccessException.
     */
    @Override
    public RemoteFile getEntry() {
        return getMetadata().asFile();
    }

    @Keep
    private ChecksumFileApiResponse() {
    }

    public ChecksumFileApiResponse(long resultCode, String message, Metadata metadata, ByteString sha1, ByteString sha256) {
        super(resultCode, message);
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(sha1, "sha1");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.metadata = metadata;
        this.sha1 = sha1;
        this.sha256 = sha256;
    }

    @Override
    public ByteString getSha1() {
        return this.sha1;
    }

    @Override
    public ByteString getSha256() {
        return this.sha256;
    }

    public final Metadata getMetadata() {
        Metadata metadata = this.metadata;
        // The return of null after the throw call is never reached, because
        // throwUninitializedPropertyAccessException always throws.
        if (metadata != null) {
            return metadata;
        }
        Intrinsics.throwUninitializedPropertyAccessException("metadata");
        return null;
    }
}
