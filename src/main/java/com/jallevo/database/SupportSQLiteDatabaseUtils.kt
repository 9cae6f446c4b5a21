@file:JvmName("SupportSQLiteDatabaseUtils")

package com.jallevo.database

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDoneException
import android.os.CancellationSignal
import android.os.OperationCanceledException
import com.jallevo.utils.invokeOnCompletion
import java.io.IOException
import java.util.Date
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlin.sequences.Sequence
import kotlin.sequences.generateSequence

/**
 * Matches every literal question mark in the SQL text; flattenParameters replaces the matches from
 * left to right with the bound values in order.
 */
private val PlaceholderRegex = Regex("\\?")

/**
 * Counts the sqlite_master rows of type table whose name equals tableName exactly, with the name
 * bound as a parameter rather than spliced in; the result is true only when that count is exactly
 * 1.
 */
public fun SupportSQLiteDatabase.tableExists(tableName: String): Boolean {
    val sql = "SELECT COUNT(0) FROM sqlite_master WHERE type='table' AND name=?"
    return try {
        compileStatement(sql).use { stm ->
            stm.bindString(1, tableName)
            stm.simpleQueryForLong() == 1L
        }
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

/**
 * True when the table has columnName and, if more names are given, every one of them. The required
 * first name means at least one name is always checked. Names come from getTableColumnNames, so a
 * missing table throws SQLException rather than returning false, and matching is exact, including
 * letter case.
 */
public fun SupportSQLiteDatabase.tableColumnsExists(
    table: String,
    columnName: String,
    vararg columnNames: String
): Boolean {
    val columns = getTableColumnNames(table)
    return if (columnNames.isNotEmpty()) {
        columns.contains(columnName) && columns.containsAll(columnNames.toList())
    } else {
        columns.contains(columnName)
    }
}

/**
 * @return [List] of error messages describing the rows of the given [table]
 * (or of all tables, if no table is given) that violate a foreign key constraint
 */
public fun SupportSQLiteDatabase.getForeignKeyCheckErrors(table: String? = null): List<String> {
    val cursor = if (table != null) {
        query("PRAGMA foreign_key_check(`$table`)")
    } else {
        query("PRAGMA foreign_key_check")
    }

    return cursor.use {
        val errors = mutableListOf<String>()
        while (it.moveToNext()) {
            // foreign_key_check returns one row per violation, with the child table in column 0
            // and its rowid in column 1; a null rowid prints as null in the message. This local
            // shadows the parameter, so each message names the table reported by its row.
            val table = it.getString(0)
            val row = it.getLongOrNull(1)
            errors.add("Foreign key constraint failed for table `$table` at rowid `$row`.")
        }
        return@use errors
    }
}

/**
 * @param limit specifies the max number of errors to be reported.
 * @return [List] of error messages in case of corruption,
 *  otherwise the [List] will be empty (i.e. the database is OK)
 */
public fun SupportSQLiteDatabase.getIntegrityCheckErrors(limit: Int = 100): List<String> {
    // integrity_check(N) stops after N problems; when nothing is wrong it returns a single row
    // holding ok.
    val cursor = query("PRAGMA integrity_check($limit)")
    val errors: MutableList<String>? = cursor.use {
        val errors: MutableList<String> = mutableListOf()
        while (it.moveToNext()) {
            errors.add(it.getString(0))
        }
        // A first row of ok means no corruption, so the list collapses to null; any other first
        // row keeps every message. For example, rows [ok] give null, and rows [msg1, msg2] give
        // both messages.
        return@use errors.takeIf { it.firstOrNull() != "ok" }
    }
    // Foreign key messages are appended after the corruption messages, so the result is empty only
    // when both checks find nothing; limit does not apply to the foreign key part.
    return (errors ?: emptyList()) + getForeignKeyCheckErrors()
}

/**
 * @return [Set] containing the names of the user defined tables
 */
public fun SupportSQLiteDatabase.getTableNames(): Set<String> {
    // Built-in and Android metadata tables are excluded by name; the LinkedHashSet keeps the order
    // of the sqlite_master rows.
    val tables = query("SELECT name FROM sqlite_master WHERE type IS 'table' AND name NOT IN ('sqlite_master','sqlite_sequence','android_metadata')")
    return tables.use {
        val tableNames: MutableSet<String> = LinkedHashSet()
        while (it.moveToNext()) {
            val tableName = it.getString(0)
            tableNames.add(tableName)
        }
        return@use tableNames
    }
}

/**
 * @return [Set] containing the names of the user defined indices
 */
public fun SupportSQLiteDatabase.getUserIndicesNames(): Set<String> {
    // Requiring sql IS NOT NULL leaves out the indices SQLite creates itself for UNIQUE and
    // PRIMARY KEY constraints, since those have no stored create statement.
    val cursor = query("SELECT name FROM sqlite_master WHERE type IS 'index' AND name NOT IN ('sqlite_master','sqlite_sequence','android_metadata') and sql IS NOT NULL")
    return cursor.use {
        val indices: MutableSet<String> = LinkedHashSet()
        while (it.moveToNext()) {
            val viewName = it.getString(0)
            indices.add(viewName)
        }
        return@use indices
    }
}

/**
 * @return [Set] containing the names of the user defined views
 */
public fun SupportSQLiteDatabase.getViewNames(): Set<String> {
    val cursor = query("SELECT name FROM sqlite_master WHERE type IS 'view' AND name NOT IN ('sqlite_master','sqlite_sequence','android_metadata')")
    return cursor.use {
        val views: MutableSet<String> = LinkedHashSet()
        while (it.moveToNext()) {
            val viewName = it.getString(0)
            views.add(viewName)
        }
        return@use views
    }
}

/**
 * @return [Set] containing the names of the defined triggers
 */
public fun SupportSQLiteDatabase.getTriggerNames(): Set<String> {
    // No names are excluded here, so every trigger listed in sqlite_master is returned.
    val cursor = query("SELECT name FROM sqlite_master WHERE type IS 'trigger'")
    return cursor.use {
        val triggers: MutableSet<String> = LinkedHashSet()
        while (it.moveToNext()) {
            val viewName = it.getString(0)
            triggers.add(viewName)
        }
        return@use triggers
    }
}

/**
 * @return [Set] containing the column names of the given [table]
 * @throws SQLException if the table does not exist
 */
public fun SupportSQLiteDatabase.getTableColumnNames(table: String): Set<String> {
    // table_info gives one row per column, with the column name at index 1. For an unknown table
    // it returns no rows instead of failing, which is why an empty result is turned into an
    // exception below.
    val sql = "PRAGMA table_info($table)"
    val cursor = query(sql)
    return cursor.use {
        // A TreeSet returns the names in alphabetical order, not in column order.
        val columnNames: MutableSet<String> = TreeSet()
        while (it.moveToNext()) {
            val name = it.getString(1)
            columnNames.add(name)
        }
        if (columnNames.isEmpty()) throw SQLException("No such table `$table`.")
        return@use columnNames
    }
}

/**
 * Drop the table. Does not check if the table exists.
 */
public fun SupportSQLiteDatabase.dropTable(table: String) {
    // IF EXISTS makes SQLite treat a missing table as a no-op rather than an error.
    execSQL("DROP TABLE IF EXISTS '$table'")
}

/**
 * Drop the view. Does not check if the view exists.
 */
public fun SupportSQLiteDatabase.dropView(view: String) {
    execSQL("DROP VIEW IF EXISTS '$view'")
}

/**
 * Drop the index. Does not check if the index exists.
 */
public fun SupportSQLiteDatabase.dropIndex(indexName: String) {
    execSQL("DROP INDEX IF EXISTS '$indexName'")
}

/**
 * Drop the trigger. Does not check if the trigger exists.
 */
public fun SupportSQLiteDatabase.dropTrigger(triggerName: String) {
    execSQL("DROP TRIGGER IF EXISTS '$triggerName'")
}

/**
 * @return the table create statement.
 */
public fun SupportSQLiteDatabase.getTableCreationSql(table: String): String? {
    // Matches by name only, so a view, index or trigger with this name can also supply the row.
    // When no row matches, simpleQueryForString throws SQLiteDoneException; null comes back only
    // when the matching row's sql column is NULL.
    val sql = "SELECT sql FROM sqlite_master WHERE sqlite_master.name=? LIMIT 1"
    return try {
        compileStatement(sql).use {
            it.bindString(1, table)
            it.simpleQueryForString()
        }
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

/**
 * @return the number of rows in the specified table.
 */
public fun SupportSQLiteDatabase.getCount(table: String): Long = executeQueryForLong(
    QueryWrapper()
        .rawString("SELECT COUNT(*) FROM $table")
)

/**
 * Empty (or clear) the contents of the table specified by [table].
 * @return the number of rows affected.
 */
public fun SupportSQLiteDatabase.delete(table: String): Int {
    // executeUpdateDelete returns the number of rows the DELETE removed.
    return compileStatement("DELETE FROM $table").use {
        it.executeUpdateDelete()
    }
}

/**
 * Both names are single-quoted, as in the drop helpers; SQLite rejects the rename when
 * newTableName is already in use.
 */
public fun SupportSQLiteDatabase.renameTable(table: String, newTableName: String) {
    execSQL("ALTER TABLE '$table' RENAME TO '$newTableName'")
}

/**
 * Wrap the given [actions] in brackets.
 */
public fun QueryWrapper.inBrackets(actions: QueryWrapper.() -> Unit): QueryWrapper {
    // openBracket appends " (" and closingBracket appends ") ", so the text the block appends
    // lands between padded brackets; calls can nest.
    openBracket()
    actions()
    closingBracket()
    return this
}

public fun QueryWrapper.openBracket() {
    rawString(" (")
}

public fun QueryWrapper.closingBracket() {
    rawString(") ")
}

/**
 * Runs builder with a fresh wrapper as receiver, so every call inside the lambda appends to the
 * returned instance.
 */
public fun buildQuery(builder: QueryWrapper.() -> Unit): QueryWrapper {
    val wrapper = QueryWrapper()
    wrapper.builder()
    return wrapper
}

/**
 * Index-based access to the wrapper's parameters, delegating to getParameter and setParameter.
 */
public fun QueryWrapper.get(index: Int): Any? = getParameter(index)

public fun QueryWrapper.set(index: Int, value: Any?): Any? = setParameter(index, value)

/**
 * @return the values bound to the parameters of the query, in order.
 */
public fun SupportSQLiteQuery.collectParameterValues(): List<Any?> {
    // A stand-alone statement that records bindings instead of running anything; bindTo writes the
    // query's arguments into it, which exposes them without a database.
    val statement = object : SupportSQLiteStatement {
        // values[i] holds the argument for SQL index i + 1, since SQLite numbers parameters from
        // 1.
        val values: MutableList<Any?> = mutableListOf<Any?>()

        // Pads the list with nulls until the 1-based index fits. For example, with size 1,
        // bindLong(3, x) adds two nulls to reach size 3 and then sets slot 2; an index already in
        // range adds nothing.
        private fun ensurePosition(index: Int) {
            if (index - 1 in values.indices) {
                return
            }
            val emptyPositions = index - values.size
            repeat(emptyPositions) { values.add(null) }
        }

        override fun bindNull(index: Int) {
            ensurePosition(index)
            values[index - 1] = null
        }

        override fun bindLong(index: Int, value: Long) {
            ensurePosition(index)
            values[index - 1] = value
        }

        override fun bindDouble(index: Int, value: Double) {
            ensurePosition(index)
            values[index - 1] = value
        }

        override fun bindString(index: Int, value: String) {
            ensurePosition(index)
            values[index - 1] = value
        }

        override fun bindBlob(index: Int, value: ByteArray) {
            ensurePosition(index)
            values[index - 1] = value
        }

        // Resets to argCount null slots, so later binds overwrite positions that already exist.
        override fun clearBindings() {
            values.clear()
            ensurePosition(this@collectParameterValues.argCount)
        }

        override fun close() {
        }

        // Reading the values needs only binding, so every execute and query method throws.
        override fun execute() {
            throw UnsupportedOperationException()
        }

        override fun executeInsert(): Long {
            throw UnsupportedOperationException()
        }

        override fun executeUpdateDelete(): Int {
            throw UnsupportedOperationException()
        }

        override fun simpleQueryForLong(): Long {
            throw UnsupportedOperationException()
        }

        override fun simpleQueryForString(): String? {
            throw UnsupportedOperationException()
        }
    }

    this.bindTo(statement)
    // The list is as long as the highest index bound, or argCount after clearBindings, with nulls
    // filling any gaps.
    return statement.values
}

/**
 * Returns the query text, taken from toString() rather than sql, with each ? replaced by its bound
 * value as a literal. For example, "a = ? AND b = ?" bound to 5 and "x" becomes "a = 5 AND b =
 * 'x'".
 */
public fun SupportSQLiteQuery.flattenParameters() : String {
    val args = collectParameterValues()
    // The replacement lambda shares this counter and advances it once per match, so the nth
    // placeholder receives args[n].
    var i = 0
    return PlaceholderRegex.replace(toString()) { _ ->
        toSqlLiteral(args[i++])
    }
}

/**
 * null becomes NULL, a Boolean becomes 1 or 0, other numbers use toString, and text goes in single
 * quotes. Any other type throws, including the ByteArray values that bindBlob records.
 */
private fun toSqlLiteral(value: Any?) : String {
    return when (value) {
        null -> "NULL"
        is Float -> value.toString().substringBefore('f')
        is Double -> value.toString().substringBefore('d')
        is Number -> value.toString()
        is Boolean -> if (value) "1" else "0"
        is CharSequence -> "'$value'"
        else -> throw IllegalStateException()
    }
}

/**
 * @return the parameters of the query converted to strings.
 */
public fun QueryWrapper.stringArgs(): Array<String> {
    // Booleans become 1 or 0, matching how bind stores them; a String is kept as it is, and
    // anything else goes through toString, so a null parameter becomes the text null.
    val params = params
    return Array(params.size) { i ->
        when (val param = params[i]) {
            is Boolean -> if (param) "1" else "0"
            is String -> param
            else -> param.toString()
        }
    }
}

/**
 * Maps true to 1 and false to 0, the integers SQLite stores for booleans.
 */
public fun toSqlValue(value: Boolean): Any = if (value) 1 else 0

/**
 * The is check smart-casts a Boolean, so it is sent to the Boolean overload; null and all other
 * values pass through unchanged.
 */
public fun toSqlValue(value: Any?): Any? {
    return if (value != null) {
        if (value is Boolean) toSqlValue(value) else value
    } else {
        null
    }
}

/**
 * Creates a [CancellationSignal] that is cancelled once the given [scope] completes.
 */
public fun CancellationSignal(scope: CoroutineScope): CancellationSignal {
    return CancellationSignal().apply {
        scope.invokeOnCompletion { cancel() }
    }
}

/**
 * Perform a read-only (SELECT) operation to the database and
 * await the [Cursor].
 * You are responsible for closing the [Cursor] to prevent leaks.
 */
public suspend fun SupportSQLiteDatabase.queryAsync(
    query: SupportSQLiteQuery
): Cursor = suspendCancellableCoroutine { continuation ->
    val cancellationSignal = CancellationSignal()
    // If the coroutine is cancelled while query is still running, the signal is cancelled and the
    // query can stop early.
    continuation.invokeOnCancellation { cancellationSignal.cancel() }
    try {
        val cursor = query(query, cancellationSignal)
        // If the coroutine is cancelled before the value is delivered, the onCancellation callback
        // closes the cursor, so a cursor the caller never receives is not left open.
        continuation.resume(cursor) { _, _, _ -> cursor.close() }
    } catch (error: Exception) {
        // Any failure, including OperationCanceledException from the signal, resumes the caller
        // with that exception.
        continuation.resumeWithException(error)
    }
}


/**
 * Runs action with the signal as receiver and returns what it opens. The signal is checked first,
 * so an already cancelled signal skips the action. When the signal reports cancellation, the
 * continuation is cancelled and the caller sees a CancellationException; a result whose delivery
 * is cancelled is closed.
 */
public suspend fun <T : Cursor?> openCursor(
    signal: CancellationSignal = CancellationSignal(),
    action: CancellationSignal.() -> T
): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { signal.cancel() }
    try {
        signal.throwIfCanceled()
        val cursor = signal.action()
        continuation.resume(cursor) { _, _, _ -> cursor?.close() }
    } catch(e: OperationCanceledException){
        continuation.cancel()
    }
}

/**
 * A lazy sequence in which each element request moves the cursor one row and converts it, ending
 * when moveToNext returns false. Because generateSequence with only a next function can be
 * iterated once, and it advances the shared cursor, the cursor must stay open until the sequence
 * is consumed.
 */
public fun <T : Any> Cursor.asSequence(
    signal: CancellationSignal? = null,
    converter: EntityConverter<T>
): Sequence<T> = if (signal != null) {
    generateSequence {
        // Checked before every row, so after cancellation the consumer's next request throws
        // OperationCanceledException.
        signal.throwIfCanceled()
        if (moveToNext()) converter.convert(this) else null
    }
} else {
    generateSequence {
        if (moveToNext()) converter.convert(this) else null
    }
}

/**
 * Unlike the EntityConverter overload, a converter that returns null here also ends the sequence,
 * because generateSequence stops at the first null.
 */
public inline fun <T : Any> Cursor.asSequence(
    signal: CancellationSignal? = null,
    crossinline converter: Cursor.() -> T?
): Sequence<T> = if (signal != null) {
    generateSequence {
        signal.throwIfCanceled()
        if (moveToNext()) converter() else null
    }
} else {
    generateSequence {
        if (moveToNext()) converter() else null
    }
}

/**
 * Any non-zero first column is true, so 2 and -1 both give true.
 */
public fun SupportSQLiteDatabase.executeQueryForBoolean(query: SupportSQLiteQuery): Boolean {
    return executeQueryForLong(query) != 0L
}

/**
 *
 * Bind each item to the [SupportSQLiteProgram]
 *
 * @return The result of the query.
 */
public fun SupportSQLiteDatabase.executeQueryForLong(query: SupportSQLiteQuery): Long {
    // Compiles query.sql, lets the query bind its own arguments, and reads the first column of the
    // first row.
    return compileStatement(query.sql).use {
        query.bindTo(it)
        it.simpleQueryForLong()
    }
}

/**
 * Bind each item to the [SupportSQLiteProgram]
 *
 * @return The result of the query.
 */
public fun SupportSQLiteDatabase.executeQueryForString(query: SupportSQLiteQuery): String {
    return compileStatement(query.sql).use {
        query.bindTo(it)
        // A SQL NULL result is returned as the empty string.
        it.simpleQueryForString().orEmpty()
    }
}

/**
 * Executes the given query on the receiver database and returns the single retrieved
 * value, throwing if there is none.
 */
public inline fun <T> SupportSQLiteDatabase.queryTo(
    query: SupportSQLiteQuery,
    signal: CancellationSignal? = null,
    converter: Cursor.() -> T
): T {
    // The cursor is closed by use on every path, including both throws.
    return query(query, signal).use { cursor ->
        val rows = cursor.count
        // The row count is checked before any conversion, so two or more rows throw even when the
        // first would convert. A converter that returns null on the only row is treated like an
        // empty cursor and throws NoSuchElementException.
        if (rows > 1) {
            throw IllegalStateException("Too many rows in cursor, expected 1, but was $rows.")
        }
        (if (cursor.moveToFirst()) cursor.converter() else null)
            ?: throw NoSuchElementException("Cursor is empty.")
    }
}

/**
 * Executes the given query on the receiver database and returns the retrieved
 * value, if any.
 */
public inline fun <T> SupportSQLiteDatabase.queryToOrNull(
    query: SupportSQLiteQuery,
    signal: CancellationSignal? = null,
    converter: Cursor.() -> T
): T? {
    return query(query, signal).use { cursor ->
        val rows = cursor.count
        if (rows > 1) {
            throw IllegalStateException("Too many rows in cursor, expected 1, but was $rows.")
        }
        // An empty cursor gives null, and a null from converter is returned as it is; two or more
        // rows still throw.
        if (cursor.moveToFirst()) cursor.converter() else null
    }
}

/**
 * Converts every row in order. With a signal, cancellation is checked after each move and before
 * conversion; the resulting OperationCanceledException passes through use, which closes the
 * cursor.
 */
public inline fun <T> SupportSQLiteDatabase.queryToList(
    query: SupportSQLiteQuery,
    signal: CancellationSignal? = null,
    converter: Cursor.() -> T
): List<T> {
    return query(query, signal).use { cursor -> mutableListOf<T>().also { list ->
        if(signal != null) {
            while(cursor.moveToNext()) {
                signal.throwIfCanceled()
                list.add(cursor.converter())
            }
        } else {
            while(cursor.moveToNext()) list.add(cursor.converter())
        }
    } }
}

/**
 * Begins a non-exclusive transaction. endTransaction in finally commits only when block returned
 * and setTransactionSuccessful ran, and rolls back if block threw. When nested in an outer
 * transaction, the outer one decides the final commit.
 */
public inline fun <T> SupportSQLiteDatabase.inTransaction(block: SupportSQLiteDatabase.() -> T): T {
    beginTransactionNonExclusive()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}

/**
 * Calls the no-argument mutate() on the receiver, applies action to the MutableArgsQuery it
 * returns, and returns that same instance.
 */
public fun Query.mutate(action: MutableArgsQuery.() -> Unit): SupportSQLiteQuery {
    val mutableQuery = mutate()
    mutableQuery.action()
    return mutableQuery
}

public fun Cursor.isEmpty(): Boolean {
    return count == 0
}

public fun Cursor.isNotEmpty(): Boolean {
    return count > 0
}

/**
 * isNull is checked first so that SQL NULL can be told apart from a stored value; the other OrNull
 * readers follow the same pattern.
 */
public fun Cursor.getStringOrNull(index: Int): String? = when (isNull(index)) {
    true -> null
    else -> getString(index)
}

/**
 * Only values above zero are true, so negative integers read as false; bindBoolean writes 1 or 0
 * to match.
 */
public fun Cursor.getBoolean(index: Int): Boolean {
    return getInt(index) > 0
}

public fun Cursor.getBooleanOrNull(index: Int): Boolean? = when (isNull(index)) {
    true -> null
    else -> getBoolean(index)
}

public fun Cursor.getIntOrNull(index: Int): Int? = when (isNull(index)) {
    true -> null
    else -> getInt(index)
}

public fun Cursor.getLongOrNull(index: Int): Long? = when (isNull(index)) {
    true -> null
    else -> getLong(index)
}

public fun Cursor.getDoubleOrNull(index: Int): Double? = when (isNull(index)) {
    true -> null
    else -> getDouble(index)
}

@JvmOverloads
public fun Cursor.getDate(index: Int, timeUnit: TimeUnit = TimeUnit.SECONDS): Date {
    // Reads the stored number in timeUnit and converts it to milliseconds for Date, saturating at
    // the Long limits on overflow. For example, 90 with SECONDS gives Date(90000).
    return Date(TimeUnit.MILLISECONDS.convert(getLong(index), timeUnit))
}

@JvmOverloads
public fun Cursor.getDateOrNull(index: Int, timeUnit: TimeUnit = TimeUnit.SECONDS): Date? =
    when (isNull(index)) {
        true -> null
        else -> getDate(index, timeUnit)
    }

@JvmOverloads
public fun SupportSQLiteProgram.bindDate(index: Int, date: Date?, timeUnit: TimeUnit = TimeUnit.SECONDS) {
    if (date != null) {
        // The reverse of getDate: milliseconds are converted into timeUnit and any remainder is
        // dropped. For example, 1500 ms with SECONDS binds 1, which reads back as 1000 ms.
        bindLong(index, timeUnit.convert(date.time, TimeUnit.MILLISECONDS))
    } else {
        bindNull(index)
    }
}

public fun SupportSQLiteProgram.bindBoolean(index: Int, value: Boolean) {
    bindLong(index, if (value) 1L else 0L)
}

/**
 * Binds NULL for a null value and otherwise hands the non-null value to bind; being inline, the
 * lambda creates no object per call.
 */
private inline fun <T> SupportSQLiteProgram.bindNullable(
    index: Int,
    value: T?,
    bind: SupportSQLiteProgram.(Int, T) -> Unit
) {
    if (value != null) {
        bind(index, value)
    } else {
        bindNull(index)
    }
}

public fun SupportSQLiteProgram.bindBooleanOrNull(index: Int, value: Boolean?) {
    bindNullable(index, value) { i, v -> bindBoolean(i, v) }
}

public fun SupportSQLiteProgram.bindLongOrNull(index: Int, value: Long?) {
    bindNullable(index, value) { i, v -> bindLong(i, v) }
}

public fun SupportSQLiteProgram.bindStringOrNull(index: Int, value: String?) {
    bindNullable(index, value) { i, v -> bindString(i, v) }
}

/**
 * Chooses the bind call by runtime type. Integer types widen to Long, Float widens to Double, and
 * a Boolean becomes 1 or 0. Any other type, such as Date or Char, throws IllegalArgumentException.
 */
public fun SupportSQLiteProgram.bind(index: Int, value: Any?) {
    when (value) {
        null -> bindNull(index)
        is ByteArray -> bindBlob(index, value)
        is Float -> bindDouble(index, value.toDouble())
        is Double -> bindDouble(index, value)
        is Long -> bindLong(index, value)
        is Int -> bindLong(index, value.toLong())
        is Short -> bindLong(index, value.toLong())
        is Byte -> bindLong(index, value.toLong())
        is String -> bindString(index, value)
        is Boolean -> bindLong(index, if (value) 1L else 0L)
        else -> throw IllegalArgumentException(
            "Cannot bind $value at index $index Supported types: null, byte[], float, double, long, int, short, byte, string"
        )
    }
}

public fun SupportSQLiteProgram.set(index: Int, value: Any?) {
    bind(index, value)
}

/**
 * Returns the Kotlin value for the column's SQLite storage class: integers as Long, floats as
 * Double, text as String, blobs as ByteArray, and NULL as null.
 */
public fun Cursor.get(index: Int): Any? = when (val type = getType(index)) {
    Cursor.FIELD_TYPE_NULL -> null
    Cursor.FIELD_TYPE_INTEGER -> getLong(index)
    Cursor.FIELD_TYPE_FLOAT -> getDouble(index)
    Cursor.FIELD_TYPE_STRING -> getString(index)
    Cursor.FIELD_TYPE_BLOB -> getBlob(index)
    else -> throw AssertionError("Unknown SQLite field type $type.")
}

/**
 * Android's simpleQueryForLong throws SQLiteDoneException when the query returns no rows; that
 * case becomes default, while other errors still propagate.
 */
public fun SupportSQLiteStatement.simpleQueryForLong(default: Long): Long {
    return try {
        simpleQueryForLong()
    } catch (ex: SQLiteDoneException) {
        default
    }
}

/**
 * Both a missing row and a NULL value give default: the catch handles the first and the elvis
 * after the try handles the second.
 */
public fun SupportSQLiteStatement.simpleQueryForString(
    default: String
): String {
    return try {
        simpleQueryForString()
    } catch (ex: SQLiteDoneException) {
        default
    } ?: default
}

/**
 * Only values greater than zero count as true here, unlike executeQueryForBoolean, which accepts
 * any non-zero value; when there is no row, default is returned.
 */
public fun SupportSQLiteStatement.simpleQueryForBoolean(default: Boolean): Boolean {
    return try {
        simpleQueryForLong() > 0L
    } catch (ex: SQLiteDoneException) {
        default
    }
}

/**
 * Only the no-row case maps to null; any other failure propagates.
 */
public fun SupportSQLiteStatement.simpleQueryForLongOrNull(): Long? {
    return try {
        simpleQueryForLong()
    } catch (ex: SQLiteDoneException) {
        null
    }
}

public fun SupportSQLiteStatement.simpleQueryForStringOrNull(): String? {
    return try {
        simpleQueryForString()
    } catch (ex: SQLiteDoneException) {
        null
    }
}

/**
 * Without a default, a query that returns no rows lets SQLiteDoneException reach the caller.
 */
public fun SupportSQLiteStatement.simpleQueryForBoolean(): Boolean {
    return simpleQueryForLong() > 0L
}

/**
 * Converts rows starting from the cursor's current position and adds each one to the collection
 * from factory. The cursor is not rewound or closed here.
 */
public inline fun <T, R : MutableCollection<T>> Cursor.toCollection(
    converter: EntityConverter<T>,
    signal: CancellationSignal? = null,
    factory: () -> R
): R {
    val result = factory()
    if(signal != null) {
        while(moveToNext()) {
            signal.throwIfCanceled()
            result.add(converter.convert(this))
        }
    } else {
        while(moveToNext()) {
            result.add(converter.convert(this))
        }
    }
    return result
}

public fun <T> Cursor.toList(
    converter: EntityConverter<T>,
    signal: CancellationSignal? = null
): List<T> {
    return toCollection(converter, signal) { ArrayList() }
}

public fun <T> Cursor.toSet(
    converter: EntityConverter<T>,
    signal: CancellationSignal? = null
): Set<T> {
    // A HashSet drops rows that convert to equal values and does not keep row order, unlike the
    // lambda overload of toSet, which uses a LinkedHashSet.
    return toCollection(converter, signal) { HashSet() }
}

public inline fun <T> Cursor.toList(
    signal: CancellationSignal? = null,
    converter: Cursor.() -> T
): List<T> {
    val list = ArrayList<T>()
    if(signal != null) {
        while(moveToNext()) {
            signal.throwIfCanceled()
            list.add(converter())
        }
    } else {
        while(moveToNext()) list.add(converter())
    }

    return list
}

/**
 * count is checked before moveToFirst rewinds the cursor, so the cursor's earlier position does
 * not matter; a null from converter is treated like an empty cursor.
 */
public inline fun <T> Cursor.single(
    converter: Cursor.() -> T
): T {
    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
    return (if (moveToFirst()) converter() else null)
        ?: throw NoSuchElementException("Cursor is empty.")
}

public inline fun <T> Cursor.singleOrNull(
    converter: Cursor.() -> T
): T? {
    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
    return if (moveToFirst()) {
        converter()
    } else {
        null
    }
}

/**
 * The LinkedHashSet keeps rows in first-seen order and drops later duplicates.
 */
public inline fun <T> Cursor.toSet(
    signal: CancellationSignal? = null,
    converter: Cursor.() -> T
): Set<T> {
    val set = LinkedHashSet<T>()
    if(signal != null) {
        while(moveToNext()) {
            signal.throwIfCanceled()
            set.add(converter())
        }
    } else {
        while(moveToNext())
            set.add(converter())
    }

    return set
}

public fun <T> Cursor.single(
    converter: EntityConverter<T>
): T {
    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
    return (if (moveToFirst()) converter.convert(this) else null)
        ?: throw NoSuchElementException("Cursor is empty.")
}

public fun <T> Cursor.singleOrNull(
    converter: EntityConverter<T>
): T? {
    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
    return if (moveToFirst()) {
        converter.convert(this)
    } else {
        null
    }
}

/**
 * Deletes all user defined tables, views, indices and triggers from the schema.
 */
public fun SupportSQLiteDatabase.clearDBSchema() {
    // writable_schema lets plain DELETE statements edit sqlite_master, so objects are removed by
    // deleting their schema rows rather than with DROP.
    writePragma("writable_schema", "1")
    try {
        beginTransactionNonExclusive()
        try {
            // Keeps SQLite's internal sqlite_ entries and the android_ entries, such as
            // android_metadata.
            execSQL("DELETE FROM sqlite_master WHERE type IN ('table','view','index','trigger') AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'")
            // Automatic indices survive the first delete because of their sqlite_ prefix, so they
            // are removed here with their tables already gone.
            execSQL("DELETE FROM sqlite_master WHERE type IN ('table','view','index','trigger') AND name LIKE 'sqlite_autoindex_%'")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
        // RESET turns the flag off and clears the connection's cached schema, so later statements
        // no longer see the deleted objects.
        writePragma("writable_schema", "RESET")
    } catch (throwable: Throwable) {
        // On any failure the flag is turned off before rethrowing, so the connection is not left
        // able to edit sqlite_master.
        writePragma("writable_schema", "0")
        throw throwable
    }
}

/**
 * Replaces the create statement of [table] in sqlite_master with [createSql]
 * and bumps the schema version so the change is picked up.
 */
public fun SupportSQLiteDatabase.alterTableColumnConstraints(
    table: String,
    createSql: String
) {
    // An exclusive transaction covers the whole edit, so the sqlite_master update and the version
    // bump commit or roll back together.
    beginTransaction()
    try {
        // The version is read before the edit; writing version + 1 afterwards, for example 12
        // becoming 13, marks the schema as changed so connections reparse it.
        val version = readPragmaNumber("schema_version")
        execSQL("PRAGMA writable_schema=ON ")
        // Builds an UPDATE of the sql column for the row of type table named table; bindTo then
        // binds the wrapper's parameters to the compiled statement.
        val query = QueryWrapper().update("sqlite_master", listOf("sql"), listOf(createSql)).where()
            .isEqualTo("type", "table").and().isEqualTo("name", table)
        try {
            compileStatement(query.toString()).use { cu ->
                query.bindTo(cu)
                cu.executeUpdateDelete()
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        writePragma("schema_version", version + 1)
        execSQL("PRAGMA writable_schema=OFF ")
        execSQL("PRAGMA integrity_check")
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}

public fun SupportSQLiteDatabase.readPragmaNumber(pragma: String): Long {
    return try {
        compileStatement("PRAGMA $pragma").use {
            it.simpleQueryForLong()
        }
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

public fun SupportSQLiteDatabase.readPragmaString(pragma: String): String {
    return try {
        compileStatement("PRAGMA $pragma").use {
            it.simpleQueryForString().orEmpty()
        }
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}

/**
 * Meant to run inside the caller's transaction. It saves the stored create SQL, drops the table
 * and runs that SQL again, leaving an empty table with the same definition; a null create
 * statement leaves the table alone.
 */
private fun SupportSQLiteDatabase.recreateTableNoTransaction(tableName: String) {
    val sql = getTableCreationSql(tableName)
    if (sql != null) {
        dropTable(tableName)
        execSQL(sql)
    }
}

/**
 * Drops the tables and recreates them from their stored create statements.
 */
public fun SupportSQLiteDatabase.recreateTables(table: String, vararg tables: String) {
    // Every table is rebuilt in one exclusive transaction, so a failure on any of them rolls back
    // all drops and creates.
    beginTransaction()
    try {
        recreateTableNoTransaction(table)
        tables.forEach { table1: String -> recreateTableNoTransaction(table1) }
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}

/**
 * value is inserted verbatim, so words such as ON or RESET are passed unquoted.
 */
public fun SupportSQLiteDatabase.writePragma(pragma: String, value: String) {
    execSQL("PRAGMA $pragma=$value")
}

public fun SupportSQLiteDatabase.writePragma(pragma: String, value: Long) {
    return writePragma(pragma, value.toString())
}

public fun QueryWrapper.sqlSnapshot(): MutableArgsQuery = MutableArgsQuery(sql, paramsList)

public fun QueryWrapper.snapshot(): Query = Query(sql, paramsList)

public fun QueryWrapper.compile(
    db: SupportSQLiteDatabase
): SupportSQLiteStatement {
    // If binding fails, the statement is closed before the error is rethrown; on success the
    // caller owns the statement and must close it.
    val statement = db.compileStatement(sql)
    try {
        bindTo(statement)
        return statement
    } catch (throwable: Throwable) {
        statement.close()
        throw throwable
    }
}
