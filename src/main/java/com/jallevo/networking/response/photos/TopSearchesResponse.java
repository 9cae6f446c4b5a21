/*
 * Combines a location part and a people part, each read as its own nested response under
 * "location" and "people". Four getters flatten their lists and totals.
 */
package com.jallevo.networking.response.photos;

import androidx.annotation.Nullable;

import com.jallevo.media.model.Person;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

/**
 * Response that holds extra information about the most frequently searched for locations and people.
 */
public class TopSearchesResponse extends ApiResponse {

    @ParameterValue("location")
    private TopLocationsResponse topLocationsResponse;

    @ParameterValue("people")
    private TopPeopleResponse topPeopleResponse;

    @SuppressWarnings("unused")
    private TopSearchesResponse() {
    }

    @SuppressWarnings("WeakerAccess")
    public TopSearchesResponse(long requestId, @Nullable String message) {
        super(requestId, message);
    }

    @SuppressWarnings("WeakerAccess")
    public TopSearchesResponse(long requestId, TopLocationsResponse topLocationsResponse,
                               TopPeopleResponse topPeopleResponse) {
        // Passes no message and sets both parts, so the four getters can read through to them.
        super(requestId, null);
        this.topLocationsResponse = topLocationsResponse;
        this.topPeopleResponse = topPeopleResponse;
    }

    /**
     * Each getter reads through to its nested part, so that part must be set before the getter is
     * called.
     */
    public List<String> getLocations() {
        return topLocationsResponse.getTopLocations();
    }

    public List<Person> getPeople() {
        return topPeopleResponse.getTopPeople();
    }

    public int getTotalLocations() {
        return topLocationsResponse.getTotalLocations();
    }

    public int getTotalPeople() {
        return topPeopleResponse.getTotalPeople();
    }
}
