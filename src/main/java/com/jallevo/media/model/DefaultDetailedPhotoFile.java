/*
 * Photo record that adds image size, camera, exposure, flash, description and place fields to the
 * base photo file data. The fields are set only by the constructor and exposed through the
 * DetailedPhotoFile getters. equals and hashCode cover the base fields through super plus every
 * added field, so two instances match only when all of them agree.
 */
package com.jallevo.media.model;

import androidx.annotation.Nullable;

import com.jallevo.model.Coordinates;

import java.util.Date;

public class DefaultDetailedPhotoFile extends DefaultPhotoFile implements DetailedPhotoFile {
    private static final long serialVersionUID = 7659860313143105005L;

    private int width;
    private int height;
    private String manufacturer;
    private String model;
    /**
     * Boxed so a missing exposure or flash value stays null instead of reading as zero.
     */
    private Double exposure;
    private Integer flash;
    private String description;
    private Coordinates coordinates;
    private String location;
    private String region;

    /**
     * Leaves every field at its default: zero width and height and null for each nullable field.
     */
    private DefaultDetailedPhotoFile() { }

    public DefaultDetailedPhotoFile(String id,
                                    String name,
                                    long parentFolderId,
                                    Date modified,
                                    Date created,
                                    Date taken,
                                    long size,
                                    long fileHash,
                                    String contentType,
                                    boolean hasLocalPath,
                                    int width,
                                    int height,
                                    String manufacturer,
                                    String model,
                                    Double exposure,
                                    Integer flash,
                                    String description,
                                    Coordinates coordinates,
                                    String location,
                                    String region) {
        // The parent stores the base fields; everything below is stored as given, with no null
        // checks or copying.
        super(id, name, parentFolderId, modified, created, taken, size, fileHash, contentType, hasLocalPath);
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
        // Using instanceof rather than a class comparison lets a subclass instance pass this
        // check; super.equals then compares the base fields before any added field.
        if (!(o instanceof DefaultDetailedPhotoFile)) return false;
        if (!super.equals(o)) return false;

        DefaultDetailedPhotoFile that = (DefaultDetailedPhotoFile) o;

        if (width != that.width) return false;
        if (height != that.height) return false;
        // Each nullable field matches when both sides are null or equals says so; Double.equals
        // treats two NaN values as equal and 0.0 and -0.0 as different.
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
        // Last field decides the result directly, using the same null rule as the fields above.
        return region != null ? region.equals(that.region) : that.region == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal objects share a hash; for example a
        // base hash of 1 and width 2 give 31 * 1 + 2 = 33 before height is folded in.
        int result = super.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // Null fields contribute 0, matching the null-equals-null rule in equals.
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
