/*
 * Wraps another SQLiteDatabaseProvider and, before a user's database is checked or opened, tries
 * to adopt a single legacy database file. If the user id cached in the legacy file matches the
 * requested id, the file and its journal are renamed to that user's database name in the same
 * directory. The legacy file is then deleted whether or not it matched. Names, deletion and
 * opening all pass through to the wrapped provider.
 */
package com.jallevo.database;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.jallevo.utils.FileSystem;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.io.File;
import java.io.IOException;

public class MigrationSQLiteDatabaseProvider implements SQLiteDatabaseProvider {

    private SQLiteDatabaseProvider databaseProvider;
    private Context context;
    private FileSystem fileSystem;

    /**
     * Built without a context, this instance never migrates: migrateLegacyDatabase returns false
     * at once.
     */
    public MigrationSQLiteDatabaseProvider(SQLiteDatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public MigrationSQLiteDatabaseProvider(Context context, SQLiteDatabaseProvider databaseProvider) {
        this(context, databaseProvider, FileSystem.SYSTEM);
    }

    @VisibleForTesting
    MigrationSQLiteDatabaseProvider(Context context, SQLiteDatabaseProvider databaseProvider, FileSystem fileSystem) {
        this.databaseProvider = databaseProvider;
        this.context = context;
        this.fileSystem = fileSystem;
    }

    @Override
    public boolean databaseExists(long id) {
        // Short-circuits: migration is tried only when the wrapped provider reports no database,
        // and a successful migration counts as existing.
        return databaseProvider.databaseExists(id) || migrateLegacyDatabase(id);
    }

    @NonNull
    @Override
    public String getDatabaseName(long id) {
        return databaseProvider.getDatabaseName(id);
    }

    @NonNull
    @Override
    public SQLiteOpenHelper getOpenHelper(long id) {
        // The migration result is ignored; the wrapped provider's helper is returned either way.
        if (!databaseProvider.databaseExists(id)) {
            migrateLegacyDatabase(id);
        }
        return databaseProvider.getOpenHelper(id);
    }

    @Override
    public boolean deleteDatabase(long id) {
        return databaseProvider.deleteDatabase(id);
    }

    /*
     *  Moves the legacy database to the user's database location if it belongs to the given user.
     *  The legacy database file is deleted in every case once it has been inspected.
     */
    private boolean migrateLegacyDatabase(long userId) {
        // -1, or a provider built without a context, never migrates and leaves the legacy file untouched.
        if (userId == -1L || context == null) {
            return false;
        }
        File legacyDBPath = context.getDatabasePath("PCloudDB");
        // A missing or zero-length legacy file is left alone and reported as not migrated.
        if (legacyDBPath.exists() && legacyDBPath.length() > 0L) {
            try {
                boolean userMatches;
                try {
                    SQLiteDatabase db = SQLiteDatabase.openDatabase(legacyDBPath.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                    try {
                        // Reads the user id of the cache row with Id 1. A read failure surfaces as
                        // SQLiteException and counts as a mismatch; for example, requesting user
                        // 42 against a file cached for user 7 returns false.
                        userMatches = longForQuery(db, "SELECT HFUserCache.userid FROM HFUserCache WHERE HFUserCache.Id=1", null) == userId;
                    } finally {
                        if (db != null) {
                            db.close();
                        }
                    }
                } catch (SQLiteException exception) {
                    userMatches = false;
                }
                if (userMatches) {
                    // Renamed with the wrapped provider's name for this user, so the wrapped
                    // provider finds the file on the next databaseExists or getOpenHelper call.
                    fileSystem.rename(legacyDBPath, new File(legacyDBPath.getParentFile(), getDatabaseName(userId)));
                    File legacyDBJournal = new File(legacyDBPath.getParentFile(), "PCloudDB-journal");
                    if (legacyDBJournal.exists()) {
                        fileSystem.rename(legacyDBJournal, new File(legacyDBJournal.getParentFile(), getDatabaseName(userId) + "-journal"));
                    }
                } else {
                    return false;
                }
            } catch (IOException exception) {
                exception.printStackTrace();
                return false;
            } finally {
                // Also runs after a successful rename, when the old path no longer exists, so only
                // an unmatched or unrenamed file is actually removed.
                legacyDBPath.delete();
            }
            return true;
        }
        return false;
    }

    private static long longForQuery(SQLiteDatabase database, String query, String[] selectionArgs) {
        // Compiles the query, binds the arguments as strings and returns the first column of the
        // first row; try-with-resources closes the statement.
        try (SQLiteStatement statement = database.compileStatement(query)) {
            statement.bindAllArgsAsStrings(selectionArgs);
            return statement.simpleQueryForLong();
        }
    }

}
