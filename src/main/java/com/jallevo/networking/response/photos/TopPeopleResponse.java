/*
 * Holds a list of people and a total count, read from the "results" and "total" parameters. A
 * constructor builds it directly, and a private no-argument one leaves both unset.
 */
package com.jallevo.networking.response.photos;

import com.jallevo.media.model.Person;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

/**
 * Response that holds information about the top people that were searched and found, most frequently.
 */
public class TopPeopleResponse {

    @ParameterValue("results")
    private List<Person> topPeople;

    @ParameterValue("total")
    private int totalPeople;

    @SuppressWarnings("unused")
    private TopPeopleResponse() {
    }

    @SuppressWarnings("WeakerAccess")
    public TopPeopleResponse(List<Person> topPeople, int totalPeople) {
        this.topPeople = topPeople;
        this.totalPeople = totalPeople;
    }

    /**
     * Returns the stored list as it is, or null if it was never set.
     */
    public List<Person> getTopPeople() {
        return topPeople;
    }

    public int getTotalPeople() {
        return totalPeople;
    }
}
