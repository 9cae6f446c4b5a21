package com.jallevo.networking.response.photos;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

/**
 * Response that holds information about the top locations that were searched, most frequently by the user.
 */
public class TopLocationsResponse {

    @ParameterValue("results")
    private List<String> topLocations;

    @ParameterValue("total")
    private int totalLocations;

    /**
     * Only referenced reflectively during deserialization, hence the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    private TopLocationsResponse() {
    }

    @SuppressWarnings("WeakerAccess")
    public TopLocationsResponse(List<String> topLocations, int totalLocations) {
        this.topLocations = topLocations;
        this.totalLocations = totalLocations;
    }

    public List<String> getTopLocations() {
        return topLocations;
    }

    public int getTotalLocations() {
        return totalLocations;
    }
}
