/*
 * Holds a serializable navigation view mode per remote id, with a global mode as fallback. The
 * object is immutable: set returns a new instance, or the same one when nothing changes.
 */
package com.jallevo.ui.files

@kotlinx.serialization.Serializable
data class NavigationModeSettings(
    private val global: NavigationViewMode,
    private val values: Map<String, NavigationViewMode>,
) {
    operator fun get(remoteId: String? = null): NavigationViewMode {
        // For example, with values {"a" to m}, get("a") gives m, while get("b") and get(null) give
        // global.
        return remoteId?.let { values[it] } ?: global
    }

    fun set(remoteId: String? = null, mode: NavigationViewMode) : NavigationModeSettings {
        if(remoteId == null) {
            if(global != mode) {
                return copy(global = mode)
            }
        } else {
            // Only the stored entry is compared, so a mode equal to global is still stored for
            // that remote.
            if (values[remoteId] != mode) {
                return NavigationModeSettings(global, values + (remoteId to mode))
            }
        }
        return this
    }

    companion object {
        val Default = NavigationModeSettings(
            global = NavigationViewMode.getDefault(),
            values = emptyMap()
        )
    }
}
