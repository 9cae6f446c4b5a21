/*
 * Reply to getpublink: the ApiResponse status plus the single link under key publink. The link is
 * held as the concrete class but returned as the DownloadLink interface.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

class DownloadLinkResponse extends ApiResponse {

    @ParameterValue("publink")
    private DefaultDownloadLink downloadLink;

    private DownloadLinkResponse() {
    }

    public DownloadLinkResponse(long userResult, String errorMessage, DefaultDownloadLink downloadLink) {
        super(userResult, errorMessage);
        this.downloadLink = downloadLink;
    }

    public DownloadLink downloadLink() {
        return downloadLink;
    }


}
