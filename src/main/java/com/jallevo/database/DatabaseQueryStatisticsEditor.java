package com.jallevo.database;

import android.database.Cursor;

import com.jallevo.DatabaseEditor;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseQueryStatisticsEditor extends DatabaseEditor implements QueryStatisticsStore.Editor {

    @Deprecated
    public static final int OPTIMIZE_ALL_TABLES_MASK = 0x10002;
    private static final Companion Companion = new Companion(null);

    /**
     * Default-argument bridge: with bit 2 of mask set, synchronousUpdates is forced to true
     * whatever was passed.
     */
    public DatabaseQueryStatisticsEditor(SupportSQLiteDatabase database, boolean synchronousUpdates, int mask, DefaultConstructorMarker marker) {
        this(database, (mask & 2) != 0 ? true : synchronousUpdates);
    }

    public DatabaseQueryStatisticsEditor(SupportSQLiteDatabase database,  boolean synchronousUpdates) {
        super(database, synchronousUpdates, null, 4, null);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public void refreshStatistics(String table, long minRowCount) {
        Intrinsics.checkNotNullParameter(table, "table");
        if (hasStatistics(table)) {
            getDatabase().execSQL("PRAGMA optimize=" + OPTIMIZE_ALL_TABLES_MASK);
        } else if (hasAtLeastRows(table, minRowCount)) {
            // The table name is wrapped in double quotes as an SQL identifier.
            getDatabase().execSQL("ANALYZE \"" + table + "\"");
        }
    }

    /**
     * Returns true at once when minRowCount is 0 or less. Otherwise it asks for one row at offset
     * minRowCount - 1: with minRowCount 100 it skips 99 rows, so a row exists only if the table
     * has at least 100.
     */
    private boolean hasAtLeastRows(String table, long minRowCount) {
        if (minRowCount > 0L) {
            QueryWrapper query = new QueryWrapper().select(
                    "1").from(table).limitAndOffset(1L, minRowCount - 1L);
            Intrinsics.checkNotNullExpressionValue(query, "limitAndOffset(...)");
            Cursor cursor = getDatabase().query(query);
            boolean hasRow;
            try {
                hasRow = cursor.moveToFirst();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The cursor is closed on both failure and success paths; closeFinally
                    // attaches a close failure to the original exception.
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            CloseableKt.closeFinally(cursor, null);
            if (!hasRow) {
                return false;

            }
        }
        return true;
    }

    private boolean hasStatistics(String table) {
        // Compiling a statement against a missing sqlite_stat1 would fail, so a missing table
        // counts as no statistics.
        if (!SupportSQLiteDatabaseUtils.tableExists(getDatabase(), "sqlite_stat1")) {
            return false;
        }
        SupportSQLiteStatement statement = getDatabase().compileStatement("SELECT EXISTS(SELECT 1 FROM sqlite_stat1 WHERE tbl = ?)");
        boolean exists;
        try {
            statement.bindString(1, table);
            // EXISTS yields 1 or 0, so comparing with 1 gives the boolean.
            exists = statement.simpleQueryForLong() == 1L;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(statement, e);
            }
        }
        CloseableKt.closeFinally(statement, null);
        return exists;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
