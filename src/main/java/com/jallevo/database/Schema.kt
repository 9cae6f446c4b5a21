package com.jallevo.database

import android.database.SQLException
import android.database.sqlite.SQLiteDoneException
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Iterates over the elements and looks them up by their sqlite_master name.
 */
internal data class Schema(
    val version: Int,
    private val elements: Map<String, SchemaElement>) : Iterable<SchemaElement> by elements.values {

    operator fun get(name: String): SchemaElement? = elements[name]
}

/**
 * Returns the table's or view's columns keyed by name, including the hidden columns that
 * table_xinfo reports; an unknown name yields no rows and therefore an empty map.
 */
private fun loadColumnInfo(
    db: SupportSQLiteDatabase,
    tableName: String,
): Map<String, ColumnInfo> {
    return db.query("PRAGMA table_xinfo($tableName)")
        .use { cursor ->
            if (cursor.moveToNext()) {

                // Column positions are resolved only once a first row exists, and the do-while
                // consumes that already-positioned row.
                val columnNameIndex = cursor.getColumnIndexOrThrow("name")
                val columnTypeIndex = cursor.getColumnIndexOrThrow("type")
                val columnNullableIndex = cursor.getColumnIndexOrThrow("notnull")
                val columnDefaultIndex = cursor.getColumnIndexOrThrow("dflt_value")
                val columnPkIndex = cursor.getColumnIndexOrThrow("pk")
                val columnHiddenIndex = cursor.getColumnIndexOrThrow("hidden")
                buildMap<String, ColumnInfo> {
                    do {
                        val name = cursor.getString(columnNameIndex)
                        val type = cursor.getString(columnTypeIndex)
                        // True when the column is declared NOT NULL; it is stored as notNull.
                        val nullable = cursor.getLong(columnNullableIndex) > 0
                        val defaultValue = cursor.get(columnDefaultIndex)
                        // Zero for columns outside the primary key, otherwise the 1-based position
                        // within it; e.g. PRIMARY KEY(a, b) gives a=1 and b=2.
                        val primaryKeyOrder = cursor.getInt(columnPkIndex)
                        // Zero for ordinary columns, nonzero for hidden or generated columns.
                        val hidden = cursor.getInt(columnHiddenIndex)
                        val columnInfo = ColumnInfo(
                            tableName = tableName,
                            name = name, type = type,
                            notNull = nullable,
                            defaultValue = defaultValue,
                            primaryKey = primaryKeyOrder,
                            hidden = hidden
                        )

                        put(columnInfo.name, columnInfo)
                    } while (cursor.moveToNext())
                }
            } else emptyMap()
        }
}

/**
 * With hasSQL true, only indexes that have CREATE INDEX text are returned; false returns the
 * automatic indexes SQLite builds for UNIQUE and PRIMARY KEY constraints, whose sql is NULL. The
 * Boolean is bound as 1 or 0 to match the result of IS NOT NULL.
 */
private fun loadIndexInfo(
        db: SupportSQLiteDatabase,
        tableName:String,
        hasSQL: Boolean = true
): Map<String,SchemaElement.Index> {
    return db.query(
            "SELECT name, sql FROM sqlite_master WHERE type='index' AND tbl_name=? AND ((sql IS NOT NULL) = ?)",
            arrayOf<Any?>(tableName, hasSQL)
    ).use{ cursor ->
        if(cursor.moveToNext()){
            val nameIndex  = cursor.getColumnIndexOrThrow("name")
            val sqlIndex = cursor.getColumnIndexOrThrow("sql")
            return buildMap<String,SchemaElement.Index> {
                do {
                    val name = cursor.getString(nameIndex)
                    val sql = cursor.getString(sqlIndex)
                    SchemaElement.Index(name,tableName,sql).also { index ->
                        put(index.name,index)
                    }

                } while (cursor.moveToNext())
            }
        } else emptyMap()
    }

}

internal fun SupportSQLiteDatabase.loadSchema(): Schema {
    beginTransactionNonExclusive()

    try {
        // The version is read inside the transaction so it matches the elements returned.
        val version = this.version
        val schema = query(
            "SELECT type, name, tbl_name, sql FROM sqlite_master WHERE name != 'android_metadata'",
        ).use { cursor ->
            val elements = if (cursor.moveToNext()) {
                val typeIndex = cursor.getColumnIndexOrThrow("type")
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                val tableNameIndex = cursor.getColumnIndexOrThrow("tbl_name")
                val sqlIndex = cursor.getColumnIndexOrThrow("sql")
                buildMap<String, SchemaElement> {
                    do {
                        val type = cursor.getString(typeIndex)
                        // Tables and views also get their columns, triggers and indexes read sql
                        // as nullable, and any other type is kept as Other with its raw type
                        // string.
                        val element: SchemaElement = when (type) {
                            "table" -> {
                                val tableName = cursor.getString(nameIndex)
                                val columnsMap = loadColumnInfo(this@loadSchema, tableName)
                                SchemaElement.Table(
                                    name = tableName,
                                    sql = cursor.getString(sqlIndex),
                                    columns = columnsMap
                                )
                            }

                            "trigger" -> {
                                SchemaElement.Trigger(
                                    name = cursor.getString(nameIndex),
                                    tableName = cursor.getString(tableNameIndex),
                                    sql = cursor.getStringOrNull(sqlIndex),
                                )
                            }

                            "view" -> {
                                val viewName = cursor.getString(nameIndex)
                                val columnsMap = loadColumnInfo(this@loadSchema, viewName)
                                SchemaElement.View(
                                    name = viewName,
                                    tableName = cursor.getString(tableNameIndex),
                                    sql = cursor.getString(sqlIndex),
                                    columns = columnsMap
                                )
                            }

                            "index" -> {
                                SchemaElement.Index(
                                    name = cursor.getString(nameIndex),
                                    tableName = cursor.getString(tableNameIndex),
                                    sql = cursor.getStringOrNull(sqlIndex),
                                )

                            }
                            else -> SchemaElement.Other(
                                type = type,
                                name = cursor.getString(nameIndex),
                                tableName = cursor.getString(tableNameIndex),
                                sql = cursor.getStringOrNull(sqlIndex),
                            )
                        }
                        // Keyed by name, so a later row with the same name would replace an
                        // earlier one.
                        put(element.name, element)
                    } while (cursor.moveToNext())
                }
            } else {
                // An empty schema still yields a Schema carrying the current version.
                emptyMap()
            }
            Schema(
                version = version,
                elements = elements
            )
        }
        // Marked successful only after the full read; an exception skips this, and endTransaction
        // then rolls back.
        setTransactionSuccessful()
        return schema
    } finally {
        endTransaction()
    }

}

/**
 * Fails with SQLException when no such table exists, since the single-value query then throws
 * SQLiteDoneException; a NULL sql maps to an empty string.
 */
internal fun SupportSQLiteDatabase.loadTableInfo(table: String): SchemaElement.Table {
    beginTransactionNonExclusive()
    try {
        val tableInfo = compileStatement("SELECT sql from sqlite_master WHERE type='table' AND name=?").use { statement ->
            statement.bindString(1, table)

            val sql = try {
                statement.simpleQueryForString() ?: ""
            } catch (e: SQLiteDoneException) {
                throw SQLException("Cannot load info, no such table '$table'", e)
            }
            // Columns are read on the same connection within the transaction, so they match the
            // SQL just fetched.
            val columnInfo = loadColumnInfo(this, table)
            SchemaElement.Table(
                name = table,
                sql = sql,
                columns = columnInfo
            )
        }
        setTransactionSuccessful()
        return tableInfo
    } finally {
        endTransaction()
    }
}

/**
 * Returns null when no trigger has that name; only the first row is read, and no transaction is
 * opened.
 */
internal fun SupportSQLiteDatabase.loadTrigger(name: String): SchemaElement.Trigger? {
    return query(
        "SELECT name, tbl_name, sql FROM sqlite_master WHERE type='trigger' AND name=?",
        arrayOf(name)
    ).use { cursor ->
        if(cursor.moveToNext()){
            val nameIndex  = cursor.getColumnIndexOrThrow("name");
            val tableNameIndex = cursor.getColumnIndexOrThrow("tbl_name");
            val sqlIndex = cursor.getColumnIndexOrThrow("sql");
            val name = cursor.getString(nameIndex)
            val tblName = cursor.getString(tableNameIndex)
            val sqlDart = cursor.getString(sqlIndex)
            SchemaElement.Trigger(name,tblName,sqlDart)
        } else null

    }
}
