/*
 * API response whose "link" parameter is empty until it is filled in.
 */
package com.jallevo.file;

import androidx.annotation.Keep;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public final class CollaborationLinkResponse extends ApiResponse {

    @Keep
    public CollaborationLinkResponse() {
    }

    @ParameterValue("link")
    private String link = "";

    public final String getLink() {
        String str = this.link;
        // The link is read first but returned only after throwIfUnsuccessful has run on this
        // response.
        NetworkingUtils.throwIfUnsuccessful(this);
        return str;
    }
}
