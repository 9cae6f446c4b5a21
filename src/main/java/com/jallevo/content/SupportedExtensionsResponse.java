/*
 * API response holding the set of file extensions returned under the "ext" parameter; the set can
 * be read only from a successful response.
 */
package com.jallevo.content;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Objects;
import java.util.Set;

public final class SupportedExtensionsResponse extends ApiResponse {
    /**
     * Filled from the "ext" field of the response.
     */
    @ParameterValue("ext")
    private Set<String> _supportedExtensions;

    @Keep
    private SupportedExtensionsResponse() {
    }

    public SupportedExtensionsResponse(long code, String error, Set<String> supportedExtensions) {
        super(code, error);
        this._supportedExtensions = supportedExtensions;
    }

    /**
     * Throws IllegalStateException on an unsuccessful response and NullPointerException if a
     * successful one has no set.
     */
    public final Set<String> getSupportedExtensions() {
        if (!this.isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        return Objects.requireNonNull(this._supportedExtensions);
    }
}
