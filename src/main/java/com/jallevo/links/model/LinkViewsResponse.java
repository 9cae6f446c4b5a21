/*
 * Reply to getpublinkopen: the ApiResponse status plus the viewers under key opens. The public
 * constructor sets both, while the private no-argument one leaves the list unset.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

class LinkViewsResponse extends ApiResponse {

    @ParameterValue("opens")
    private List<LinkViewer> linkViewers;

    private LinkViewsResponse() {
    }

    public LinkViewsResponse(long userResult, String errorMessage, List<LinkViewer> linkViewers) {
        super(userResult, errorMessage);
        this.linkViewers = linkViewers;
    }

    public List<LinkViewer> linkViewers() {
        return linkViewers;
    }

}
