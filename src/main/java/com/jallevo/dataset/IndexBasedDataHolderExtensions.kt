package com.jallevo.dataset

/**
 * The number of items the holder reports, under the collection-style name.
 */
val IndexBasedDataHolder<*>.size: Int
    get() = totalItemCount

/**
 * The valid index range of the holder, `0 until size`.
 */
fun IndexBasedDataHolder<*>.indices(): IntRange = 0 until totalItemCount
