// Stand-in for io.requery:sqlite-android (io.requery.android.database.sqlite.SQLiteStatement), which the
// registry does not serve: a compiled statement of this package's SQLiteDatabase, which keeps its bound values
// and runs them through sqlite-jdbc on the database's connections (see SQLiteDatabase.kt).
package io.requery.android.database.sqlite

import android.database.sqlite.SQLiteDoneException
import androidx.sqlite.db.SupportSQLiteStatement

class SQLiteStatement internal constructor(private val database: SQLiteDatabase, private val sql: String) : SupportSQLiteStatement {

    private val bindings = SQLiteDatabase.Bindings()

    override fun bindNull(index: Int) = bindings.bindNull(index)

    override fun bindLong(index: Int, value: Long) = bindings.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = bindings.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = bindings.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = bindings.bindBlob(index, value)

    /** Numbers as numbers, blobs as blobs, Boolean as 1/0, null as NULL, anything else as its text. */
    fun bindObject(index: Int, value: Any?) = SQLiteDatabase.bindObject(this, index, value)

    /** Binds the strings to the parameters 1..n; a null array binds nothing. */
    fun bindAllArgsAsStrings(bindArgs: Array<String?>?) {
        bindArgs?.forEachIndexed { i, arg -> if (arg == null) bindNull(i + 1) else bindString(i + 1, arg) }
    }

    override fun clearBindings() = bindings.clearBindings()

    override fun execute() {
        database.run(sql, bindings.values) { it.execute() }
    }

    override fun executeUpdateDelete(): Int = database.locked {
        database.run(sql, bindings.values) { it.execute() }
        database.changes()[0].toInt()
    }

    /** The row id of the row it inserted; -1 when it inserted none. */
    override fun executeInsert(): Long = database.locked {
        database.run(sql, bindings.values) { it.execute() }
        database.changes().let { if (it[0] > 0) it[1] else -1 }
    }

    override fun simpleQueryForLong(): Long = first().let { if (it.getType(0) == android.database.Cursor.FIELD_TYPE_NULL) 0 else it.getLong(0) }

    override fun simpleQueryForString(): String? = first().getString(0)

    private fun first(): android.database.Cursor = database.query(sql, bindings.values).apply {
        if (!moveToFirst()) {
            close()
            throw SQLiteDoneException()
        }
    }

    override fun close() {}

    override fun toString(): String = "SQLiteStatement: $sql"
}
