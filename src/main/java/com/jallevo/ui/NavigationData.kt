/*
 * Serializable navigation state holding the last route, or null, and bottom-bar slot override
 * strings under snake_case keys.
 */
package com.jallevo.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NavigationData(
    @SerialName("last_destination") val lastDestinationRoute: String?,
    @SerialName("bottom_bar_slots") val bottomBarSlotOverrides: List<String>,
) {
    companion object {
        /**
         * Empty starting value: no route and no overrides.
         */
        val Default: NavigationData = NavigationData(
            lastDestinationRoute = null,
            bottomBarSlotOverrides = emptyList(),
        )
    }
}
