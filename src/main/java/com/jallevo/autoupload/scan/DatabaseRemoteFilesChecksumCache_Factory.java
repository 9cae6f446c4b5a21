/*
 * Supplies DatabaseRemoteFilesChecksumCache for injection from an SQLite open helper.
 */
package com.jallevo.autoupload.scan;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseRemoteFilesChecksumCache_Factory implements Factory<DatabaseRemoteFilesChecksumCache> {
    private final Provider<SupportSQLiteOpenHelper> databaseProvider;

    private DatabaseRemoteFilesChecksumCache_Factory(
            Provider<SupportSQLiteOpenHelper> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DatabaseRemoteFilesChecksumCache get() {
        // Resolves the open helper on every get and builds a new cache each time; this class keeps
        // no instance.
        return newInstance(databaseProvider.get());
    }

    public static DatabaseRemoteFilesChecksumCache_Factory create(
            Provider<SupportSQLiteOpenHelper> databaseProvider) {
        return new DatabaseRemoteFilesChecksumCache_Factory(databaseProvider);
    }

    /**
     * Direct construction for callers that already hold the open helper, bypassing the provider.
     */
    public static DatabaseRemoteFilesChecksumCache newInstance(SupportSQLiteOpenHelper database) {
        return new DatabaseRemoteFilesChecksumCache(database);
    }
}
