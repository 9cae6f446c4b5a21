package com.jallevo.model;

import java.io.Serializable;

/**
 * A point on the map, as read from a photo's location data: latitude and longitude in degrees.
 * Written from its callers (CoordinatesTypeAdapter, DetailedPhotoEntryConverter, the exif
 * subscription handlers), which build it from two floats and read latitude() and longitude().
 */
public final class Coordinates implements Serializable {

    private static final long serialVersionUID = 1L;

    private final float latitude;
    private final float longitude;

    public Coordinates(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public float latitude() {
        return latitude;
    }

    public float longitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coordinates)) return false;
        Coordinates that = (Coordinates) o;
        return Float.compare(latitude, that.latitude) == 0 && Float.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(latitude) + Float.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "Coordinates{latitude=" + latitude + ", longitude=" + longitude + '}';
    }
}
