/*
 * Holds one photo group's id, label, total count and current result count, and exposes each
 * through a read-only getter.
 */
package com.jallevo.media.model;

import com.jallevo.networking.serialization.ParameterValue;

public class PhotoGroup {
	/**
	 * Each ParameterValue annotation ties a field to a named parameter: groupid, label, total and
	 * results.
	 */
	@ParameterValue("groupid")
	private int groupId;

	@ParameterValue("label")
	private String label;

	@ParameterValue("total")
	private int totalResults;

	@ParameterValue("results")
	private int currentResults;

	/**
	 * The private no-argument constructor leaves every field at its default, which is 0 or null.
	 */
	private PhotoGroup(){
	}

	public PhotoGroup(String label, int totalResults, int currentResults, int groupId) {
		this.label = label;
		this.totalResults = totalResults;
		this.currentResults = currentResults;
		this.groupId = groupId;
	}

	public int getGroupId() {
		return groupId;
	}

	public String getLabel() {
		return label;
	}

	public int getTotalResults() {
		return totalResults;
	}

	/**
	 * Returns the value bound to "results", not the one bound to "total".
	 */
	public int currentItemCount(){
		return currentResults;
	}
}
