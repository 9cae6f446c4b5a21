/*
 * Link response carrying a file hash read from the "hash" value. getFileHash throws
 * IllegalStateException unless the response reports success, and @Keep stops shrinkers from
 * removing the private constructor.
 */
package com.jallevo.content.files;

import androidx.annotation.Keep;

import com.jallevo.content.images.ContentLinkResponse;
import com.jallevo.networking.serialization.ParameterValue;

public final class FileLinkResponse extends ContentLinkResponse {

    @ParameterValue("hash")
    private long _hash;

    @Keep
    private FileLinkResponse() {
    }

    public final long getFileHash() {
        if(!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        return _hash;
    }

}
