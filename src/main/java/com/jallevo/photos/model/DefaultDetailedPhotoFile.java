/*
 * Holds a fixed snapshot of one photo's file record together with its camera and location
 * metadata. It adds image dimensions, camera make and model, exposure, flash, description,
 * coordinates, place name and region to the base photo record. Values are set once through the
 * constructor and only read back through the accessors, several of which may return null when the
 * metadata was absent. Equality and hashing first defer to the base record and then fold in each
 * extra field, so two instances match only when both the file data and all metadata agree.
 */
package com.jallevo.photos.model;

import android.support.annotation.Nullable;

import com.jallevo.model.Coordinates;

import java.util.Date;

public class DefaultDetailedPhotoFile extends DefaultPhotoFile implements DetailedPhotoFile {
    private static final long serialVersionUID = 7659860313143105005L;

    private int width;
    private int height;
    private String manufacturer;
    private String model;
    /**
     * Boxed so that a missing exposure or flash value stays null rather than defaulting to zero.
     */
    private Double exposure;
    private Integer flash;
    private String description;
    private Coordinates coordinates;
    private String location;
    private String region;

    private DefaultDetailedPhotoFile() {

    }

    public DefaultDetailedPhotoFile(String id, String name, long parentFolderId, Date lastModified, Date created,
                                    Date taken, long size, long hash, String contentType, boolean availableOffline,
                                    int width, int height, String manufacturer, String model, Double exposure,
                                    Integer flash, String description, Coordinates coordinates, String location, String region) {
        // The base constructor stores the file fields, and the tenth argument becomes the base
        // record's favorite flag, which availableOffline() reports.
        super(id, name, parentFolderId, lastModified, created, taken, size, hash, contentType, availableOffline);
        this.width = width;
        this.height = height;
        this.manufacturer = manufacturer;
        this.model = model;
        this.exposure = exposure;
        this.flash = flash;
        this.description = description;
        this.coordinates = coordinates;
        this.location = location;
        this.region = region;
    }


    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Nullable
    @Override
    public String cameraManufacturer() {
        return manufacturer;
    }

    @Nullable
    @Override
    public String cameraModel() {
        return model;
    }

    @Nullable
    @Override
    public Double exposure() {
        return exposure;
    }

    @Nullable
    @Override
    public Integer flash() {
        return flash;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Nullable
    @Override
    public String location() {
        return location;
    }

    @Nullable
    @Override
    public String region() {
        return region;
    }

    @Nullable
    @Override
    public Coordinates coordinates() {
        return coordinates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultDetailedPhotoFile)) return false;
        // Hands the exact-class check and the shared file fields to the base record before any
        // metadata field is compared.
        if (!super.equals(o)) return false;

        DefaultDetailedPhotoFile that = (DefaultDetailedPhotoFile) o;

        if (width != that.width) return false;
        if (height != that.height) return false;
        // Each nullable field is compared null-safely: two nulls count as equal, while a null
        // against a value does not.
        if (manufacturer != null ? !manufacturer.equals(that.manufacturer) : that.manufacturer != null)
            return false;
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (exposure != null ? !exposure.equals(that.exposure) : that.exposure != null)
            return false;
        if (flash != null ? !flash.equals(that.flash) : that.flash != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (coordinates != null ? !coordinates.equals(that.coordinates) : that.coordinates != null)
            return false;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        return region != null ? region.equals(that.region) : that.region == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash, which is the id's hash, and mixes in every metadata field
        // with the usual multiply-by-31 step, using 0 for null fields. Equal objects therefore
        // share a hash, since equals compares all of these fields.
        int result = super.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (exposure != null ? exposure.hashCode() : 0);
        result = 31 * result + (flash != null ? flash.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        return result;
    }
}
