/*
 * Holds one result group's label, id and two counts, filled either by the public constructor or
 * through the ParameterValue keys on each field.
 */
package com.jallevo.photos.model;

import com.jallevo.networking.serialization.ParameterValue;

public class PhotoGroup {
    @ParameterValue("label")
    private String label;

    @ParameterValue("total")
    private int totalResults;

    /**
     * Read from the "results" key and returned by currentItemCount, kept apart from the "total"
     * count.
     */
    @ParameterValue("results")
    private int currentResults;

    @ParameterValue("groupid")
    private int groupId;

    private PhotoGroup() {

    }

    public PhotoGroup(String label, int totalResults, int currentResults, int groupId) {
        this.label = label;
        this.totalResults = totalResults;
        this.currentResults = currentResults;
        this.groupId = groupId;
    }

    public String getLabel() {
        return label;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public int currentItemCount() {
        return currentResults;
    }

    public int getGroupId() {
        return groupId;
    }
}
