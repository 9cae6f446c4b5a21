/*
 * Passes a SQL string and its positional arguments to the SupportSQLite query API.
 */
package com.jallevo.database

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

data class Query(private val sqlStatement: String, private val args : List<Any> ) : SupportSQLiteQuery {

    override val sql: String get() = sqlStatement

    override val argCount: Int get() = args.size

    override fun bindTo(statement: SupportSQLiteProgram) {
        // Binds each argument in list order to 1-based indexes, so args[0] fills the first
        // placeholder.
        args.forEachIndexed { i, it ->
            statement.bind(i + 1 /* Binding starts from 1 */, it)
        }
    }

    fun mutate() = MutableArgsQuery(sqlStatement, args)

}
