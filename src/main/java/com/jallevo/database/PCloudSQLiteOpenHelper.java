/*
 * Creates and migrates the app's SQLite database. A new database gets every table from
 * DatabaseContract. An upgrade either rebuilds all tables, when the old version is below the
 * minimum supported one, or runs the DBVersion steps oldest first and rebuilds everything on the
 * first failing step. Each connection uses write-ahead logging.
 */
package com.jallevo.database;

import android.content.Context;
import android.database.SQLException;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.annimon.stream.Stream;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;

import java.util.Collection;
import java.util.Collections;

class PCloudSQLiteOpenHelper extends SQLiteOpenHelper implements SupportSQLiteOpenHelper {

    private static final String TAG = PCloudSQLiteOpenHelper.class.getSimpleName();

    /**
     * Sorted by version() so that upgrade steps run oldest first, whatever the order in which the
     * enum declares them.
     */
    private static final Collection<DBVersion> SORTED_DB_VERSIONS = Collections.unmodifiableCollection(Stream.of(DBVersion.values())
            .sorted((lft, rht) -> Integer.compare(lft.version(), rht.version()))
            .toList());

    private final int minimumSupportedVersion;

    PCloudSQLiteOpenHelper(Context context, String name, int version, int minimumSupportedVersion) {
        super(context, name, null, version);
        // Clamped to 0, so with 0 or a negative argument the rebuild branch in onUpgrade is taken
        // only for a negative previousVersion.
        this.minimumSupportedVersion = Math.max(0, minimumSupportedVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        DatabaseContract.createAllTables(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int previousVersion, int newVersion) {
        // With a minimum of 4, upgrading from 2 rebuilds all tables and runs no steps, while
        // upgrading from 4 goes through the steps.
        if (previousVersion < minimumSupportedVersion) {
            recreateAllTables(database);
        } else {
            // This applies every step with previousVersion < version <= newVersion, until one fails
            // and the tables are rebuilt. For example, upgrading from 3 to 5 runs steps 4 and 5.
            final boolean[] recreated = {false};
            // The flag is a one-element array because the lambdas can only capture effectively
            // final locals. filter is checked per element as forEach pulls it, so once a failure
            // sets the flag, every later step is skipped.
            Stream.of(SORTED_DB_VERSIONS)
                    .filter(version -> !recreated[0] && version.version() > previousVersion
                            && version.version() <= newVersion)
                    .forEach(version -> {
                        try {
                            version.upgrade(database);
                        } catch (Exception e) {
                            // The step's exception is swallowed once the tables are rebuilt, but
                            // an error from the rebuild itself still propagates out of onUpgrade.
                            recreateAllTables(database);
                            recreated[0] = true;
                        }
                    });
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        database.enableWriteAheadLogging();
    }

    /**
     * Dropping and creating share one transaction, so if creation throws, nothing is committed and
     * the old tables remain.
     */
    private static void recreateAllTables(SQLiteDatabase database) throws SQLException {
        database.beginTransaction();
        try {
            dropAllTables(database);
            DatabaseContract.createAllTables(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void dropAllTables(SQLiteDatabase database) throws SQLException {
        database.beginTransaction();
        try {
            // Table names are read from the database itself, so every name it returns is dropped,
            // whether or not DatabaseContract defines it.
            for (String tableName : SupportSQLiteDatabaseUtils.getTableNames(database)) {
                SupportSQLiteDatabaseUtils.dropTable(database, tableName);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
