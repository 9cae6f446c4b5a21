/*
 * Reply to listuploadlinks: the ApiResponse status plus the upload links under key uploadlinks,
 * typed as the UploadLink interface. The private no-argument constructor leaves the list unset.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

class ListUploadLinksResponse extends ApiResponse {

    @ParameterValue("uploadlinks")
    private List<UploadLink> uploadLinks;

    private ListUploadLinksResponse() {
    }

    public ListUploadLinksResponse(long userResult, String errorMessage, List<UploadLink> uploadLinks) {
        super(userResult, errorMessage);
        this.uploadLinks = uploadLinks;
    }

    public List<UploadLink> uploadLinks() {
        return uploadLinks;
    }

}
