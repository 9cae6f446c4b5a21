/*
 * Subclasses supply only the count and indexed access; iteration walks indices zero up to
 * totalItemCount through get.
 */
package com.jallevo.dataset

/**
 * A fixed sequence of items read by their index.
 */
interface IndexBasedDataHolder<out T> : Iterable<T> {

    val totalItemCount: Int

    operator fun get(index: Int): T

    fun isEmpty(): Boolean = totalItemCount == 0

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var index = 0

        // totalItemCount is read again on every check, so a changing count moves the stopping
        // point.
        override fun hasNext(): Boolean = index < totalItemCount

        override fun next(): T {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            return get(index++)
        }
    }
}
