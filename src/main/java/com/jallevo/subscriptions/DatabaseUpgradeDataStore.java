/*
 * Reads and writes one channel's upgrade bookkeeping in diff_info: a version number and two
 * upgrade event ids. Each getter runs the full upgradeData query and returns one field. Each
 * setter calls ensureRowForChannel first. It then runs an UPDATE that binds the new value and,
 * last, the channel name for the event_type condition.
 */
package com.jallevo.subscriptions;

import android.database.Cursor;

import com.jallevo.utils.Preconditions;

import java.io.IOException;
import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseUpgradeDataStore extends DatabaseChannelStore implements ChannelUpgradeDataStore {

    public DatabaseUpgradeDataStore(String targetChannelName, SupportSQLiteOpenHelper sqLiteOpenHelper) {
        super(targetChannelName, sqLiteOpenHelper);
    }


    @Override
    public ChannelUpgradeData upgradeData() {
        // The bind args from the base class fill the event_type condition of SQL_GET_UPGRADE_DATA.
        String[] args = getEventTypeBindArgs();
        try (Cursor cursor = getSqLiteOpenHelper().getReadableDatabase()
                .query(DatabaseUpgradeDataStoreKt.SQL_GET_UPGRADE_DATA, args)) {
            // Cursor columns follow the select order: version, upgrade_current_id,
            // upgrade_last_id. Without a row, version and both ids come back as 0, so a channel
            // never written reads the same as one stored as all zeros.
            return cursor.moveToFirst() ?
                    new ChannelUpgradeData(getTargetChannelName(),
                            cursor.getInt(0),
                            cursor.getLong(1),
                            cursor.getLong(2)) :
                    new ChannelUpgradeData(getTargetChannelName(), 0, 0, 0);
        }
    }

    @Override
    public int currentVersion() {
        // Costs a full row query on each call, so read upgradeData once when several fields are
        // needed.
        return upgradeData().currentVersion;
    }

    @Override
    public void currentVersion(int currentVersion) {
        // Makes sure a row exists, because the UPDATE that follows only changes rows already
        // present.
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseUpgradeDataStoreKt.SQL_UPDATE_VERSION)) {
            // The int is widened to long for binding; index 1 is the version column.
            statemet.bindLong(1, currentVersion);
            statemet.bindString(2, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public long upgradeCurrentEventId() {
        return upgradeData().upgradeCurrentEventId;
    }

    @Override
    public void upgradeCurrentEventId(long upgradeCurrentEventId) {
        // Same pattern as currentVersion: the row is ensured first, then the single-column UPDATE
        // runs.
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseUpgradeDataStoreKt.SQL_UPDATE_UPGRADE_CURRENT_ID)) {
            statemet.bindLong(1, upgradeCurrentEventId);
            statemet.bindString(2, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public long upgradeLastEventId() {
        return upgradeData().upgradeLastEventId;
    }

    @Override
    public void upgradeLastEventId(long upgradeLastEventId) {
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseUpgradeDataStoreKt.SQL_UPDATE_UPGRADE_LAST_ID)) {
            statemet.bindLong(1, upgradeLastEventId);
            statemet.bindString(2, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public void upgradeData(ChannelUpgradeData value) {
        // Throws on null, or on data for a different channel name, before anything is written.
        Preconditions.checkArgument(Objects.equals(Preconditions.checkNotNull(value).channelName, getTargetChannelName()),
                "Invalid channel name.");
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseUpgradeDataStoreKt.SQL_UPDATE_UPGRADE_DATA)) {
            // Bind order matches SQL_UPDATE_UPGRADE_DATA: version, upgrade_current_id and
            // upgrade_last_id, then the channel name for the WHERE condition.
            statemet.bindLong(1, value.currentVersion);
            statemet.bindLong(2, value.upgradeCurrentEventId);
            statemet.bindLong(3, value.upgradeLastEventId);
            statemet.bindString(4, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }
}
