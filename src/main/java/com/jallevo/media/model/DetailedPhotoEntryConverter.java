/*
 * Turns the current row of a detailed-photo cursor into a DefaultDetailedPhotoFile by reading
 * fixed column positions. The caller must have moved the cursor onto a row, and the row's column
 * order must match the indexes below. The cursor is only read here; it is never moved or closed.
 */
package com.jallevo.media.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.jallevo.database.EntityConverter;
import com.jallevo.model.Coordinates;

import java.util.Date;

class DetailedPhotoEntryConverter implements EntityConverter<DetailedPhotoFile> {
    /**
     * These are positions, not names, so reordering the query's columns without updating them
     * mixes up fields.
     */
    private static final int COLUMN_INDEX_ID = 0;
    private static final int COLUMN_INDEX_NAME = 1;
    private static final int COLUMN_INDEX_PARENT_FOLDER_ID = 2;
    private static final int COLUMN_INDEX_MODIFIED = 3;
    private static final int COLUMN_INDEX_CREATED = 4;
    private static final int COLUMN_INDEX_FILE_SIZE = 5;
    private static final int COLUMN_INDEX_FILE_HASH = 6;
    private static final int COLUMN_INDEX_CONTENT_TYPE = 7;
    private static final int COLUMN_INDEX_LOCAL_PATH = 8;
    private static final int COLUMN_INDEX_TAKEN = 9;
    private static final int COLUMN_INDEX_IMAGE_WIDTH = 10;
    private static final int COLUMN_INDEX_IMAGE_HEIGHT = 11;
    private static final int COLUMN_INDEX_MANUFACTURER = 12;
    private static final int COLUMN_INDEX_MODEL = 13;
    private static final int COLUMN_INDEX_EXPOSURE = 14;
    private static final int COLUMN_INDEX_FLASH = 15;
    private static final int COLUMN_INDEX_DESCRIPTION = 16;
    private static final int COLUMN_INDEX_LOCATION_LONGITUDE = 17;
    private static final int COLUMN_INDEX_LOCATION_LATITUDE = 18;
    private static final int COLUMN_INDEX_LOCATION_NAME = 19;
    private static final int COLUMN_INDEX_LOCATION_REGION = 20;

    DetailedPhotoEntryConverter() {
    }

    @NonNull
    @Override
    public DetailedPhotoFile convert(Cursor cursor) {
        String id = cursor.getString(COLUMN_INDEX_ID);
        String name = cursor.getString(COLUMN_INDEX_NAME);
        long parentFolderId = cursor.getLong(COLUMN_INDEX_PARENT_FOLDER_ID);
        // Stored values are taken as seconds and scaled to milliseconds for Date: 60 becomes
        // 60000.
        Date modified = new Date(cursor.getLong(COLUMN_INDEX_MODIFIED) * 1000);
        Date created = new Date(cursor.getLong(COLUMN_INDEX_CREATED) * 1000);
        Date taken = new Date(cursor.getLong(COLUMN_INDEX_TAKEN) * 1000);
        long fileSize = cursor.getLong(COLUMN_INDEX_FILE_SIZE);
        long fileHash = cursor.getLong(COLUMN_INDEX_FILE_HASH);
        String contentType = cursor.getString(COLUMN_INDEX_CONTENT_TYPE);
        // Only whether the local path is null matters; its text is not read.
        boolean hasLocalPath = !cursor.isNull(COLUMN_INDEX_LOCAL_PATH);
        int imageWidth = cursor.getInt(COLUMN_INDEX_IMAGE_WIDTH);
        int imageHeight = cursor.getInt(COLUMN_INDEX_IMAGE_HEIGHT);
        String manufacturer = cursor.getString(COLUMN_INDEX_MANUFACTURER);
        String model = cursor.getString(COLUMN_INDEX_MODEL);
        // Exposure is read as text and parsed, so a non-numeric value throws
        // NumberFormatException; SQL NULL stays null.
        Double exposure = cursor.isNull(COLUMN_INDEX_EXPOSURE) ? null : Double.valueOf(cursor.getString(COLUMN_INDEX_EXPOSURE));
        // The long is narrowed to int, which keeps only its low 32 bits.
        Integer flash = cursor.isNull(COLUMN_INDEX_FLASH) ? null : (int) cursor.getLong(COLUMN_INDEX_FLASH);
        String description = cursor.getString(COLUMN_INDEX_DESCRIPTION);

        Coordinates coordinates = null;

        // Coordinates are built only when both latitude and longitude are present; if either is
        // missing, the whole position stays null.
        if(!cursor.isNull(COLUMN_INDEX_LOCATION_LATITUDE) && !cursor.isNull(COLUMN_INDEX_LOCATION_LONGITUDE)){
            // Read as float, so values keep about seven significant digits; latitude comes from
            // index 18 and longitude from 17, and they are passed in that order.
            float latitude = cursor.getFloat(COLUMN_INDEX_LOCATION_LATITUDE);
            float longitude = cursor.getFloat(COLUMN_INDEX_LOCATION_LONGITUDE);
            coordinates = new Coordinates(latitude, longitude);
        }

        String locationName = cursor.getString(COLUMN_INDEX_LOCATION_NAME);
        String locationRegion = cursor.getString(COLUMN_INDEX_LOCATION_REGION);

        return new DefaultDetailedPhotoFile(id, name, parentFolderId, modified, created, taken, fileSize, fileHash,
                contentType, hasLocalPath, imageWidth, imageHeight, manufacturer, model, exposure, flash,
                description, coordinates, locationName, locationRegion);
    }
}
