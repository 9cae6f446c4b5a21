package com.jallevo.utils

/**
 * Keys sort by [order], then by [id]. Two keys with equal order and id compare as 0 even when
 * their default values differ.
 */
interface StateKey<E> : Comparable<StateKey<*>> {

    val defaultValue: E

    val id: String

    // Keys that do not override this sort after every key that sets a lower order.
    val order: Int
        get() = Int.MAX_VALUE

    override fun compareTo(other: StateKey<*>): Int = comparator.compare(this, other)

    companion object {
        // orders keys by their order first, then by their id
        private val comparator: Comparator<StateKey<*>> = compareBy({ it.order }, { it.id })
    }
}
