package com.jallevo.dataset.cloudentry

/**
 * Visible only inside this file. It pairs a column name with its expression.
 */
private data class SortColumn(val name: String, val expression: String)
