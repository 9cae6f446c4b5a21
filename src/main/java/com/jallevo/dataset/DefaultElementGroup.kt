package com.jallevo.dataset

/**
 * Covers elementCount positions from startPosition; start 4, count 3 spans 4 to 6.
 */
data class DefaultElementGroup(
    override val id: Any,
    override val startPosition: Int,
    override val elementCount: Int
) : ElementGroup
