// Stand-in for io.requery:sqlite-android (io.requery.android.database.sqlite.SQLiteOpenHelper), which the
// registry does not serve: opens the database file (in the app's databases folder, or in memory when unnamed)
// as this package's SQLiteDatabase (through sqlite-jdbc, see SQLiteDatabase.kt), and configures, creates,
// upgrades or downgrades it as Android's open helper does, by the version kept in its user_version.
package io.requery.android.database.sqlite

import android.content.Context
import android.database.DatabaseErrorHandler
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import android.database.sqlite.SQLiteDatabase as FrameworkDatabase

/**
 * The factory and errorHandler arguments are ignored in this stub, and a version below 1 is not
 * rejected, whereas Android's helper uses both when opening and throws IllegalArgumentException
 * for such a version.
 */
abstract class SQLiteOpenHelper @JvmOverloads constructor(
    private val context: Context,
    private val name: String?,
    factory: FrameworkDatabase.CursorFactory?,
    private val version: Int,
    errorHandler: DatabaseErrorHandler? = null
) : SupportSQLiteOpenHelper {

    private var database: SQLiteDatabase? = null

    private var writeAheadLogging = false

    override val databaseName: String?
        get() = name

    @Synchronized
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLogging = enabled
        database?.let { if (enabled) it.enableWriteAheadLogging() else it.disableWriteAheadLogging() }
    }

    override val writableDatabase: SQLiteDatabase
        @Synchronized get() {
            database?.takeIf { it.isOpen }?.let { return it }
            val path = when {
                name == null -> ":memory:"
                name.startsWith(File.separator) -> name
                else -> context.getDatabasePath(name).absolutePath
            }
            if (name != null) File(path).parentFile?.mkdirs()
            val db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE or SQLiteDatabase.CREATE_IF_NECESSARY)
            try {
                onConfigure(db)
                if (writeAheadLogging) db.enableWriteAheadLogging()
                val current = db.version
                if (current != version) {
                    db.beginTransaction()
                    try {
                        when {
                            current == 0 -> onCreate(db)
                            current > version -> onDowngrade(db, current, version)
                            else -> onUpgrade(db, current, version)
                        }
                        db.version = version
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
                onOpen(db)
            } catch (e: Throwable) {
                db.close()
                throw e
            }
            database = db
            return db
        }

    /**
     * Android's helper falls back to a read-only open when the writable open fails; this stub
     * returns the writable database.
     */
    override val readableDatabase: SQLiteDatabase
        get() = writableDatabase

    @Synchronized
    override fun close() {
        database?.close()
        database = null
    }

    open fun onConfigure(db: SQLiteDatabase) {}

    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    open fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw android.database.sqlite.SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onOpen(db: SQLiteDatabase) {}
}
