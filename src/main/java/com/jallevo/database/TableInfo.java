/*
 * Describes a table schema by its name, create statement, columns and indexes, and compares by
 * value so that two schema snapshots can be checked for equality.
 */
package com.jallevo.database;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TableInfo extends SchemaElement {
    private final List<ColumnInfo> columns;
    private final List<IndexInfo> indexes;

    public TableInfo(String name, String createSql, List<ColumnInfo> columns, List<IndexInfo> indexes) {
        // A table owns itself, so name is passed as both the element name and the table name.
        super("table", name, name, createSql);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createSql, "createSql");
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        // Stores read-only views, not copies: nothing can change the lists through this object,
        // but later changes to the caller's originals still show through.
        List<ColumnInfo> unmodifiableList = Collections.unmodifiableList(columns);
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "Collections.unmodifiableList(columns)");
        this.columns = unmodifiableList;
        List<IndexInfo> unmodifiableList2 = Collections.unmodifiableList(indexes);
        Intrinsics.checkNotNullExpressionValue(unmodifiableList2, "Collections.unmodifiableList(indexes)");
        this.indexes = unmodifiableList2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, not a subclass, and equal base fields before comparing the
        // column and index lists element by element.
        if (other == null || (!Intrinsics.areEqual(TableInfo.class, other.getClass())) || !super.equals(other)) {
            return false;
        }
        TableInfo tableInfo = (TableInfo) other;
        if (!Intrinsics.areEqual(this.columns, tableInfo.columns) || !Intrinsics.areEqual(this.indexes, tableInfo.indexes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((super.hashCode() * 31) + this.columns.hashCode()) * 31) + this.columns.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the name followed by the column list in braces; indexes are left out.
        return getName() + "{" + this.columns + "}";
    }

    public final List<ColumnInfo> getColumns() {
        return this.columns;
    }
}
