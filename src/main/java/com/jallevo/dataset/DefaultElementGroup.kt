/*
 * Holds a group's id, start position and element count as a value, with equality and hashing taken
 * from all three fields.
 */
package com.jallevo.dataset

data class DefaultElementGroup(
    private val id: Any,
    private val startPosition: Int,
    private val elementCount: Int
) : ElementGroup {
    override fun getId(): Any = id

    override fun getStartPosition(): Int = startPosition

    override fun getElementCount(): Int = elementCount
}
