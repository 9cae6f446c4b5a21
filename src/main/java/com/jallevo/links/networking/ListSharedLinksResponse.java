/*
 * Response envelope whose payload is the list of shared links read from the "publinks" parameter,
 * alongside the inherited result code and message.
 */
package com.jallevo.links.networking;

import androidx.annotation.Keep;

import com.jallevo.links.model.SharedLink;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class ListSharedLinksResponse extends ApiResponse {

    @ParameterValue("publinks")
    private List<SharedLink> links;

    @Keep
    private ListSharedLinksResponse() {
    }

    public ListSharedLinksResponse(long resultCode, String message, List<? extends SharedLink> links) {
        super(resultCode, message);
        // Unchecked cast: the same list object is kept, not copied, so the caller and this
        // response share it.
        this.links = (List<SharedLink>) links;
    }

    public List<SharedLink> getLinks() {
        // Returns the stored reference; it is null if the field was never filled after no-arg
        // construction.
        return links;
    }
}
