/*
 * Adds writes to ObservableCounter: increment and decrement each return an Int, and the
 * companion's += and -= operators call them and drop that result.
 */
package com.jallevo.task

public interface MutableObservableCounter<T> : ObservableCounter<T> {

    public fun increment(value: T): Int

    public fun decrement(value: T): Int

    public fun remove(value: T): Boolean

    public fun clear()

    public companion object {
        public operator fun <T> MutableObservableCounter<T>.plusAssign(value: T) {
            increment(value)
        }

        public operator fun <T> MutableObservableCounter<T>.minusAssign(value: T) {
            decrement(value)
        }
    }
}
