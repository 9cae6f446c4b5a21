/*
 * A latitude and longitude pair; LatestImageTypeAdapterFactory builds one as DefaultPosition.
 */
package com.jallevo.map.model;

public interface Position {
    public double getLatitude();

    public double getLongitude();

}
