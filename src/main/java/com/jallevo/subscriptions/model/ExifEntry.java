package com.jallevo.subscriptions.model;

import androidx.annotation.Nullable;

import com.jallevo.model.Coordinates;
import com.jallevo.model.ExifData;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;
import java.util.Date;

public class ExifEntry implements ExifData, Serializable {

    private static final long serialVersionUID = 5429380478015573442L;

    @ParameterValue("id")
    private String id;

    @ParameterValue("width")
    private int width;

    @ParameterValue("height")
    private int height;

    @ParameterValue("exif")
    private Exif exif;

    /**
     * The only constructor is private, so code outside this class can't create instances with new.
     */
    private ExifEntry() {
    }

    public String id() {
        return id;
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    @Nullable
    public Date taken() {
        // Every EXIF getter reads through exif, so an entry with no "exif" object throws
        // NullPointerException here and below instead of returning null.
        return exif.taken;
    }

    @Override
    @Nullable
    public String cameraManufacturer() {
        return exif.cameraManufacturer;
    }

    @Override
    @Nullable
    public String cameraModel() {
        return exif.cameraModel;
    }

    @Override
    @Nullable
    public Double exposure() {
        return exif.exposure;
    }

    @Override
    @Nullable
    public Integer flash() {
        return exif.flash;
    }

    @Override
    @Nullable
    public String description() {
        return exif.description;
    }

    @Override
    @Nullable
    public String location() {
        return exif.location;
    }

    @Override
    @Nullable
    public String region() {
        return exif.region;
    }

    @Override
    @Nullable
    public Coordinates coordinates() {
        return exif.coordinates;
    }

    /**
     * Holds the nested "exif" object; each field is filled from the key named in its annotation.
     */
    private static class Exif {

        @ParameterValue("make")
        private String cameraManufacturer;

        @ParameterValue("model")
        private String cameraModel;

        @ParameterValue("usercomment")
        private String description;

        @ParameterValue("exposuretime")
        private Double exposure;

        @ParameterValue("flash")
        private Integer flash;

        @ParameterValue("ctime")
        private Date taken;

        @ParameterValue("location")
        private String location;

        @ParameterValue("altlocation")
        private String region;

        @ParameterValue("gpslocation")
        private Coordinates coordinates;
    }
}
