/*
 * Lists the global database schema versions, each pairing its number with the SQL that brings a
 * database up to it; VERSION_1 creates the sign-in requests table.
 */
package com.jallevo.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GlobalDBVersion {
    VERSION_1(1) {
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            db.execSQL(GlobalDatabaseContract.SignInRequests.CREATE_STATEMENT);
        }
    };

    private final int version;

    GlobalDBVersion(final int version) {
        this.version = version;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries<GlobalDBVersion> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GlobalDBVersion> getEntries() {
        return ENTRIES;
    }

    public abstract void upgrade(SupportSQLiteDatabase db);
}
