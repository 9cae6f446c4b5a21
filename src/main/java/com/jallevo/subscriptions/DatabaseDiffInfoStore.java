/*
 * Database-backed DiffInfoStore that reads per-channel sync state and caches per-channel stores.
 * The three set queries each open a cursor, map every row into a set, and return an unmodifiable
 * set, or an empty set when there are no rows. eventDataStore and upgradeDataStore create one
 * DatabaseEventDataStore or DatabaseUpgradeDataStore per name on first request and reuse it
 * afterwards. eventDataEntry and upgradeDataEntry read through those cached stores.
 */
package com.jallevo.subscriptions;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseDiffInfoStore implements DiffInfoStore {

    private final SupportSQLiteOpenHelper sqLiteOpenHelper;
    /**
     * Entries are never removed, so each name keeps one store for the lifetime of this object.
     */
    private final HashMap<String, ChannelEventDataStore> eventStoreStoreMap;
    private final HashMap<String, ChannelUpgradeDataStore> upgradeStoreMap;

    public DatabaseDiffInfoStore(SupportSQLiteOpenHelper sqLiteOpenHelper) {
        Intrinsics.checkNotNullParameter(sqLiteOpenHelper, "sqLiteOpenHelper");
        this.sqLiteOpenHelper = sqLiteOpenHelper;
        this.eventStoreStoreMap = new HashMap<String, ChannelEventDataStore>();
        this.upgradeStoreMap = new HashMap<String, ChannelUpgradeDataStore>();
    }

    @Override
    public Set<String> channelNames() {
        // Runs a new query on each call; unlike the per-channel stores, the result is not cached.
        Cursor cursor = sqLiteOpenHelper.getReadableDatabase().query(DatabaseDiffInfoStoreKt.SQL_GET_STORED_EVENT_TYPES);
        Set<String> result;
        try {
            // When moveToFirst returns false there are no rows, and the shared empty set is
            // returned.
            if (cursor.moveToFirst()) {
                // Keep the names sorted.
                Set<String> storedEventTypes = new TreeSet<>();
                do {
                    storedEventTypes.add(cursor.getString(0));
                } while (cursor.moveToNext());
                result = Collections.unmodifiableSet(storedEventTypes);
                Intrinsics.checkNotNull(result);
            } else {
                result = SetsKt.emptySet();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, (Throwable) null);
        return result;
    }

    @Override
    public Set<ChannelEventData> eventDataEntries() {
        Cursor cursor = sqLiteOpenHelper.getReadableDatabase().query(DatabaseDiffInfoStoreKt.SQL_GET_ALL_EVENT_DATA);
        Set<ChannelEventData> result;
        try {
            if (cursor.moveToFirst()) {
                Set<ChannelEventData> dataSet = (Set<ChannelEventData>) new HashSet();
                do  {
                    // Columns are read by position, so the query's column order must match the
                    // constructor: string, long, long, then an int where only 1 counts as true.
                    // For example, 0 or 2 both give false.
                    ChannelEventData data = new ChannelEventData(
                        cursor.getString(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getInt(3) == 1);
                    dataSet.add(data);
                } while (cursor.moveToNext());
                result = Collections.unmodifiableSet(dataSet);
                Intrinsics.checkNotNull(result);
            } else {
                result = SetsKt.emptySet();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, (Throwable) null);
        return result;
    }

    @Override
    public ChannelEventData eventDataEntry(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        // Goes through the cached per-channel store, so the read uses that store's own query.
        ChannelEventData result = eventDataStore(channelName).eventData();
        Intrinsics.checkNotNullExpressionValue(result, "eventData(...)");
        return result;
    }

    @Override
    public ChannelEventDataStore eventDataStore(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        ChannelEventDataStore result = eventStoreStoreMap.get(eventType);
        // The first request for a name builds the store and caches it. Later calls with the same
        // name return that same instance.
        if (result == null) {
            result = new DatabaseEventDataStore(eventType, sqLiteOpenHelper);
            eventStoreStoreMap.put(eventType, result);
        }
        return result;
    }

    @Override
    public Set<ChannelUpgradeData> upgradeDataEntries() {
        Cursor cursor = sqLiteOpenHelper.getReadableDatabase().query(DatabaseDiffInfoStoreKt.SQL_GET_ALL_UPGRADE_DATA);
        Set<ChannelUpgradeData> result;
        try {
            if (cursor.moveToFirst()) {
                Set<ChannelUpgradeData> dataSet = (Set<ChannelUpgradeData>) new HashSet();
                do  {
                    // Columns are read by position: string, int, long, long, in the order of the
                    // ChannelUpgradeData constructor.
                    ChannelUpgradeData data = new ChannelUpgradeData(
                        cursor.getString(0),
                        cursor.getInt(1),
                        cursor.getLong(2),
                        cursor.getLong(3));
                    dataSet.add(data);
                } while (cursor.moveToNext());
                result = Collections.unmodifiableSet(dataSet);
                Intrinsics.checkNotNull(result);
            } else {
                result = SetsKt.emptySet();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, (Throwable) null);
        return result;
    }

    @Override
    public ChannelUpgradeData upgradeDataEntry(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        ChannelUpgradeData result = upgradeDataStore(channelName).upgradeData();
        Intrinsics.checkNotNullExpressionValue(result, "upgradeData(...)");
        return result;
    }

    @Override
    public ChannelUpgradeDataStore upgradeDataStore(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        ChannelUpgradeDataStore result = upgradeStoreMap.get(eventType);
        // Same lazy caching as eventDataStore but in a separate map, so one name can have both an
        // event store and an upgrade store.
        if (result == null) {
            result = new DatabaseUpgradeDataStore(eventType, sqLiteOpenHelper);
            upgradeStoreMap.put(eventType, result);
        }
        return result;
    }

}
