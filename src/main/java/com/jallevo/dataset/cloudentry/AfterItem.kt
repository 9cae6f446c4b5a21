/*
 * A cursor filter that refers to an item by ID, where inclusive defaults to false.
 */
package com.jallevo.dataset.cloudentry

data class AfterItem(override val id: String, override val inclusive: Boolean = false): CursorFilter()
