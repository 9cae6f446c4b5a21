/*
 * Exposes one image record (id, pixel width and height, and an optional nested EXIF block) through
 * the ExifData interface. Fields are filled by their ParameterValue keys. The only constructor is
 * private and there are no setters, so instances come from reflection-based deserialization rather
 * than from callers. Width and height come straight from the top-level record, while every other
 * ExifData getter delegates to the nested Exif object.
 */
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

    /**
     * Read only by the ExifData getters below, and nothing in this class assigns it after
     * construction.
     */
    @ParameterValue("exif")
    private Exif exif;

    /**
     * Leaves id and exif null and width and height 0 until deserialization fills them.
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
        // Every EXIF getter reads through exif, so an entry with no "exif" object
        // returns null here and below.
        return exif != null ? exif.taken : null;
    }

    @Override
    @Nullable
    public String cameraManufacturer() {
        return exif != null ? exif.cameraManufacturer : null;
    }

    @Override
    @Nullable
    public String cameraModel() {
        return exif != null ? exif.cameraModel : null;
    }

    @Override
    @Nullable
    public Double exposure() {
        return exif != null ? exif.exposure : null;
    }

    @Override
    @Nullable
    public Integer flash() {
        return exif != null ? exif.flash : null;
    }

    @Override
    @Nullable
    public String description() {
        return exif != null ? exif.description : null;
    }

    @Override
    @Nullable
    public String location() {
        return exif != null ? exif.location : null;
    }

    @Override
    @Nullable
    public String region() {
        return exif != null ? exif.region : null;
    }

    @Override
    @Nullable
    public Coordinates coordinates() {
        return exif != null ? exif.coordinates : null;
    }

    /**
     * Maps nested keys to differently named fields (make to cameraManufacturer, usercomment to
     * description, altlocation to region, gpslocation to coordinates). Boxed Double and Integer
     * let a missing exposure or flash stay null instead of 0.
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

        /**
         * The "ctime" key feeds taken(), and its conversion into a Date is left to the
         * deserializer.
         */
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
