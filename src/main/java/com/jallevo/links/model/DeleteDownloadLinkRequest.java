/*
 * Request body item naming one download link to delete by its linkid. LinksApi.deleteDownloadLinks
 * sends a list of these.
 */
package com.jallevo.links.model;

import com.jallevo.networking.serialization.ParameterValue;

public class DeleteDownloadLinkRequest {

    @ParameterValue("linkid")
    private long linkId;

    private DeleteDownloadLinkRequest() {
    }

    public DeleteDownloadLinkRequest(long linkId) {
        this.linkId = linkId;
    }

    public long linkId() {
        return linkId;
    }
}
