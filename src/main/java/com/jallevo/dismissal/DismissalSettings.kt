/*
 * Keeps an immutable map from string key to DismissMode. set and minus build a new instance only
 * when the map would change and otherwise return the same instance. Equality, hashing and text use
 * the map alone.
 */
package com.jallevo.dismissal

import kotlinx.serialization.Serializable

@Serializable
internal data class DismissalSettings(
    private val values: Map<String, DismissMode>,
) {
    // Serialized only when it differs from the keys of the values map.
    val keys: Set<String> = values.keys

    operator fun get(key: String) = values.get(key)

    /**
     * Data-class equality means re-setting an Until with an equal deadline returns this unchanged.
     */
    fun set(key: String, dismissMode: DismissMode) = if (values.get(key) != dismissMode) {
        DismissalSettings(values + (key to dismissMode))
    } else this

    operator fun minus(key: String): DismissalSettings = if (key in values) {
        DismissalSettings(values - key)
    } else this


    /**
     * keys is left out here, so two instances are equal whenever their maps match.
     */
    override fun hashCode() = values.hashCode()
    override fun equals(other: Any?) = other === this || (other is DismissalSettings && other.values == values)
    override fun toString() = "DismissalSettings(values=$values)"

    companion object {
        val Default: DismissalSettings = DismissalSettings(emptyMap())

        /**
         * On a duplicate key the right-hand settings win, since Map plus keeps the later value.
         */
        internal operator fun DismissalSettings.plus(other: DismissalSettings) = DismissalSettings(values + other.values)
    }
}
