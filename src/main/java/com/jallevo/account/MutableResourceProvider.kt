package com.jallevo.account

/**
 * A [ResourceProvider] whose resources can be dropped: the next get for the key makes a new one.
 */
interface MutableResourceProvider<T, R> : ResourceProvider<T, R> {

    /**
     * Returns true if a resource was held for the key.
     */
    fun remove(key: T): Boolean
}
