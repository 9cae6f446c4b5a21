/*
 * Describes a table by its name, its CREATE statement and its columns, given as enum constants.
 */
package com.jallevo.database;

import java.util.Set;

public interface TableDefinition<T extends Enum<?> & ColumnDefinition> {
    Set<T> getColumns();

    String getCreateStatement();

    String getName();
}
