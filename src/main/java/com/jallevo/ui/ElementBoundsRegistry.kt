package com.jallevo.ui

import androidx.compose.ui.geometry.Rect

/**
 * A registry for elements' [Rect] (i.e. screen bounds).
 *
 * Each element is identified by a key of type [T]. An element is considered “registered”
 * once it has a key, and may optionally have a corresponding bounds value.
 *
 * The registry does not observe UI changes itself. It is the caller's responsibility to
 * keep bounds up to date (for example, by calling [update] when a Composable changes its
 * position or size).
 */
interface ElementBoundsRegistry<T> {
    /**
     * The set of registered element keys.
     */
    val keys: Set<T>

    /**
     * Registers an element by [key].
     * If [bounds] is non-null, it should capture the element's current screen bounds.
     */
    fun register(key: T, bounds: Rect? = null)

    /**
     * Updates the [Rect] associated with [key].
     */
    fun update(key: T, bounds: Rect?)

    /**
     * Removes the element registered under [key].
     */
    fun unregister(key: T)

    /**
     * Checks if an element is registered under [key].
     *
     * @param key The key to check.
     * @return `true` if the key exists, `false` otherwise.
     */
    fun contains(key: T): Boolean

    /**
     * Gets the [Rect] of an element.
     *
     * @param key The key of the element to retrieve bounds for.
     * @return The element's bounds, or `null`.
     */
    operator fun get(key: T): Rect?

    companion object {
        /**
         * Creates a new [ElementBoundsRegistry] instance.
         *
         * @return A new [ElementBoundsRegistry] instance.
         */
        operator fun <T> invoke(): ElementBoundsRegistry<T> {
            // Each call returns a separate registry, so every surface that reads or writes the
            // same bounds must share one instance.
            return DefaultElementBoundsRegistry()
        }
    }
}
