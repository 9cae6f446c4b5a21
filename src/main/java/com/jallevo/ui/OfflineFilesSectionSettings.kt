/*
 * Holds the serializable section settings, which carry just the navigation view mode.
 */
package com.jallevo.ui

import com.jallevo.navigation.files.NavigationViewMode
import kotlinx.serialization.Serializable

@Serializable
data class OfflineFilesSectionSettings(val navigationViewMode: NavigationViewMode) {
    companion object {
        /**
         * Default uses the grid view mode.
         */
        val Default: OfflineFilesSectionSettings = OfflineFilesSectionSettings(NavigationViewMode.GRID)
    }
}
