/*
 * Maps one database cursor row to a DefaultPhotoFile by reading columns at fixed indexes 0 to 9,
 * so the query's column order has to match these constants.
 */
package com.jallevo.photos.model;

import android.database.Cursor;

import com.jallevo.database.EntityConverter;

import java.util.Date;

class PhotoFileEntityConverter implements EntityConverter<PhotoFile> {

    private static final int COLUMN_INDEX_ID = 0;
    private static final int COLUMN_INDEX_NAME = 1;
    private static final int COLUMN_INDEX_PARENT_FOLDER_ID = 2;
    private static final int COLUMN_INDEX_MODIFIED = 3;
    private static final int COLUMN_INDEX_CREATED = 4;
    private static final int COLUMN_INDEX_FILE_SIZE = 5;
    private static final int COLUMN_INDEX_FILE_HASH = 6;
    private static final int COLUMN_INDEX_CONTENT_TYPE = 7;
    private static final int COLUMN_INDEX_TAKEN = 8;
    private static final int COLUMN_INDEX_LOCAL_PATH = 9;

    @Override
    public PhotoFile convert(Cursor entityCursor) {
        // Cursor times are treated as whole seconds, and multiplying by 1000 gives the
        // milliseconds Date expects; for example, 1,500,000,000 becomes 1,500,000,000,000. The
        // taken date is read from column 8 but passed before size and hash. The final flag is true
        // only when column 9 holds 0.
        return new DefaultPhotoFile(entityCursor.getString(COLUMN_INDEX_ID),
                entityCursor.getString(COLUMN_INDEX_NAME),
                entityCursor.getLong(COLUMN_INDEX_PARENT_FOLDER_ID),
                new Date(entityCursor.getLong(COLUMN_INDEX_MODIFIED) * 1000),
                new Date(entityCursor.getLong(COLUMN_INDEX_CREATED) * 1000),
                new Date(entityCursor.getLong(COLUMN_INDEX_TAKEN) * 1000),
                entityCursor.getLong(COLUMN_INDEX_FILE_SIZE),
                entityCursor.getLong(COLUMN_INDEX_FILE_HASH),
                entityCursor.getString(COLUMN_INDEX_CONTENT_TYPE),
                entityCursor.getInt(COLUMN_INDEX_LOCAL_PATH) == 0);
    }
}
