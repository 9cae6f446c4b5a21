/*
 * Reads and writes one channel's event-tracking row in diff_info: the current event id, the last
 * known event id and a first-run flag. Every getter runs the full eventData query and returns one
 * field, so each getter costs one query. Each setter first calls ensureRowForChannel and then
 * compiles an UPDATE. That UPDATE binds the new values and then, last, the target channel name,
 * which fills the event_type condition.
 */
package com.jallevo.subscriptions;

import android.database.Cursor;

import com.jallevo.utils.Preconditions;

import java.io.IOException;
import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseEventDataStore extends DatabaseChannelStore implements ChannelEventDataStore {

    public DatabaseEventDataStore(String targetChannelName, SupportSQLiteOpenHelper sqLiteOpenHelper) {
        super(targetChannelName, sqLiteOpenHelper);
    }

    @Override
    public ChannelEventData eventData() {
        // The base class supplies these bind args, and they fill the event_type condition of the
        // select.
        String[] args = getEventTypeBindArgs();
        try (Cursor cursor = getSqLiteOpenHelper().getReadableDatabase()
                .query(DatabaseEventDataStoreKt.SQL_GET_EVENT_DATA, args)) {
            // With no row for the channel, both ids default to -1 and firstRun to true. Column 2
            // counts as true only when it holds exactly 1, so 0 or any other stored value reads as
            // false.
            return cursor.moveToFirst() ?
                    new ChannelEventData(getTargetChannelName(), cursor.getLong(0), cursor.getLong(1), cursor.getInt(2) == 1) :
                    new ChannelEventData(getTargetChannelName(), -1L, -1L, true);
        }
    }

    @Override
    public boolean firstRun() {
        return eventData().firstRun;
    }

    @Override
    public void firstRun(boolean firstRun) {
        // Runs before the UPDATE because an UPDATE alone changes nothing when the channel has no
        // row yet.
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseEventDataStoreKt.SQL_UPDATE_FIRST_RUN)) {
            // Stored as 1 or 0, which matches how eventData decodes the column.
            statemet.bindLong(1, firstRun ? 1 : 0);
            statemet.bindString(2, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public long currentEventId() {
        return eventData().currentEventId;
    }

    @Override
    public void currentEventId(long currentEventId) {
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseEventDataStoreKt.SQL_UPDATE_CURRENT_EVENT_ID)) {
            statemet.bindLong(1, currentEventId);
            statemet.bindString(2, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public long latestEventId() {
        return eventData().latestEventId;
    }

    @Override
    public void latestEventId(long latestEventId) {
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseEventDataStoreKt.SQL_UPDATE_LATEST_EVENT_ID)) {
            statemet.bindLong(1, latestEventId);
            statemet.bindString(2, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public void eventData(ChannelEventData channelEventData) {
        // Throws on null, and on data whose channelName differs from this store's channel, so
        // values meant for another channel are not saved under this one.
        Preconditions.checkArgument(Objects.equals(Preconditions.checkNotNull(channelEventData).channelName, getTargetChannelName()),
                "Invalid channel name.");
        ensureRowForChannel();
        try (SupportSQLiteStatement statemet = getSqLiteOpenHelper().getWritableDatabase()
                .compileStatement(DatabaseEventDataStoreKt.SQL_UPDATE_EVENT_DATA)) {
            // Bind indexes follow the column order of SQL_UPDATE_EVENT_DATA, and the channel name
            // at index 4 fills the WHERE condition.
            statemet.bindLong(1, channelEventData.currentEventId);
            statemet.bindLong(2, channelEventData.latestEventId);
            statemet.bindLong(3, channelEventData.firstRun ? 1 : 0);
            statemet.bindString(4, getTargetChannelName());
            statemet.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement throws IOException.
            throw new AssertionError(e);
        }
    }
}
