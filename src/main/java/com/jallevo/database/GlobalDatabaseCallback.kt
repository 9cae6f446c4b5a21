/*
 * Drives the lifecycle of the global database: it configures the connection, creates the schema,
 * runs ordered per-version migrations, and falls back to clearing and recreating the whole schema
 * when the old version is below the minimum or, in release builds, when a migration fails.
 * Recreation takes two steps on one thread: onUpgrade rebuilds the schema in a transaction and
 * sets a thread-local flag, then onOpen sees the flag, compacts the database and runs an integrity
 * check. Corruption, migration errors and recreation errors are reported through the events
 * logger.
 */
package com.jallevo.database

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.tracking.EventsLogger

internal class GlobalDatabaseCallback(
    version: Int = 1,
    private val minimumSupportedVersion: Int = 0,
) : SupportSQLiteOpenHelper.Callback(version) {

    /**
     * Set only after a schema rebuild and cleared by onOpen; being thread-local, only the thread
     * that ran the upgrade finishes the recreation.
     */
    private val resettingDBSchema: ThreadLocal<Boolean> = ThreadLocal<Boolean>()

    override fun onConfigure(db: SupportSQLiteDatabase) {
        // Configuration of the SQLite.
        db.enableWriteAheadLogging()
        // With write-ahead logging, NORMAL syncs less often than FULL while keeping the database
        // consistent.
        db.execSQL("PRAGMA synchronous = NORMAL")
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        GlobalDatabaseContract.INSTANCE.createAllTables(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        finishDBSchemaRecreateIfNeeded(db)
    }

    override fun onCorruption(db: SupportSQLiteDatabase) {
        // default implementation will try to remove the db file
        try {
            super.onCorruption(db)
        } finally {
            runCatching {
                EventsLogger.default.logEvent("Global database corruption")
            }
        }
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val actualOldVersion: Int = oldVersion
        val actualNewVersion: Int = newVersion

        if (oldVersion < minimumSupportedVersion) {
            // Versions below the minimum supported one are not migrated, the schema is recreated instead.
            startDBSchemaRecreate(db)
            return
        }
        // Built outside the try, so missing steps throw straight to the caller instead of going
        // through the release-build fallback.
        val steps = migrationSteps(actualOldVersion, actualNewVersion)
        var currentMigrationVersion = actualOldVersion
        try {
            for (step: GlobalDBVersion in steps) {
                // Recorded before each step runs so the error names the version whose migration
                // failed.
                currentMigrationVersion = step.version
                step.upgrade(db)
            }
        } catch (e: Exception) {
            handleMigrationError(db, actualOldVersion, actualNewVersion, currentMigrationVersion, e)
        }
    }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        //Intentionally do nothing.
    }

    private fun handleMigrationError(
        db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int, currentVersion: Int,
        e: Throwable,
    ) {
        val error: Throwable = DatabaseMigrationException(
            "Error while migrating from version `$oldVersion` to `$newVersion` while executing the migration for version `$currentVersion`.",
            e
        )
        // Release builds log the failure and recreate the schema; other builds throw so the
        // failure surfaces.
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            EventsLogger.default.logException(error)
            startDBSchemaRecreate(db)
        } else {
            throw error
        }
    }

    private fun migrationSteps(oldVersion: Int, newVersion: Int): List<GlobalDBVersion> {
        // Example: migrating from 3 to 5 keeps versions 4 and 5 in ascending order; if only 4
        // existed, the last step is below 5 and the migration is rejected.
        return GlobalDBVersion.entries
            .filter { it.version in (oldVersion + 1)..newVersion }
            .sortedBy { it.version }
            .apply {
                if (isEmpty() || last().version < newVersion) {
                    throw DatabaseMigrationException(
                        "Cannot migrate from version `$oldVersion` to `$newVersion`, incomplete migration steps."
                    )
                }
            }
    }

    private fun startDBSchemaRecreate(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            try {
                db.clearDBSchema()
                GlobalDatabaseContract.INSTANCE.createAllTables(db)
                db.setTransactionSuccessful()
                // Set only after the rebuild is marked successful, so a rebuild that throws before
                // this point leaves onOpen nothing to finish.
                resettingDBSchema.set(true)
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            EventsLogger.default.logException(e, "Error while recreating the global database schema.")
            throw e
        }
    }

    private fun finishDBSchemaRecreateIfNeeded(db: SupportSQLiteDatabase) {
        if (resettingDBSchema.get() == true) {
            try {
                // Cleared first so the finishing work runs only once even if it throws.
                resettingDBSchema.remove()
                // Compact the database and check its integrity.
                db.execSQL("VACUUM")
                val errors = db.getIntegrityCheckErrors(INTEGRITY_CHECK_ERROR_LIMIT)
                if (errors.isNotEmpty()) {
                    throw asSchemaClearError(errors, db)
                }
            } catch (e: Exception) {
                EventsLogger.default.logException(e, "Error while finalizing the global database schema recreation.")
                throw e
            }
        }
    }

    private fun asSchemaClearError(errors: List<String>, db: SupportSQLiteDatabase): SQLException {
        var clearException: Exception? = null
        try {
            // A failed check is treated as corruption, letting the default handler try to remove
            // the file; a failure there is kept as a suppressed exception on the returned error
            // rather than hiding it.
            onCorruption(db)
        } catch (e: Exception) {
            clearException = e
        }
        // For example, two errors give a message starting with `2 error(s)`, followed by each
        // error on its own line.
        val errorText = "${errors.size} error(s) while clearing DB schema elements:\n${errors.joinToString("\n")}"
        return SQLException(errorText).apply {
            if (clearException != null) {
                addSuppressed(clearException)
            }
        }
    }

    private companion object {
        const val INTEGRITY_CHECK_ERROR_LIMIT: Int = 10
    }
}
