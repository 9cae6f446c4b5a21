/*
 * Serves an index-based data set and its rule from a list, reading the count and items directly
 * from it.
 */
package com.jallevo.dataset

private data class ListIndexBasedDataSet<T, out R>(override val rule: R, private val entries: List<T>) : IndexBasedDataSet<T, R> {


    override val totalItemCount: Int
        get() = entries.size

    override fun entries(): List<T> = entries

    override operator fun get(i: Int): T = entries[i]
}
