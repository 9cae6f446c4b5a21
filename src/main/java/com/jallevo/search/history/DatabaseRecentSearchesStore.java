/*
 * Stores search phrases in a recent_searches SQLite table through a SupportSQLiteOpenHelper,
 * taking its SQL text from DatabaseRecentSearchesStoreKt. add inserts or replaces a phrase's row,
 * raising its hit count and stamping the current time. list and search return phrases ordered by
 * hit count, then by most recent use. remove deletes by exact phrase. Each method closes its
 * statement or cursor with Kotlin's closeFinally on both success and failure, then rethrows any
 * original exception unchanged.
 */
package com.jallevo.search.history;

import android.database.Cursor;

import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseRecentSearchesStore implements RecentSearchesStore {
    private final SupportSQLiteOpenHelper openHelper;

    public DatabaseRecentSearchesStore(SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.openHelper = openHelper;
    }

    @Override
    public void add(String phrase) {
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        // The upsert has three placeholders: the phrase for the row, the phrase again for the
        // subquery that reads the current hit_count, and the timestamp. A phrase stored with
        // hit_count 2 is replaced with 3; a new phrase gets 0 + 1 = 1.
        SupportSQLiteStatement statement = this.openHelper.getWritableDatabase().compileStatement(DatabaseRecentSearchesStoreKt.getSQL_UPSERT());
        try {
            statement.bindString(1, phrase);
            statement.bindString(2, phrase);
            statement.bindLong(3, System.currentTimeMillis());
            statement.executeInsert();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(statement, e);
            }
        }
        CloseableKt.closeFinally(statement, null);
    }

    @Override
    public List<String> list(int limit) {
        // The limit is bound as a Long to the LIMIT placeholder. Because rows are sorted by
        // hit_count and then last_hit_timestamp, both descending, a limit of 5 keeps the five
        // most-used phrases, with ties going to the newer one.
        Cursor cursor = this.openHelper.getReadableDatabase().query(DatabaseRecentSearchesStoreKt.getSQL_LIST(), new Object[]{Long.valueOf(limit)});
        List<String> list;
        try {
            List<String> phrases = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                // A NULL phrase column fails here with a NullPointerException instead of adding
                // null to the result.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                phrases.add(string);
            }
            list = CollectionsKt.build(phrases);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return list;
    }

    @Override
    public boolean remove(String phrase) {
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        SupportSQLiteStatement statement = this.openHelper.getWritableDatabase().compileStatement(DatabaseRecentSearchesStoreKt.getSQL_DELETE());
        boolean removed;
        try {
            statement.bindString(1, phrase);
            // Reports whether any row matched, so removing a phrase that is not stored returns
            // false.
            removed = statement.executeUpdateDelete() > 0;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(statement, e);
            }
        }
        CloseableKt.closeFinally(statement, null);
        return removed;
    }

    @Override
    public List<String> search(String prefix, int maxCount) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // An empty prefix returns an empty list without opening the database.
        if (prefix.length() == 0) {
            return CollectionsKt.emptyList();
        }
        // The query lowercases both sides and keeps rows where INSTR returns 1, so the match is a
        // case-insensitive prefix: "ca" matches "Cats" but not "scat".
        Cursor cursor = this.openHelper.getReadableDatabase().query(DatabaseRecentSearchesStoreKt.getSQL_SEARCH(), new Object[]{prefix, Long.valueOf(maxCount)});
        List<String> list;
        try {
            List<String> phrases = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                phrases.add(string);
            }
            list = CollectionsKt.build(phrases);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return list;
    }
}
