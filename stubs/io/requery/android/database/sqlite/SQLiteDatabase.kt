// Stand-in for io.requery:sqlite-android (io.requery.android.database.sqlite.SQLiteDatabase), which the
// registry does not serve: the members the app calls, handing on to SQLite through the served package
// org.xerial:sqlite-jdbc (its own SQLite build, with FTS5).
// One writing connection per database: every call on it takes the database's lock, and a transaction holds it
// from its begin to its end on its thread (SQLite's one writer), nested transactions as Android nests them.
// With a write-ahead log (the app turns it on), a SELECT of a thread outside a transaction runs on one of up to
// 4 reading connections, as Android's connection pool does, so that reads do not wait for a writer. A reading
// connection gets the collation and the functions that the writer has; a query that names what exists on the
// writer only (a TEMP table) runs on the writer.
// A query's rows are read whole into a MatrixCursor (a snapshot, as a filled cursor window).
// SQL functions (addFunction) are registered with org.sqlite.Function, the NATSORT collation (natural order,
// from the app's native sqlite3x) with org.sqlite.Collation.
// The SQL runs as the app gives it, but for one name: the FTS5 tokenizer 'better_trigram' of the app's native
// library is not in sqlite-jdbc, which has SQLite's own 'trigram' tokenizer in its place (it matches no term shorter
// than three characters).
// No served package encrypts a database: the data stays unencrypted (see EncryptionOptions.kt).
package io.requery.android.database.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Pair
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.io.File
import java.sql.Connection
import java.sql.PreparedStatement
import java.sql.SQLException
import java.util.Locale
import java.util.Properties
import java.util.concurrent.locks.ReentrantLock
import android.database.sqlite.SQLiteDatabase as FrameworkDatabase

class SQLiteDatabase internal constructor(
    private val connection: Connection,
    override val path: String?,
    override val isReadOnly: Boolean
) : SupportSQLiteDatabase {

    /** What each connection gets on opening: the collation and the functions, in the order they came. */
    private val setups = java.util.concurrent.CopyOnWriteArrayList<(Connection) -> Unit>()

    /** The reading connections (write-ahead log only) that are not in use, with how many setups each has had. */
    private val readers = java.util.concurrent.LinkedBlockingQueue<Reader>()

    private class Reader(val connection: Connection, var setUp: Int)

    private val readerCount = java.util.concurrent.atomic.AtomicInteger()

    @Volatile
    private var writeAheadLog = false

    /** Held by the thread that runs a call, and through a transaction by its thread. */
    private val lock = ReentrantLock(true)

    /** The open transactions of the thread that holds the lock, the innermost last. */
    private val transactions = ArrayList<Transaction>()

    private class Transaction(val listener: SQLiteTransactionListener?) {
        var markedSuccessful = false
        var childFailed = false
    }

    init {
        setup { org.sqlite.Collation.create(it, "NATSORT", object : org.sqlite.Collation() {
            override fun xCompare(a: String, b: String): Int = naturalCompare(a, b)
        }) }
    }

    private fun setup(step: (Connection) -> Unit): Unit = locked {
        step(connection)
        setups.add(step)
        Unit
    }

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

    fun addFunction(name: String, numArgs: Int, function: Function, flags: Int) = setup { connection ->
        org.sqlite.Function.create(connection, name, object : org.sqlite.Function() {
            override fun xFunc() {
                val jdbc = this
                function.callback(object : Function.Args {
                    override fun getString(arg: Int): String? {
                        if (arg < 0 || arg >= args()) throw IndexOutOfBoundsException("Argument $arg of $name.")
                        return value_text(arg)
                    }
                }, object : Function.Result {
                    override fun set(value: Int) = jdbc.result(value)
                    override fun set(value: String?) = if (value == null) jdbc.result() else jdbc.result(value)
                })
            }
        }, numArgs, flags)
    }

    override fun compileStatement(sql: String): SQLiteStatement = SQLiteStatement(this, sql)

    fun rawQuery(sql: String, selectionArgs: Array<out Any?>?): Cursor = rawQuery(sql, selectionArgs, null)

    fun rawQuery(sql: String, selectionArgs: Array<out Any?>?, cancellationSignal: CancellationSignal?): Cursor {
        cancellationSignal?.throwIfCanceled()
        return query(sql, selectionArgs?.toList() ?: emptyList())
    }

    fun query(table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<out Any?>?,
              groupBy: String?, having: String?, orderBy: String?): Cursor {
        val sql = android.database.sqlite.SQLiteQueryBuilder.buildQueryString(false, table, columns, selection,
                groupBy, having, orderBy, null)
        return rawQuery(sql, selectionArgs)
    }

    /**
     * Runs the query with its arguments and reads all its rows. With a write-ahead log, a SELECT of a thread
     * outside a transaction runs on a reading connection, as Android's pool does, so it does not wait for a
     * writer; one that names the writer's TEMP tables (unseen there) runs on the writer.
     */
    internal fun query(sql: String, args: List<Any?>): Cursor {
        if (writeAheadLog && !lock.isHeldByCurrentThread && sql.trimStart().startsWith("SELECT", ignoreCase = true)) {
            val reader = readers.poll() ?: if (readerCount.incrementAndGet() <= READERS) {
                Reader(connect(path!!, false), 0)
            } else {
                readerCount.decrementAndGet()
                readers.take()
            }
            try {
                while (reader.setUp < setups.size) {
                    setups[reader.setUp++](reader.connection)
                }
                return prepared(reader.connection, sql, args) { rows(it) }
            } catch (e: SQLException) {
                if (e.message?.contains("no such table") != true) throw androidException(e)
            } finally {
                readers.add(reader)
            }
        }
        return run(sql, args) { rows(it) }
    }

    private fun rows(statement: PreparedStatement): Cursor {
        val rows = if (statement.execute()) statement.resultSet else null
        if (rows == null) return MatrixCursor(arrayOf())
        return rows.use {
            val meta = rows.metaData
            val cursor = MatrixCursor(Array(meta.columnCount) { meta.getColumnLabel(it + 1) })
            while (rows.next()) {
                cursor.addRow(Array<Any?>(meta.columnCount) { i ->
                    rows.getObject(i + 1).let { if (it is Int) it.toLong() else it }
                })
            }
            cursor
        }
    }

    /** Prepares the statement under the lock, binds the arguments and runs the block on it. */
    internal fun <T> run(sql: String, args: List<Any?>, block: (PreparedStatement) -> T): T = locked {
        prepared(connection, sql, args, block)
    }

    private fun <T> prepared(connection: Connection, sql: String, args: List<Any?>, block: (PreparedStatement) -> T): T =
        connection.prepareStatement(stoodIn(sql)).use { statement ->
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.setNull(i + 1, java.sql.Types.NULL)
                    is ByteArray -> statement.setBytes(i + 1, arg)
                    is Float, is Double -> statement.setDouble(i + 1, (arg as Number).toDouble())
                    is Long, is Int, is Short, is Byte -> statement.setLong(i + 1, (arg as Number).toLong())
                    is Boolean -> statement.setLong(i + 1, if (arg) 1 else 0)
                    else -> statement.setString(i + 1, arg.toString())
                }
            }
            block(statement)
        }

    /** The rows that the last statement changed and the row id it inserted. */
    internal fun changes(): LongArray = locked {
        connection.createStatement().use { statement ->
            statement.executeQuery("SELECT changes(), last_insert_rowid()").use { it.next(); longArrayOf(it.getLong(1), it.getLong(2)) }
        }
    }

    /** Runs the block with the lock held, SQLite's errors as Android's. */
    internal fun <T> locked(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } catch (e: SQLException) {
            throw androidException(e)
        } finally {
            lock.unlock()
        }
    }

    private fun execute(sql: String) = run(sql, emptyList()) { it.execute() }

    override fun beginTransaction() = begin(null)

    override fun beginTransactionNonExclusive() = begin(null)

    override fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) = begin(transactionListener)

    override fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) =
            begin(transactionListener)

    private fun begin(listener: SQLiteTransactionListener?) {
        lock.lock()
        try {
            if (transactions.isEmpty()) execute("BEGIN EXCLUSIVE")
        } catch (e: RuntimeException) {
            lock.unlock()
            throw e
        }
        transactions.add(Transaction(listener))
        try {
            listener?.onBegin()
        } catch (e: RuntimeException) {
            endTransaction()
            throw e
        }
    }

    override fun endTransaction() {
        check(lock.isHeldByCurrentThread && transactions.isNotEmpty()) { "No transaction is open on this thread." }
        try {
            val transaction = transactions.removeAt(transactions.size - 1)
            var successful = transaction.markedSuccessful && !transaction.childFailed
            try {
                if (successful) transaction.listener?.onCommit() else transaction.listener?.onRollback()
            } catch (e: RuntimeException) {
                successful = false
                throw e
            } finally {
                val outer = transactions.lastOrNull()
                if (outer != null) {
                    if (!successful) outer.childFailed = true
                } else {
                    execute(if (successful) "COMMIT" else "ROLLBACK")
                }
            }
        } finally {
            lock.unlock()
        }
    }

    override fun setTransactionSuccessful() {
        check(lock.isHeldByCurrentThread && transactions.isNotEmpty()) { "No transaction is open on this thread." }
        transactions.last().markedSuccessful = true
    }

    override fun inTransaction(): Boolean = lock.isHeldByCurrentThread && transactions.isNotEmpty()

    override val isDbLockedByCurrentThread: Boolean
        get() = lock.isHeldByCurrentThread

    override fun yieldIfContendedSafely(): Boolean = yieldIfContendedSafely(0)

    /** Lets other threads in: commits the work so far, waits, and begins the transaction again. */
    override fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean {
        val transaction = transactions.singleOrNull()
        if (!inTransaction() || transaction == null || transaction.markedSuccessful || !lock.hasQueuedThreads()) return false
        execute("COMMIT")
        transactions.clear()
        lock.unlock()
        if (sleepAfterYieldDelayMillis > 0) Thread.sleep(sleepAfterYieldDelayMillis)
        lock.lock()
        try {
            execute("BEGIN EXCLUSIVE")
        } catch (e: RuntimeException) {
            lock.unlock()
            throw e
        }
        transactions.add(transaction)
        return true
    }

    private fun pragma(name: String): Any? = query("PRAGMA $name", emptyList()).use {
        if (!it.moveToFirst()) null else if (it.getType(0) == Cursor.FIELD_TYPE_INTEGER) it.getLong(0) else it.getString(0)
    }

    override var version: Int
        get() = (pragma("user_version") as Long).toInt()
        set(value) {
            execute("PRAGMA user_version = $value")
        }

    override val maximumSize: Long
        get() = (pragma("max_page_count") as Long) * pageSize

    override fun setMaximumSize(numBytes: Long): Long {
        val pages = numBytes / pageSize + if (numBytes % pageSize != 0L) 1 else 0
        return (pragma("max_page_count = $pages") as Long) * pageSize
    }

    override var pageSize: Long
        get() = pragma("page_size") as Long
        set(value) {
            execute("PRAGMA page_size = $value")
        }

    override fun query(query: String): Cursor = rawQuery(query, null)

    override fun query(query: String, bindArgs: Array<out Any?>): Cursor = rawQuery(query, bindArgs)

    override fun query(query: SupportSQLiteQuery): Cursor = query(query, null)

    override fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor {
        cancellationSignal?.throwIfCanceled()
        val args = Bindings()
        query.bindTo(args)
        return query(query.sql, args.values)
    }

    override fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long {
        val keys = values.keySet().toList()
        val sql = StringBuilder("INSERT").append(CONFLICT[conflictAlgorithm]).append(" INTO ").append(table)
        if (keys.isEmpty()) sql.append(" DEFAULT VALUES")
        else sql.append(keys.joinToString(",", "(", ")")).append(keys.joinToString(",", " VALUES (", ")") { "?" })
        return compileStatement(sql.toString()).use { statement ->
            keys.forEachIndexed { i, key -> statement.bindObject(i + 1, values.get(key)) }
            statement.executeInsert()
        }
    }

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
        val keys = values.keySet().toList()
        val sql = StringBuilder(120).append("UPDATE").append(CONFLICT[conflictAlgorithm]).append(" ").append(table).append(" SET ")
        keys.forEachIndexed { index, key -> sql.append(if (index > 0) "," else "").append(key).append("=?") }
        if (!whereClause.isNullOrEmpty()) sql.append(" WHERE ").append(whereClause)
        val args = keys.map { values.get(it) } + (whereArgs?.toList() ?: emptyList())
        return compileStatement(sql.toString()).use { statement ->
            bindAll(statement, args.toTypedArray())
            statement.executeUpdateDelete()
        }
    }

    override fun execSQL(sql: String) {
        execute(sql)
    }

    override fun execSQL(sql: String, bindArgs: Array<out Any?>) {
        run(sql, bindArgs.toList()) { it.execute() }
    }

    override val isOpen: Boolean
        get() = !connection.isClosed

    override fun needUpgrade(newVersion: Int): Boolean = newVersion > version

    /** No collation here follows a locale (the app's SQL names none of Android's LOCALIZED or UNICODE). */
    override fun setLocale(locale: Locale) {}

    /** Each statement is prepared when it runs: there is no statement cache to size. */
    override fun setMaxSqlCacheSize(cacheSize: Int) {}

    override fun setForeignKeyConstraintsEnabled(enabled: Boolean) {
        execute("PRAGMA foreign_keys = " + if (enabled) "ON" else "OFF")
    }

    override fun enableWriteAheadLogging(): Boolean {
        writeAheadLog = "wal".equals(pragma("journal_mode = WAL") as String?, ignoreCase = true)
        return writeAheadLog
    }

    override fun disableWriteAheadLogging() {
        writeAheadLog = false
        pragma("journal_mode = DELETE")
    }

    override val isWriteAheadLoggingEnabled: Boolean
        get() = "wal".equals(pragma("journal_mode") as String?, ignoreCase = true)

    override val attachedDbs: List<Pair<String, String>>
        get() = query("PRAGMA database_list", emptyList()).use { rows ->
            generateSequence { if (rows.moveToNext()) Pair(rows.getString(1), rows.getString(2) ?: "") else null }.toList()
        }

    override val isDatabaseIntegrityOk: Boolean
        get() = "ok".equals(pragma("integrity_check") as String?, ignoreCase = true)

    override fun close() = locked {
        connection.close()
        generateSequence { readers.poll() }.forEach { it.connection.close() }
    }

    /** Collects the values that a query binds, in their places. */
    internal class Bindings : SupportSQLiteProgram {
        val values = ArrayList<Any?>()
        private fun put(index: Int, value: Any?) {
            while (values.size < index) values.add(null)
            values[index - 1] = value
        }
        override fun bindNull(index: Int) = put(index, null)
        override fun bindLong(index: Int, value: Long) = put(index, value)
        override fun bindDouble(index: Int, value: Double) = put(index, value)
        override fun bindString(index: Int, value: String) = put(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = put(index, value)
        override fun clearBindings() = values.clear()
        override fun close() {}
    }

    companion object {
        const val OPEN_READWRITE = FrameworkDatabase.OPEN_READWRITE
        const val OPEN_READONLY = FrameworkDatabase.OPEN_READONLY
        const val CREATE_IF_NECESSARY = FrameworkDatabase.CREATE_IF_NECESSARY

        /** The most reading connections that a database opens. */
        private const val READERS = 4

        private val CONFLICT = arrayOf("", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE")

        @JvmStatic
        fun openDatabase(path: String, factory: FrameworkDatabase.CursorFactory?, flags: Int): SQLiteDatabase {
            val readOnly = flags and OPEN_READONLY != 0
            if (flags and CREATE_IF_NECESSARY == 0 && path != ":memory:" && !File(path).exists()) {
                throw android.database.sqlite.SQLiteCantOpenDatabaseException("No database at $path")
            }
            val connection = try {
                connect(path, readOnly)
            } catch (e: SQLException) {
                throw androidException(e)
            }
            return SQLiteDatabase(connection, path, readOnly)
        }

        private fun connect(path: String, readOnly: Boolean): Connection {
            val config = org.sqlite.SQLiteConfig()
            config.setReadOnly(readOnly)
            config.setBusyTimeout(10000)
            return org.sqlite.JDBC.createConnection("jdbc:sqlite:$path", Properties().apply { putAll(config.toProperties()) })
        }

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

/** The statement with the native library's FTS5 tokenizer replaced by SQLite's own (see the top). */
private fun stoodIn(sql: String): String = sql.replace(BETTER_TRIGRAM, "'trigram'")

private val BETTER_TRIGRAM = Regex("'better_trigram'")

/** SQLite's error as the Android exception of its kind. */
internal fun androidException(e: SQLException): android.database.SQLException {
    val message = e.message
    val android = when (e.errorCode and 0xff) {
        19 -> android.database.sqlite.SQLiteConstraintException(message)
        14 -> android.database.sqlite.SQLiteCantOpenDatabaseException(message)
        13 -> android.database.sqlite.SQLiteFullException(message)
        11 -> android.database.sqlite.SQLiteDatabaseCorruptException(message)
        5 -> android.database.sqlite.SQLiteDatabaseLockedException(message)
        else -> android.database.sqlite.SQLiteException(message)
    }
    return android.apply { initCause(e) }
}

/** Natural order: runs of digits compare by their value, other text without regard to case, then as it is. */
internal fun naturalCompare(a: String, b: String): Int {
    var i = 0
    var j = 0
    while (i < a.length && j < b.length) {
        if (a[i].isDigit() && b[j].isDigit()) {
            val si = i
            val sj = j
            while (i < a.length && a[i].isDigit()) i++
            while (j < b.length && b[j].isDigit()) j++
            val x = a.substring(si, i).trimStart('0')
            val y = b.substring(sj, j).trimStart('0')
            val byValue = if (x.length != y.length) x.length - y.length else x.compareTo(y)
            if (byValue != 0) return byValue
        } else {
            val byChar = a[i].lowercaseChar().compareTo(b[j].lowercaseChar())
            if (byChar != 0) return byChar
            i++
            j++
        }
    }
    val byLength = (a.length - i).compareTo(b.length - j)
    return if (byLength != 0) byLength else a.compareTo(b)
}
