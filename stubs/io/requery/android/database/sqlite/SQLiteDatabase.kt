// Stand-in for io.requery:sqlite-android (io.requery.android.database.sqlite.SQLiteDatabase), which the
// registry does not serve: the members the app calls, handing on to Android's own
// android.database.sqlite.SQLiteDatabase (under Robolectric its native SQLite mode, the default).
// No served package encrypts a database: the data stays unencrypted (see EncryptionOptions.kt).
// SQL functions (addFunction) go to SQLiteDatabase#setCustomScalarFunction (API 34+): one argument,
// given as text, and a result that SQLite receives as text (an Int result becomes its decimal text);
// the SQLite flags given with a function are not handed on, Android registers its own.
// The NATSORT collation (natural order) comes from the app's native sqlite3x, which does not exist here and
// which Android gives no way to register: statements that name it use Android's LOCALIZED collation instead,
// so numbers inside names sort as text.
// FTS5 (and the native library's better_trigram tokenizer) is not in the SQLite that Robolectric runs either:
// an FTS5 table and the triggers that write it are left out, so the files' full-text search finds no table.
package io.requery.android.database.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.Locale
import android.database.sqlite.SQLiteDatabase as FrameworkDatabase

class SQLiteDatabase internal constructor(
    /** The Android database that every call hands on to. */
    val delegate: FrameworkDatabase
) : SupportSQLiteDatabase {

    /** A SQL function written in Java/Kotlin, registered with [addFunction]. */
    interface Function {
        fun callback(args: Args, result: Result)

        /** The arguments the SQL function is called with. */
        interface Args {
            fun getString(arg: Int): String?
        }

        /** Where the function puts its result. */
        interface Result {
            fun set(value: Int)
            fun set(value: String?)
        }
    }

    fun addFunction(name: String, numArgs: Int, function: Function, flags: Int) {
        // Android registers scalar functions of exactly one (text) argument.
        require(numArgs == 1) { "Only one-argument functions can be registered, '$name' takes $numArgs." }
        delegate.setCustomScalarFunction(name) { value ->
            val result = TextResult()
            function.callback(SingleArg(value), result)
            result.value
        }
    }

    private class SingleArg(private val value: String?) : Function.Args {
        override fun getString(arg: Int): String? {
            if (arg != 0) throw IndexOutOfBoundsException("Argument $arg of a one-argument function.")
            return value
        }
    }

    private class TextResult : Function.Result {
        var value: String? = null

        override fun set(value: Int) {
            this.value = value.toString()
        }

        override fun set(value: String?) {
            this.value = value
        }
    }

    override fun compileStatement(sql: String): SQLiteStatement = SQLiteStatement(delegate.compileStatement(collated(sql)))

    fun rawQuery(sql: String, selectionArgs: Array<out Any?>?): Cursor = rawQuery(sql, selectionArgs, null)

    fun rawQuery(sql: String, selectionArgs: Array<out Any?>?, cancellationSignal: CancellationSignal?): Cursor {
        // Binds every argument with its own type, as requery does, instead of Android's strings only.
        return delegate.rawQueryWithFactory({ _, driver, editTable, query ->
            bindAll(query, selectionArgs)
            SQLiteCursor(driver, editTable, query)
        }, collated(sql), null, null, cancellationSignal)
    }

    fun query(table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<out Any?>?,
              groupBy: String?, having: String?, orderBy: String?): Cursor {
        val sql = android.database.sqlite.SQLiteQueryBuilder.buildQueryString(false, table, columns, selection,
                groupBy, having, orderBy, null)
        return rawQuery(sql, selectionArgs)
    }

    override fun beginTransaction() = delegate.beginTransaction()

    override fun beginTransactionNonExclusive() = delegate.beginTransactionNonExclusive()

    override fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) =
            delegate.beginTransactionWithListener(transactionListener)

    override fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) =
            delegate.beginTransactionWithListenerNonExclusive(transactionListener)

    override fun endTransaction() = delegate.endTransaction()

    override fun setTransactionSuccessful() = delegate.setTransactionSuccessful()

    override fun inTransaction(): Boolean = delegate.inTransaction()

    override val isDbLockedByCurrentThread: Boolean
        get() = delegate.isDbLockedByCurrentThread

    override fun yieldIfContendedSafely(): Boolean = delegate.yieldIfContendedSafely()

    override fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean =
            delegate.yieldIfContendedSafely(sleepAfterYieldDelayMillis)

    override var version: Int
        get() = delegate.version
        set(value) {
            delegate.version = value
        }

    override val maximumSize: Long
        get() = delegate.maximumSize

    override fun setMaximumSize(numBytes: Long): Long = delegate.setMaximumSize(numBytes)

    override var pageSize: Long
        get() = delegate.pageSize
        set(value) {
            delegate.pageSize = value
        }

    override fun query(query: String): Cursor = rawQuery(query, null)

    override fun query(query: String, bindArgs: Array<out Any?>): Cursor = rawQuery(query, bindArgs)

    override fun query(query: SupportSQLiteQuery): Cursor = query(query, null)

    override fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor {
        return delegate.rawQueryWithFactory({ _, driver, editTable, sqliteQuery ->
            query.bindTo(ProgramBinder(sqliteQuery))
            SQLiteCursor(driver, editTable, sqliteQuery)
        }, collated(query.sql), null, null, cancellationSignal)
    }

    override fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long =
            delegate.insertWithOnConflict(table, null, values, conflictAlgorithm)

    override fun delete(table: String, whereClause: String?, whereArgs: Array<out Any?>?): Int {
        val sql = "DELETE FROM " + table + if (whereClause.isNullOrEmpty()) "" else " WHERE $whereClause"
        return compileStatement(sql).use { statement ->
            bindAll(statement, whereArgs)
            statement.executeUpdateDelete()
        }
    }

    override fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?,
                        whereArgs: Array<out Any?>?): Int {
        require(values.size() != 0) { "Empty values" }
        val conflict = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")
        val keys = values.keySet().toList()
        val sql = StringBuilder(120).append("UPDATE ").append(conflict[conflictAlgorithm]).append(table).append(" SET ")
        keys.forEachIndexed { index, key -> sql.append(if (index > 0) "," else "").append(key).append("=?") }
        if (!whereClause.isNullOrEmpty()) sql.append(" WHERE ").append(whereClause)
        val args = keys.map { values.get(it) } + (whereArgs?.toList() ?: emptyList())
        return compileStatement(sql.toString()).use { statement ->
            bindAll(statement, args.toTypedArray())
            statement.executeUpdateDelete()
        }
    }

    override fun execSQL(sql: String) {
        if (!leftOut(sql)) delegate.execSQL(collated(sql))
    }

    override fun execSQL(sql: String, bindArgs: Array<out Any?>) {
        if (!leftOut(sql)) delegate.execSQL(collated(sql), bindArgs)
    }

    override val isReadOnly: Boolean
        get() = delegate.isReadOnly

    override val isOpen: Boolean
        get() = delegate.isOpen

    override fun needUpgrade(newVersion: Int): Boolean = delegate.needUpgrade(newVersion)

    override val path: String?
        get() = delegate.path

    override fun setLocale(locale: Locale) = delegate.setLocale(locale)

    override fun setMaxSqlCacheSize(cacheSize: Int) = delegate.setMaxSqlCacheSize(cacheSize)

    override fun setForeignKeyConstraintsEnabled(enabled: Boolean) = delegate.setForeignKeyConstraintsEnabled(enabled)

    override fun enableWriteAheadLogging(): Boolean = delegate.enableWriteAheadLogging()

    override fun disableWriteAheadLogging() = delegate.disableWriteAheadLogging()

    override val isWriteAheadLoggingEnabled: Boolean
        get() = delegate.isWriteAheadLoggingEnabled

    override val attachedDbs: List<Pair<String, String>>?
        get() = delegate.attachedDbs

    override val isDatabaseIntegrityOk: Boolean
        get() = delegate.isDatabaseIntegrityOk

    override fun close() = delegate.close()

    /** Binds requery's way: numbers as numbers, blobs as blobs, Boolean as 1/0, anything else as its text. */
    private class ProgramBinder(private val program: SQLiteProgram) : SupportSQLiteProgram {
        override fun bindNull(index: Int) = program.bindNull(index)
        override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
        override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
        override fun bindString(index: Int, value: String) = program.bindString(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
        override fun clearBindings() = program.clearBindings()
        override fun close() {}
    }

    companion object {
        const val OPEN_READWRITE = FrameworkDatabase.OPEN_READWRITE
        const val OPEN_READONLY = FrameworkDatabase.OPEN_READONLY
        const val CREATE_IF_NECESSARY = FrameworkDatabase.CREATE_IF_NECESSARY

        @JvmStatic
        fun openDatabase(path: String, factory: FrameworkDatabase.CursorFactory?, flags: Int): SQLiteDatabase =
                SQLiteDatabase(FrameworkDatabase.openDatabase(path, factory, flags))

        private fun bindAll(program: SQLiteProgram, args: Array<out Any?>?) = bindAll(ProgramBinder(program), args)

        internal fun bindAll(program: SupportSQLiteProgram, args: Array<out Any?>?) {
            args?.forEachIndexed { i, arg -> bindObject(program, i + 1, arg) }
        }

        internal fun bindObject(program: SupportSQLiteProgram, index: Int, value: Any?) {
            when (value) {
                null -> program.bindNull(index)
                is ByteArray -> program.bindBlob(index, value)
                is Float -> program.bindDouble(index, value.toDouble())
                is Double -> program.bindDouble(index, value)
                is Long -> program.bindLong(index, value)
                is Int -> program.bindLong(index, value.toLong())
                is Short -> program.bindLong(index, value.toLong())
                is Byte -> program.bindLong(index, value.toLong())
                is Boolean -> program.bindLong(index, if (value) 1 else 0)
                else -> program.bindString(index, value.toString())
            }
        }
    }
}

/** The statement with the native library's NATSORT collation replaced by Android's LOCALIZED (see the top). */
private fun collated(sql: String): String = sql.replace(NATSORT, "COLLATE LOCALIZED")

private val NATSORT = Regex("COLLATE\\s+NATSORT", RegexOption.IGNORE_CASE)

/** The FTS5 tables left out (see the top). */
private val leftOutTables = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

private val FTS5_TABLE = Regex("CREATE\\s+VIRTUAL\\s+TABLE\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?\"?(\\w+)\"?\\s+USING\\s+fts5", RegexOption.IGNORE_CASE)

/** Whether the statement creates an FTS5 table, or a trigger that writes one, and is left out. */
private fun leftOut(sql: String): Boolean {
    FTS5_TABLE.find(sql)?.let { leftOutTables.add(it.groupValues[1]); return true }
    return sql.trimStart().startsWith("CREATE TRIGGER", ignoreCase = true) &&
            leftOutTables.any { Regex("INSERT\\s+INTO\\s+\"?$it\"?\\s*\\(", RegexOption.IGNORE_CASE).containsMatchIn(sql) }
}
