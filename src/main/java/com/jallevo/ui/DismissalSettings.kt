/*
 * Holds an immutable, serializable map from string keys to DismissMode; updates return a new
 * instance, or the same one when nothing changes.
 */
package com.jallevo.ui

import kotlinx.serialization.Serializable

@Serializable
data class DismissalSettings(
    private val values: Map<String, DismissMode>,
) {

    val keys: Set<String> = values.keys

    operator fun get(key: String): DismissMode? {
        return values[key]
    }

    fun set(key: String, dismissMode: DismissMode): DismissalSettings {
        // An equal existing mapping returns this, so no new instance is built.
        return if (values[key] != dismissMode) {
            DismissalSettings(values + (key to dismissMode))
        } else {
            this
        }
    }

    operator fun minus(key: String): DismissalSettings {
        return if (values.containsKey(key)) {
            DismissalSettings(values - key)
        } else {
            this
        }
    }

    companion object {

        val NAME = "suggestion_dismissal_settings"

        val default = DismissalSettings(emptyMap())

        /**
         * On duplicate keys the entry from other wins, as Map plus keeps the right-hand value.
         */
        internal operator fun DismissalSettings.plus(other: DismissalSettings): DismissalSettings {
            return DismissalSettings(values + other.values)
        }
    }
}
