package com.jallevo.database;

/**
 * Gives the column name that a definition refers to.
 */
public interface ColumnDefinition {

    String getColumnName();
}
