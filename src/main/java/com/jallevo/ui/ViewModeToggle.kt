/*
 * Toggles the offline section's view mode. It computes the toggled mode from the current state,
 * logs it as the "type" value of the home_offline_view_mode event, and then stores it as the view
 * model's navigation mode.
 */
package com.jallevo.ui

import androidx.compose.runtime.State
import com.jallevo.navigation.files.NavigationViewMode
import com.jallevo.navigation.files.toggle
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

internal class ViewModeToggle(
    private val viewMode: State<NavigationViewMode>,
    private val viewModel: Lazy<OfflineFilesSectionViewModel>,
) : () -> Unit {
    override fun invoke() {
        val viewModeToggle = viewMode.value.toggle()
        event(
            "home_offline_view_mode",
            emptySet(),
            mapOf("type" to viewModeToggle),
            null,
            EventsLogger.default
        )
        viewModel.value.navigationMode = viewModeToggle
    }
}
