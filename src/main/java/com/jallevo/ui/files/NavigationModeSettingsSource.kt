/*
 * Publishes the current navigation mode settings as a flow and accepts single-mode or
 * whole-settings updates.
 */
package com.jallevo.ui.files

import kotlinx.coroutines.flow.Flow

interface NavigationModeSettingsSource {
    val current: Flow<NavigationModeSettings>

    fun set(remoteId: String? = null, mode: NavigationViewMode)

    fun update(settings: NavigationModeSettings)
}
