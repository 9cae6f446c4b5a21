/*
 * Request that carries one upload link id under the "uploadlinkid" parameter; the public
 * constructor sets it and linkId() reads it back.
 */
package com.jallevo.links.share;

import com.jallevo.networking.serialization.ParameterValue;

public class DeleteUploadLinkRequest {
    @ParameterValue("uploadlinkid")
    private long linkId;

    private DeleteUploadLinkRequest(){}

    public DeleteUploadLinkRequest(long linkId) {
        this.linkId = linkId;
    }

    public long linkId() {
        return linkId;
    }
}
