/*
 * Stores subscription event ids in a single row (id = 1) of the diff_info table through an
 * SQLiteOpenHelper. The notification id is the exception: it lives only in a volatile field.
 * Getters read one column through getValue and setters write one column through setValue. The last
 * diff id is stored with a timestamp in seconds, so getLastDiffEventId can discard it and call
 * reset once it is older than the compaction period. reset and setLastDiffEventId wrap their
 * writes in a transaction so the columns change together.
 */
package com.jallevo.networking.subscribe.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.jallevo.database.QueryWrapper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

class DatabaseSubscriptionIdStore implements SubscriptionIdStore {
    /**
     * The order matters: getLastDiffEventId reads index 0 as the id and index 1 as the time.
     */
    private static final String[] LAST_DIFF_ID_PROJECTION = {"last_diff_id",
            "time_last"};
    /**
     * 182 days is 182 × 86,400,000 = 15,724,800,000 ms.
     */
    private static final long DIFF_COMPACT_PERIOD_THRESHOLD = TimeUnit.DAYS.toMillis(182);
    private SQLiteOpenHelper databaseProvider;
    /**
     * Never written to the database, so a new instance starts at 0. Volatile makes a value set on
     * one thread visible to reads on others.
     */
    private volatile long lastNotificationId;

    @Inject
    DatabaseSubscriptionIdStore(SQLiteOpenHelper databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public long getLatestKnownDiffEventId() {
        long latestDiffId = getValue("latest_diff_id");
        // A stored -1 is reported as 0, so callers of this getter never see -1.
        return latestDiffId == -1L ? 0L : latestDiffId;
    }

    @Override
    public long getLastDiffEventId() {
        Cursor diffCursor = databaseProvider.getReadableDatabase()
                .query("diff_info", LAST_DIFF_ID_PROJECTION, "id = 1", null, null, null, null);
        try {
            // If the row is missing, -1 is returned, which tells "nothing stored" apart from the 0
            // that a reset returns.
            if (diffCursor.moveToFirst()) {
                // time_last is stored in seconds by setLastDiffEventId, so it is converted to ms
                // before comparing. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
                long lastSyncTime = TimeUnit.SECONDS.toMillis(diffCursor.getLong(1));
                long currentTime = System.currentTimeMillis();
                // Example: if the last sync was 200 days ago, the difference of 17,280,000,000 ms
                // exceeds 15,724,800,000, so every id is reset.
                if (currentTime - lastSyncTime > DIFF_COMPACT_PERIOD_THRESHOLD) {
                    // The stored diff id is too old, reset all the ids to 0.
                    reset();
                    return 0L;
                } else return diffCursor.getLong(0);

            } else return -1L;


        } finally {
            // Runs even after the early return from the reset branch.
            diffCursor.close();
        }
    }

    @Override
    public long getLastNotificationEventId() {
        return lastNotificationId;
    }

    @Override
    public long getLastClientDataEventId() {
        return getValue("last_clientdata_id");
    }

    @Override
    public long getLastExifEventId() {
        return getValue("last_exif_id");
    }

    @Override
    public void setLatestKnownDiffEventId(long diffId) {
        setValue("latest_diff_id", diffId);
    }

    @Override
    public void setLastDiffEventId(long id) {
        SQLiteDatabase database = databaseProvider.getWritableDatabase();
        // setValue gets its writable database from the same helper, so both column updates commit
        // or roll back together.
        database.beginTransaction();
        try {
            setValue("last_diff_id", id);
            // Stored as seconds since the epoch, matching the conversion in getLastDiffEventId.
            setValue("time_last", TimeUnit.MILLISECONDS.toSeconds(new Date().getTime()));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void setLastNotificationId(long id) {
        lastNotificationId = id;
    }

    @Override
    public void setLastClientDataId(long id) {
        setValue("last_clientdata_id", id);
    }

    @Override
    public void setLastExifId(long id) {
        setValue("last_exif_id", id);
    }

    @Override
    public void reset() {
        SQLiteDatabase database = databaseProvider.getWritableDatabase();
        database.beginTransaction();
        try {
            // setLastDiffEventId opens a nested transaction. On Android it only takes effect when
            // this outer transaction commits.
            setLastDiffEventId(0);
            setLatestKnownDiffEventId(0);
            setLastExifId(0);
            setLastClientDataId(0);
            // Only clears the in-memory field; the database is not involved.
            setLastNotificationId(0);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates one named column of the id = 1 row, binding value as the statement's first argument.
     * If that row does not exist, nothing changes.
     */
    private void setValue(String property, long value) {
        QueryWrapper updateQueryWrapper = new QueryWrapper()
                .update(
                        "diff_info",
                        java.util.Collections.singletonList(property),
                        null)
                .where()
                .rawString("id = 1");
        // Get a writable stmt and bind the following arguments
        SQLiteStatement updateStmt = databaseProvider.getWritableDatabase()
                .compileStatement(updateQueryWrapper.getSql());
        try {
            updateStmt.bindLong(1, value);
            updateStmt.execute();
        } finally {
            updateStmt.close();
        }
    }

    /**
     * Returns 0 both when the row is missing and when the stored value is 0.
     */
    private long getValue(String property) {
        Cursor cursor = databaseProvider.getWritableDatabase()
                .query("diff_info",
                        new String[]{"id", property},
                        "id = 1",
                        null,
                        null,
                        null,
                        null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(1);

            }

        } finally {
            cursor.close();
        }

        return 0;
    }
}
