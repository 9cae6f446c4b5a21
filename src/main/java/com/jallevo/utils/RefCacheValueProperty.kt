package com.jallevo.utils

/**
 * A [Lazy] whose value can be dropped with [clear]: the next read runs the initializer again.
 * Not thread-safe; meant for per-row caches such as cursor readers.
 *
 * Kotlin form of RefCacheValueProperty.java, so that Kotlin callers reach [lazyCaching] through a
 * companion object.
 */
class RefCacheValueProperty<T>(initializer: () -> T) : Lazy<T> {

    private val initializer: () -> T = initializer
    private var cached: Any? = UNINITIALIZED

    fun clear() {
        cached = UNINITIALIZED
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (cached === UNINITIALIZED) {
                cached = initializer()
            }
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== UNINITIALIZED

    companion object {
        private val UNINITIALIZED = Any()

        fun <T> lazyCaching(value: () -> T): RefCacheValueProperty<T> = RefCacheValueProperty(value)
    }
}
