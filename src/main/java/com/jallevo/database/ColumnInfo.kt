/*
 * Describes one column of a database table, with hashing keyed on table and column name.
 */
package com.jallevo.database

internal data class ColumnInfo constructor(val tableName: String, val name: String, val type: String,
                                           val notNull: Boolean, val defaultValue: Any?, val primaryKey: Int,
                                           val hidden: Int) {

    // A column is identified by its table and name.
    override fun hashCode(): Int {
        // Equal objects share tableName and name, so this stays consistent with the generated
        // equals. For table "a" and column "b", this gives 97*31+98 = 3105.
        return tableName.hashCode() * 31 + name.hashCode()
    }

    override fun toString(): String {
        return "ColumnInfo(tableName='$tableName', name='$name', type='$type', notNull=$notNull, " +
                "defaultValue=$defaultValue, primaryKey=$primaryKey, hidden=$hidden)"
    }
}
