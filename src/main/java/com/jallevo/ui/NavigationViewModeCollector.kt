/*
 * Unwraps each upstream value as section settings and emits only its navigation view mode
 * downstream.
 */
package com.jallevo.ui

import com.jallevo.navigation.files.NavigationViewMode
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationViewModeCollector<T>(
    private val downstream: FlowCollector<NavigationViewMode>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-settings value throws ClassCastException.
        val navigationViewMode = (value as OfflineFilesSectionSettings).navigationViewMode
        downstream.emit(navigationViewMode)
    }
}
