// Stand-in for io.requery:sqlite-android (io.requery.android.database.sqlite.SQLiteOpenHelper), which the
// registry does not serve: opens, creates and upgrades a database through Android's own
// android.database.sqlite.SQLiteOpenHelper, handing its callbacks on with the database wrapped as this
// package's SQLiteDatabase (see SQLiteDatabase.kt).
package io.requery.android.database.sqlite

import android.content.Context
import android.database.DatabaseErrorHandler
import androidx.sqlite.db.SupportSQLiteOpenHelper
import android.database.sqlite.SQLiteDatabase as FrameworkDatabase
import android.database.sqlite.SQLiteOpenHelper as FrameworkOpenHelper

abstract class SQLiteOpenHelper @JvmOverloads constructor(
    context: Context,
    name: String?,
    factory: FrameworkDatabase.CursorFactory?,
    version: Int,
    errorHandler: DatabaseErrorHandler? = null
) : SupportSQLiteOpenHelper {

    private var wrapped: SQLiteDatabase? = null

    private val helper = object : FrameworkOpenHelper(context, name, factory, version, errorHandler) {
        override fun onConfigure(db: FrameworkDatabase) = this@SQLiteOpenHelper.onConfigure(wrap(db))

        override fun onCreate(db: FrameworkDatabase) = this@SQLiteOpenHelper.onCreate(wrap(db))

        override fun onUpgrade(db: FrameworkDatabase, oldVersion: Int, newVersion: Int) =
                this@SQLiteOpenHelper.onUpgrade(wrap(db), oldVersion, newVersion)

        override fun onDowngrade(db: FrameworkDatabase, oldVersion: Int, newVersion: Int) =
                this@SQLiteOpenHelper.onDowngrade(wrap(db), oldVersion, newVersion)

        override fun onOpen(db: FrameworkDatabase) = this@SQLiteOpenHelper.onOpen(wrap(db))
    }

    /** One wrapper per opened Android database, so callers see the same object on every call. */
    @Synchronized
    internal fun wrap(db: FrameworkDatabase): SQLiteDatabase {
        val current = wrapped
        if (current != null && current.delegate === db) return current
        return SQLiteDatabase(db).also { wrapped = it }
    }

    override val databaseName: String?
        get() = helper.databaseName

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = helper.setWriteAheadLoggingEnabled(enabled)

    override val writableDatabase: SQLiteDatabase
        get() = wrap(helper.writableDatabase)

    override val readableDatabase: SQLiteDatabase
        get() = wrap(helper.readableDatabase)

    override fun close() = helper.close()

    open fun onConfigure(db: SQLiteDatabase) {}

    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    open fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw android.database.sqlite.SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onOpen(db: SQLiteDatabase) {}
}
