/*
 * Builds TableDefinition objects whose getters return the given name, create statement and column
 * set unchanged. The reified overload fills the set with every constant of an enum that implements
 * ColumnDefinition.
 */
package com.jallevo.database

/**
 * Overload without an explicit column set; the set passed on is T's constants.
 */
inline fun <reified T> TableDefinition(name: String, createStatement: String): TableDefinition<T>
        where T : Enum<T>, T : ColumnDefinition =
    TableDefinition(name, createStatement, enumValues<T>().toSet())

fun <T> TableDefinition(name: String, createStatement: String, columns: Set<T>): TableDefinition<T>
        where T : Enum<T>, T : ColumnDefinition {
    return object : TableDefinition<T> {
        override fun getColumns(): Set<T> = columns

        override fun getCreateStatement(): String = createStatement

        override fun getName(): String = name

        override fun toString(): String {
            return "`$name`(createStatement='$createStatement', columns=$columns)"
        }
    }
}
