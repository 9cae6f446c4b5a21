/*
 * Exposes the stored navigation mode settings as a flow and writes changes back through DataStore
 * in coroutines launched in viewModelScope, so a write still pending when the view model is
 * cleared is cancelled.
 */
package com.jallevo.ui.files

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class NavigationModeSettingsViewModel internal constructor(
    private val navigationModeSettingsStore: DataStore<NavigationModeSettings>
) : ViewModel(),
    NavigationModeSettingsSource {

    override val current: Flow<NavigationModeSettings> = navigationModeSettingsStore.data

    /**
     * The new value is built from the stored value inside updateData, which DataStore runs as one
     * read-modify-write, so concurrent set calls for different keys keep each other's changes.
     */
    override fun set(key: String?, mode: NavigationViewMode) {
        viewModelScope.launch {
            navigationModeSettingsStore.updateData {
                it.set(key, mode)
            }
        }
    }

    /**
     * Replaces the whole stored value without reading it, so any change made in between is
     * overwritten.
     */
    override fun update(settings: NavigationModeSettings) {
        viewModelScope.launch {
            navigationModeSettingsStore.updateData {
                settings
            }
        }
    }
}
