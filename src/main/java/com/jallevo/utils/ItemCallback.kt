/*
 * A diff callback contract for item identity, content equality and an optional change payload.
 * Factories build callbacks from a key selector or from individual lambdas. A shared default
 * compares items by null-safe equality for both identity and content and gives no payload.
 */
package com.jallevo.utils

interface ItemCallback<T> {
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    fun getChangePayload(oldItem: T, newItem: T): Any? = null

    companion object {

        internal val DEFAULT_DIFF_ITEM_CALLBACK: ItemCallback<Any?> = object : ItemCallback<Any?> {
            override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
                return defaultEquals(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
                return defaultEquals(oldItem, newItem)
            }

            override fun getChangePayload(oldItem: Any?, newItem: Any?): Any? = null
        }

        @JvmStatic
        fun <T> default(): ItemCallback<T> {
            // The unchecked cast holds because the default callback accepts any value, nullable
            // ones included.
            return (DEFAULT_DIFF_ITEM_CALLBACK as ItemCallback<T>)
        }
    }
}

/**
 * Creates a new [ItemCallback] instance from the provided comparison and selector functions.
 */
inline fun <T, R> itemCallback(
        crossinline itemIdSelector: (item: T) -> R
): ItemCallback<T> {
    // Identity compares the selected keys while content compares whole items, so two items with id
    // 5 but different names count as the same item with changed contents.
    return object : ItemCallback<T> {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return defaultEquals(itemIdSelector.invoke(oldItem), itemIdSelector.invoke(newItem))
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return defaultEquals(oldItem, newItem)
        }
    }
}

/**
 * Creates a new [ItemCallback] instance from the provided comparison and selector functions.
 */
inline fun <T> itemCallback(
        crossinline areContentsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> defaultEquals(oldItem, newItem) },
        crossinline areItemsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> defaultEquals(oldItem, newItem) },
        crossinline getChangePayload: (oldItem: T, newItem: T) -> Any? = { _, _ -> null },
): ItemCallback<T> {
    // With all defaults, both checks use defaultEquals and no payload is produced.
    return object : ItemCallback<T> {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return areItemsTheSame.invoke(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return areContentsTheSame.invoke(oldItem, newItem)
        }

        override fun getChangePayload(oldItem: T, newItem: T): Any? {
            return getChangePayload.invoke(oldItem, newItem)
        }
    }
}

/**
 * Two nulls are equal and a single null never matches; otherwise equals decides, so
 * defaultEquals(null, null) is true and defaultEquals("a", null) is false.
 */
fun <T> defaultEquals(o1: T?, o2: T?): Boolean {
    return when {
        o1 == null -> o2 == null
        o2 == null -> false
        else -> o1 == o2
    }
}
