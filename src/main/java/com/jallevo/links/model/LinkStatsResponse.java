/*
 * Reply to getpublinkstats: the ApiResponse status plus the list under key stats. The public
 * constructor sets both, while the private no-argument one leaves the list unset.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

class LinkStatsResponse extends ApiResponse {

    @ParameterValue("stats")
    private List<LinkStats> linkStats;

    private LinkStatsResponse() {
    }

    public LinkStatsResponse(long userResult, String errorMessage, List<LinkStats> linkStats) {
        super(userResult, errorMessage);
        this.linkStats = linkStats;
    }

    public List<LinkStats> linkStats() {
        return linkStats;
    }

}
