package com.jallevo.utils

import kotlin.reflect.KProperty

/**
 * A cached long for property delegation, without boxing; [clear] makes the next read run the
 * initializer again. The receiver is ignored, so every property using one instance shares its
 * value.
 *
 * Kotlin form of LongCacheValueProperty.java, so that Kotlin callers reach [lazyCachingLong]
 * through a companion object.
 */
class LongCacheValueProperty(private val initializer: () -> Long) {

    private var value: Long = 0
    private var initialized: Boolean = false

    operator fun <T> getValue(ref: T, property: KProperty<*>): Long {
        if (!initialized) {
            value = initializer()
            initialized = true
        }
        return value
    }

    fun clear() {
        initialized = false
    }

    fun isInitialized(): Boolean = initialized

    companion object {
        fun lazyCachingLong(value: () -> Long): LongCacheValueProperty = LongCacheValueProperty(value)
    }
}
