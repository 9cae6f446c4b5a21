/*
 * Cursor filter holding an item id; inclusive defaults to false.
 */
package com.jallevo.dataset.cloudentry

data class BeforeItem(
    override val id: String,
    override val inclusive: Boolean = false
): CursorFilter()
