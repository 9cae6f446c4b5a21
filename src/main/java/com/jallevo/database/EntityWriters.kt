/*
 * Wraps a compiled write statement in an entity writer that binds each entity and runs the update.
 */
package com.jallevo.database

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Throws(IllegalArgumentException::class)
inline fun <reified T> SupportSQLiteDatabase.createEntityWriter(sql: String, throwOnConstraintViolation: Boolean = true,
                             crossinline bindFunction: (SupportSQLiteStatement.(T) -> Unit)): CloseableEntityWriter<T> {
    // A read-only database is rejected before compiling, with IllegalArgumentException.
    require(!isReadOnly) { "Provided database is read-only." }
    return object : StatementEntityWriter<T>(compileStatement(sql)) {
        override fun write(entity: T): Boolean {
            // Clearing first keeps values bound for the previous entity from carrying into this
            // one.
            statement.clearBindings()
            statement.bindFunction(entity)

            if (throwOnConstraintViolation) {
                // The writer returns true only when at least one row was changed.
                return statement.executeUpdateDelete() > 0

            } else {
                return try {
                    statement.executeUpdateDelete() > 0
                } catch (e: SQLiteConstraintException) {
                    false
                }
            }
        }
    }
}
