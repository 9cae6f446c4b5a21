/*
 * Column constants, used as enum values, each exposing their column name.
 */
package com.jallevo.database

interface ColumnDefinition {

    val columnName: String
}
