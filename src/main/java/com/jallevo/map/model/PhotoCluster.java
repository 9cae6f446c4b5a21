/*
 * Read-only view of a map photo cluster: location, id, count, latest time and representative file.
 */
package com.jallevo.map.model;

public interface PhotoCluster {
    public double getLatitude();

    public double getLongitude();

    public String getId();

    public int getPhotoCount();

    public long getLatestCtime();

    public long getRepresentativeFileId();

}
