/*
 * API response holding the content links stored under the "variants" parameter; @Keep protects the
 * private no-argument constructor from code shrinking, and getVariants hands out the list only
 * when isSuccessful is true, throwing IllegalStateException otherwise.
 */
package com.jallevo.source;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class VideoLinksResponse extends ApiResponse {
    @ParameterValue("variants")
    private List<MediaContentSource.ContentLink> _variants;

    @Keep
    private VideoLinksResponse() {
    }

    public VideoLinksResponse(long requestId, String message, List<? extends MediaContentSource.ContentLink> variants) {
        super(requestId, message);

        this._variants = (List<MediaContentSource.ContentLink>) variants;
    }

    public final List<MediaContentSource.ContentLink> getVariants() {
        if (!this.isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        } else {
            return this._variants;
        }
    }
}
