package com.jallevo.database;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TableDefinitionsKt {
    /**
     * Overload without an explicit column set; the set passed on comes from op1.k1, not from T's
     * constants.
     */
    public static final <T extends Enum<T> & ColumnDefinition> TableDefinition<T> TableDefinition(String name, String createStatement) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createStatement, "createStatement");
        Intrinsics.reifiedOperationMarker(5, "T");
        return TableDefinition(name, createStatement, CollectionsKt.toSet(null));
    }

    public static final <T extends Enum<T> & ColumnDefinition> TableDefinition<T> TableDefinition(final String tableName, final String tableCreateStatement, final Set<? extends T> tableColumns) {
        Intrinsics.checkNotNullParameter(tableName, "name");
        Intrinsics.checkNotNullParameter(tableCreateStatement, "createStatement");
        Intrinsics.checkNotNullParameter(tableColumns, "columns");
        // The fields keep the given arguments as they are. The columns set is not copied, so later
        // changes to the caller's set show through getColumns.
        return new TableDefinition<T>() {
            private final String name;
            private final String createStatement;
            private final Set<T> columns;

            @Override
            public Set<T> getColumns() {
                return this.columns;
            }

            @Override
            public String getCreateStatement() {
                return this.createStatement;
            }

            @Override
            public String getName() {
                return this.name;
            }

            @Override
            public String toString() {
                // Builds the text from the captured arguments. For example, name "files" gives
                // "`files`(createStatement='...', columns=[...])".
                return "`" + tableName + "`(createStatement='" + tableCreateStatement + "', columns="
                        + String.valueOf(tableColumns) + ")";
            }
            
            {
                this.name = tableName;
                this.createStatement = tableCreateStatement;
                this.columns = (Set<T>) (Set) tableColumns;
            }
        };
    }
}
