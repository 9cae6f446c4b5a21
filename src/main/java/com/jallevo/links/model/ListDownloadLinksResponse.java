/*
 * Reply to listpublinks: the ApiResponse status plus the download links under key publinks, typed
 * as the DownloadLink interface. The private no-argument constructor leaves the list unset.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

class ListDownloadLinksResponse extends ApiResponse {

    @ParameterValue("publinks")
    private List<DownloadLink> downloadLinks;

    private ListDownloadLinksResponse() {
    }

    public ListDownloadLinksResponse(long userResult, String errorMessage, List<DownloadLink> downloadLinks) {
        super(userResult, errorMessage);
        this.downloadLinks = downloadLinks;
    }

    public List<DownloadLink> downloadLinks() {
        return downloadLinks;
    }


}
