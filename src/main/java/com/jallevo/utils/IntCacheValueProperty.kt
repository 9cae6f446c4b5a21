package com.jallevo.utils

import kotlin.reflect.KProperty

/**
 * A cached int for property delegation, without boxing; [clear] makes the next read run the
 * initializer again. The receiver is ignored, so every property using one instance shares its
 * value.
 *
 * Kotlin form of IntCacheValueProperty.java, so that Kotlin callers reach [lazyCachingInt]
 * through a companion object.
 */
class IntCacheValueProperty(private val initializer: () -> Int) {

    private var value: Int = 0
    private var initialized: Boolean = false

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): Int {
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
        fun lazyCachingInt(value: () -> Int): IntCacheValueProperty = IntCacheValueProperty(value)
    }
}
