// Stand-in for io.requery:sqlite-android (io.requery.android.database.sqlite.SQLiteStatement), which the
// registry does not serve: a compiled statement, handing on to Android's own
// android.database.sqlite.SQLiteStatement (see SQLiteDatabase.kt).
package io.requery.android.database.sqlite

import androidx.sqlite.db.SupportSQLiteStatement
import android.database.sqlite.SQLiteStatement as FrameworkStatement

class SQLiteStatement internal constructor(private val delegate: FrameworkStatement) : SupportSQLiteStatement {

    override fun bindNull(index: Int) = delegate.bindNull(index)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    /** Numbers as numbers, blobs as blobs, Boolean as 1/0, null as NULL, anything else as its text. */
    fun bindObject(index: Int, value: Any?) = SQLiteDatabase.bindObject(this, index, value)

    /** Binds the strings to the parameters 1..n; a null array binds nothing. */
    fun bindAllArgsAsStrings(bindArgs: Array<String?>?) = delegate.bindAllArgsAsStrings(bindArgs)

    override fun clearBindings() = delegate.clearBindings()

    override fun execute() = delegate.execute()

    override fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()

    override fun executeInsert(): Long = delegate.executeInsert()

    override fun simpleQueryForLong(): Long = delegate.simpleQueryForLong()

    override fun simpleQueryForString(): String? = delegate.simpleQueryForString()

    override fun close() = delegate.close()

    override fun toString(): String = delegate.toString()
}
