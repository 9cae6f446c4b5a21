/*
 * Turns the current row of a detail query cursor into a DefaultDetailedPhotoFile by reading each
 * column at a fixed index. The caller must position the cursor on a row first, and the index
 * constants must match the order of the columns the query selects. Stored seconds are scaled to
 * millisecond Dates, and a non-null local path marks the photo as available offline. Exposure,
 * flash and coordinates become null when their columns are null.
 */
package com.jallevo.photos.model;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.jallevo.database.EntityConverter;
import com.jallevo.model.Coordinates;

import java.util.Date;

class DetailedPhotoEntryConverter implements EntityConverter<DetailedPhotoFile> {
    private final static int COLUMN_INDEX_ID = 0;
    private final static int COLUMN_INDEX_NAME = 1;
    private final static int COLUMN_INDEX_PARENT_FOLDER_ID = 2;
    private final static int COLUMN_INDEX_MODIFIED = 3;
    private final static int COLUMN_INDEX_CREATED = 4;
    /**
     * Size sits at index 5 and hash at index 6, so these two constants are listed out of numeric
     * order.
     */
    private final static int COLUMN_INDEX_FILE_HASH = 6;
    private final static int COLUMN_INDEX_FILE_SIZE = 5;
    private final static int COLUMN_INDEX_CONTENT_TYPE = 7;
    private final static int COLUMN_INDEX_LOCAL_PATH = 8;
    private final static int COLUMN_INDEX_TAKEN = 9;
    private final static int COLUMN_INDEX_IMAGE_WIDTH = 10;
    private final static int COLUMN_INDEX_IMAGE_HEIGHT = 11;
    private final static int COLUMN_INDEX_MANUFACTURER = 12;
    private final static int COLUMN_INDEX_MODEL = 13;
    private final static int COLUMN_INDEX_EXPOSURE = 14;
    private final static int COLUMN_INDEX_FLASH = 15;
    private final static int COLUMN_INDEX_DESCRIPTION = 16;
    private final static int COLUMN_INDEX_LOCATION_LONGITUDE = 17;
    private final static int COLUMN_INDEX_LOCATION_LATITUDE = 18;
    private final static int COLUMN_INDEX_LOCATION_NAME = 19;
    private final static int COLUMN_INDEX_LOCATION_REGION = 20;

    @NonNull
    @Override
    public DetailedPhotoFile convert(Cursor cursor) {
        String id = cursor.getString(COLUMN_INDEX_ID);
        String name = cursor.getString(COLUMN_INDEX_NAME);
        long parentFolderId = cursor.getLong(COLUMN_INDEX_PARENT_FOLDER_ID);
        // Timestamps are stored in seconds, and multiplying by 1000 gives milliseconds, so
        // 1500000000 becomes a Date at 1500000000000 ms.
        Date lastModified = new Date(cursor.getLong(COLUMN_INDEX_MODIFIED) * 1000);
        Date created = new Date(cursor.getLong(COLUMN_INDEX_CREATED) * 1000);
        Date taken = new Date(cursor.getLong(COLUMN_INDEX_TAKEN) * 1000);
        long fileSize = cursor.getLong(COLUMN_INDEX_FILE_SIZE);
        long fileHash = cursor.getLong(COLUMN_INDEX_FILE_HASH);
        String contentType = cursor.getString(COLUMN_INDEX_CONTENT_TYPE);
        // Only the presence of a local path matters here; its value is not read.
        boolean availableOffline = !cursor.isNull(COLUMN_INDEX_LOCAL_PATH);
        int width = cursor.getInt(COLUMN_INDEX_IMAGE_WIDTH);
        int height = cursor.getInt(COLUMN_INDEX_IMAGE_HEIGHT);
        String manufacturer = cursor.getString(COLUMN_INDEX_MANUFACTURER);
        String model = cursor.getString(COLUMN_INDEX_MODEL);
        // Exposure is read as text and parsed, so "0.004" becomes 0.004, while a non-numeric value
        // throws NumberFormatException.
        Double exposure = cursor.isNull(COLUMN_INDEX_EXPOSURE) ? null : Double.valueOf(cursor.getString(COLUMN_INDEX_EXPOSURE));
        Integer flash = cursor.isNull(COLUMN_INDEX_FLASH) ? null : (int) cursor.getLong(COLUMN_INDEX_FLASH);
        String description = cursor.getString(COLUMN_INDEX_DESCRIPTION);
        // Coordinates are built only when both latitude and longitude are present, and the
        // constructor receives latitude first even though longitude has the lower column index.
        Coordinates coordinates = (!cursor.isNull(COLUMN_INDEX_LOCATION_LATITUDE) && !cursor.isNull(COLUMN_INDEX_LOCATION_LONGITUDE))
                ? new Coordinates(cursor.getFloat(COLUMN_INDEX_LOCATION_LATITUDE), cursor.getFloat(COLUMN_INDEX_LOCATION_LONGITUDE))
                : null;
        String location = cursor.getString(COLUMN_INDEX_LOCATION_NAME);
        String region = cursor.getString(COLUMN_INDEX_LOCATION_REGION);

        return new DefaultDetailedPhotoFile(id, name, parentFolderId, lastModified, created, taken, fileSize, fileHash,
                contentType, availableOffline, width, height, manufacturer, model, exposure, flash, description, coordinates,
                location, region);
    }
}
