package com.jallevo.dataset.cloudentry

/**
 * Visible only inside this module (FileDataSetQueries.kt reads it). It pairs a column name with
 * its expression.
 */
internal data class SortColumn(val name: String, val expression: String)
