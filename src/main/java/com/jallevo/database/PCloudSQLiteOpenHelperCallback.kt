/*
 * Configures the database with write-ahead logging, synchronous NORMAL, foreign keys and four SQL
 * functions, creates all tables for new databases, and upgrades by running the DBVersion steps
 * between the stored and target versions in ascending order. When the stored version is below the
 * minimum, or a step fails in a release build, the schema is wiped and rebuilt inside onUpgrade. A
 * per-thread flag then defers the VACUUM and integrity check to onOpen.
 */
package com.jallevo.database

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.tracking.EventsLogger
import io.requery.android.database.sqlite.SQLiteDatabase
import java.util.SortedSet

internal class PCloudSQLiteOpenHelperCallback(
    version: Int = 57,
    private val minimumSupportedVersion: Int = 16
): SupportSQLiteOpenHelper.Callback(version) {

    // Marks a schema recreation started during an upgrade, to be finished once the database is opened.
    private val resettingDBSchema: ThreadLocal<Boolean> = ThreadLocal()


    override fun onConfigure(db: SupportSQLiteDatabase) {
        db.enableWriteAheadLogging()
        db.execSQL("PRAGMA synchronous = NORMAL")
        db.setForeignKeyConstraintsEnabled(true)

        // Registering the functions needs the requery database type, so any other implementation
        // aborts the open here.
        if (db !is SQLiteDatabase) {
            throw IllegalStateException("Unexpected database type.")
        }

        ExtensionToContentTypeFunction.INSTANCE.register(db)
        ExtensionToCategoryFunction.INSTANCE.register(db)
        ExtensionToIconIdFunction.INSTANCE.register(db)
        ExtensionSupportsThumbnailsFunction.INSTANCE.register(db)

    }

    /**
     * Logs the event, then applies the base class's handling.
     */
    override fun onCorruption(db: SupportSQLiteDatabase) {
        EventsLogger.default.logEvent("Database corruption")
        super.onCorruption(db)
    }

    /**
     * Clears and recreates the schema in one transaction; the flag is set only after both steps
     * succeed, and any failure is logged and rethrown.
     */
    private fun startDBSchemaRecreate(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            try {
                db.clearDBSchema()
                DatabaseContract.createAllTables(db)
                db.setTransactionSuccessful()
                resettingDBSchema.set(true)
            } finally {
                db.endTransaction()
            }
        } catch(exception: Exception) {
            EventsLogger.default.logException(exception, "Error while recreating database scheme.")
            throw exception
        }
    }

    /**
     * Acts only on the thread whose upgrade set the flag, and clears the flag first, so this step
     * runs once per rebuild. Any of up to 10 integrity errors triggers onCorruption and then a
     * SQLException listing them.
     */
    private fun finishDBSchemaRecreateIfNeeded(db: SupportSQLiteDatabase) {
        if(resettingDBSchema.get() == true) {
            try {
                resettingDBSchema.remove()
                db.execSQL("VACUUM")
                val issues = db.getIntegrityCheckErrors(limit = 10)
                if(issues.isNotEmpty()) {
                    try {
                        onCorruption(db)
                    } catch(exception: Exception) {
                        throw SQLException("${issues.size} error(s) while clearing DB schema elements:\n${issues.joinToString("\n")}").apply {
                            addSuppressed(exception)
                        }
                    } catch(throwable: Throwable) {
                        throw SQLException("${issues.size} error(s) while clearing DB schema elements:\n${issues.joinToString("\n")}")
                    }
                    throw SQLException("${issues.size} error(s) while clearing DB schema elements:\n${issues.joinToString("\n")}")
                }
            } catch(exception: Exception) {
                EventsLogger.default.logException(exception, "Error while finalizing DB schema recreation.")
                throw exception
            }
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        DatabaseContract.createAllTables(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        finishDBSchemaRecreateIfNeeded(db)
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < minimumSupportedVersion) {
            startDBSchemaRecreate(db)
            return
        }

        // Keeps steps with oldVersion < version <= newVersion in ascending order; e.g. 55 to 57
        // yields steps 56 and 57, and steps sharing a version collapse into one because the set
        // compares by version alone.
        val migrationSteps: SortedSet<DBVersion> = DBVersion.values().asSequence()
            .filter { migrationVersion -> oldVersion + 1 <= migrationVersion.version() && migrationVersion.version() <= newVersion }
            .toSortedSet(compareBy(DBVersion::version))

        // The highest step must reach newVersion, otherwise the upgrade is refused.
        if (migrationSteps.isEmpty() || migrationSteps.last().version() < newVersion) {
            throw DatabaseMigrationException("Cannot migrate from version `$oldVersion` to `$newVersion`, incomplete migration steps.")
        }

        // Names the step that was running when an exception escapes.
        var lastVersion = oldVersion
        try {
            migrationSteps.forEach {
                lastVersion = it.version()
                it.upgrade(db)
            }
        } catch (exception: Exception) {
            val exceptionWrapper = DatabaseMigrationException("Error while migrating from version `$oldVersion` to `$newVersion` while executing the migration for version `$lastVersion`.", exception)
            // Release builds log the failure and rebuild an empty schema instead of failing the
            // open.
            if (!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
                throw exceptionWrapper
            }
            EventsLogger.default.logException(exceptionWrapper)
            startDBSchemaRecreate(db)
        }
    }
}
