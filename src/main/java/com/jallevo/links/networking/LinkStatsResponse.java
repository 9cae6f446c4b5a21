/*
 * An API response that adds the list of daily link stats, read from the stats key, to the result
 * code and error message passed to ApiResponse.
 */
package com.jallevo.links.networking;

import androidx.annotation.Keep;

import com.jallevo.links.model.LinkStats;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LinkStatsResponse extends ApiResponse {

    @ParameterValue("stats")
    private List<LinkStats> linkStats;

    @Keep
    private LinkStatsResponse() {}

    public LinkStatsResponse(long resultCode, String errorMessage, List<LinkStats> linkStats) {
        super(resultCode, errorMessage);
        this.linkStats = linkStats;
    }

    // Default-arguments constructor: bit 4 of the mask substitutes an empty stats list
    public LinkStatsResponse(long resultCode, String errorMessage, List<LinkStats> linkStats, int mask, DefaultConstructorMarker marker) {
        this(resultCode, errorMessage, (mask & 4) != 0 ? CollectionsKt.emptyList() : linkStats);
    }

    /**
     * Returns the stored list as it is, without copying it.
     */
    public final List<LinkStats> getLinkStats() {
        return this.linkStats;
    }
}
