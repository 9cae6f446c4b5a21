/*
 * Read-only image metadata: width and height are always plain ints, while every other accessor may
 * return null when the value is absent.
 */
package com.jallevo.model;

import androidx.annotation.Nullable;

import java.util.Date;

public interface ExifData {

    @Nullable
    String description();


    int width();

    int height();


    @Nullable
    Double exposure();


    @Nullable
    Integer flash();


    @Nullable
    String cameraManufacturer();

    @Nullable
    String cameraModel();

    @Nullable
    String location();

    @Nullable
    String region();


    @Nullable
    Date taken();

    @Nullable
    Coordinates coordinates();
}
