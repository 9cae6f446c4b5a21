/*
 * Response envelope whose payload is the list of file requests read from the "uploadlinks"
 * parameter, alongside the inherited result code and message.
 */
package com.jallevo.links.networking;

import com.jallevo.links.model.FileRequest;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class ListFileRequestsResponse extends ApiResponse {
    @ParameterValue("uploadlinks")
    private List<FileRequest> uploadLinks;

    /**
     * Leaves uploadLinks null until something fills the field.
     */
    private ListFileRequestsResponse() {
    }

    public ListFileRequestsResponse(long resultCode, String message, List<? extends FileRequest> uploadLinks) {
        super(resultCode, message);
        // Unchecked cast: the caller's list object is stored as is, so later changes to it show
        // through the getter.
        this.uploadLinks = (List<FileRequest>) uploadLinks;
    }

    public List<FileRequest> getUploadLinks() {
        // May be null when the object came from the no-arg constructor and the field was never
        // set.
        return uploadLinks;
    }
}
