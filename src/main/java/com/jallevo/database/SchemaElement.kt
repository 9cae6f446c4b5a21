package com.jallevo.database

/**
 * Describes the name, type and SQL definition of an entry in a database's schema.
 *
 * Instances of this class are compared based on their [type], [name], [tableName] and [sql] values.
 *
 * Equality of [Table] instances is based on their [name] and columns info.
 */
sealed class SchemaElement {

    /**
     * The type of the database entry described by this instance.
     */
    abstract val type: String

    /**
     * The name of the database entry described by this instance.
     */
    abstract val name: String

    /**
     * The user provided SQL for creating the database entry described by this instance.
     */
    abstract val sql: String?

    /**
     * The table name this database entry is attached to.
     */
    abstract val tableName: String

    /**
     * Equality is based on [type], [name], [tableName] and [sql] values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is SchemaElement) {
            // Comparing type keeps elements of different kinds with the same name apart.
            if (type != other.type) return false
            if (name != other.name) return false
            if (tableName != other.tableName) return false
            if (sql != other.sql) return false

            return true
        }

        return false
    }

    /**
     * Hash code is calculated based on [type] and [name] values.
     */
    override fun hashCode(): Int {
        // Only type and name feed the hash. Any equals override must compare at least these two,
        // so that equal elements hash alike.
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "SchemaElement(type='$type', name='$name', tbl_name='$tableName', sql=$sql)"
    }

    companion object {
        internal object Types {
            const val Table = "table"
            const val Index = "index"
            const val Trigger = "trigger"
            const val View = "view"
        }
    }


    /**
     * A [SchemaElement] that provides information about its columns.
     */
    internal abstract class WithColumns : SchemaElement() {

        /**
         * A mapping of column names to [ColumnInfo] objects.
         */
        abstract val columns: Map<String, ColumnInfo>

    }

    /**
     * A trigger entry in a database's schema.
     */
    internal data class Trigger(
            override val name: String,
            override val tableName: String,
            override val sql: String?
    ) : SchemaElement() {

        override val type: String
            get() = Types.Trigger

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // type is fixed by the class, so this class check stands in for a type comparison.
            if (other !is Trigger) return false

            if (name != other.name) return false
            if (tableName != other.tableName) return false
            if (sql != other.sql) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + tableName.hashCode()
            result = 31 * result + (sql?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Trigger(name='$name', table='$tableName', sql=$sql)"
        }
    }

    /**
     * An index entry in a database's schema. Auto indices have no [sql].
     */
    internal data class Index(
            override val name: String,
            override val tableName: String,
            override val sql: String?
    ) : SchemaElement() {

        /**
         * Computed once at construction, so a non-null sql without a bracketed column list makes
         * the constructor throw IllegalArgumentException. A null sql gives an empty list.
         */
        val columnNames = if (sql == null) emptyList<String>() else {
            val startIndex = sql.indexOf('(')
            val endIndex = sql.indexOf(')')
            // Only the first '(' and the first ')' are used. An opening bracket at index 0 also
            // fails this check.
            require(startIndex > 0) { "Invalid SQL, missing opening bracket for indexed columns list." }
            require(endIndex > 0) { "Invalid SQL, missing closing bracket for indexed columns list." }
            // Double quotes become spaces and are then trimmed off, so `CREATE INDEX i ON t ("a",
            // b)` gives ["a", "b"].
            sql.substring(startIndex + 1, endIndex)
                    .split(",")
                    .map { it.replace('"', ' ').trim() }
        }

        /**
         * The part of the [sql] following the first `WHERE` keyword, or null if there is none.
         */
        val whereClauseSql = sql?.let {
            // The search is case-insensitive and stops at the first match. The result keeps the
            // whitespace after the keyword, so `... (a) WHERE a > 0` gives " a > 0".
            val whereClauseIndex = it.indexOf(WHERE_CLAUSE, ignoreCase = true)
            if (whereClauseIndex < 0) null else it.substring(whereClauseIndex + WHERE_CLAUSE.length)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Index) return false

            if (name != other.name) return false
            if (tableName != other.tableName) return false
            if (sql != other.sql) return false

            return true
        }

        override val type: String
            get() = Types.Index

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + tableName.hashCode()
            result = 31 * result + (sql?.hashCode() ?: 0)
            return result
        }

        /**
         * Auto indices have no sql, which is also why toString omits columns and the where clause
         * for them.
         */
        val isAutoIndex: Boolean
            get() = sql == null

        override fun toString(): String {
            return "Index(name='$name', table='$tableName'" +
                    (if (!isAutoIndex) ", columns=`${columnNames.joinToString()}`" else "") +
                    (if (!isAutoIndex) ", whereClause=`$whereClauseSql`" else "") +
                    ")"
        }

        companion object {
            private const val WHERE_CLAUSE = "WHERE"
        }
    }

    /**
     * A schema entry of any other type.
     */
    internal data class Other(
            override val type: String,
            override val name: String,
            override val tableName: String,
            override val sql: String?
    ) : SchemaElement() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Other) return false

            // Unlike the other subclasses, type is a free value here and must be compared.
            if (type != other.type) return false
            if (name != other.name) return false
            if (tableName != other.tableName) return false
            if (sql != other.sql) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + tableName.hashCode()
            result = 31 * result + (sql?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Other(type=$type, name=$name, tableName=$tableName, sql=$sql)"
        }

    }

    /**
     * A view entry in a database's schema.
     */
    internal data class View(
            override val name: String,
            override val tableName: String,
            override val sql: String,
            override val columns: Map<String, ColumnInfo>
    ) : WithColumns() {

        override val type: String
            get() = Types.View

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is View) return false

            if (name != other.name) return false
            if (tableName != other.tableName) return false
            if (sql != other.sql) return false
            // Views also compare their column map, unlike Trigger and Index.
            if (columns != other.columns) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + tableName.hashCode()
            result = 31 * result + sql.hashCode()
            result = 31 * result + columns.hashCode()
            return result
        }

        override fun toString(): String {
            return "View(name='$name', table='$tableName', sql=$sql)"
        }
    }

    /**
     * Represents a table entry in a database's schema.
     *
     * @param name    The name of the table
     * @param sql     The user provided SQL string
     * @param columns The columns of the table.
     */
    internal class Table(
            override val name: String,
            override val sql: String,
            override val columns: Map<String, ColumnInfo>
    ) : WithColumns() {

        override val type: String
            get() = Types.Table

        /**
         * A table is attached to itself, so tableName mirrors name.
         */
        override val tableName: String
            get() = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact class check keeps a Table from matching any other SchemaElement that has
            // the same name.
            if (other == null || javaClass != other.javaClass) return false
            other as Table

            // sql is left out, so two tables with the same name and columns are equal even when
            // their CREATE text differs.
            if (name != other.name) return false
            if (columns != other.columns) return false

            return true
        }

        override fun hashCode(): Int {
            // The base hash uses only type and name, which equal tables always share, so it stays
            // consistent with this equals.
            return super.hashCode()
        }

        override fun toString(): String {
            return "Table(name='$name', sql='$sql', columns=$columns)"
        }
    }
}
