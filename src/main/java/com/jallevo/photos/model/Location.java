package com.jallevo.photos.model;

import androidx.annotation.Nullable;

/**
 * A place that photos can be searched by: its label and its coordinates. Equal when label and
 * coordinates are equal (search code compares a picked location with the current target).
 */
public class Location {

    private final String label;
    private final double latitude;
    private final double longitude;

    public Location(@Nullable String label, double latitude, double longitude) {
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Nullable
    public String label() {
        return label;
    }

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Location)) return false;
        Location that = (Location) o;
        return Double.compare(that.latitude, latitude) == 0
                && Double.compare(that.longitude, longitude) == 0
                && (label != null ? label.equals(that.label) : that.label == null);
    }

    @Override
    public int hashCode() {
        int result = label != null ? label.hashCode() : 0;
        long bits = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        return result;
    }
}
