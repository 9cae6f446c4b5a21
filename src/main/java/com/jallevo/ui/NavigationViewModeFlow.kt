package com.jallevo.ui

import com.jallevo.navigation.files.NavigationViewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream section settings to their navigation view mode.
internal class NavigationViewModeFlow(private val upstream: Flow<OfflineFilesSectionSettings>) :
    Flow<NavigationViewMode> {
    /**
     * Each collect subscribes to upstream anew and maps every emitted settings value, one at a
     * time.
     */
    override suspend fun collect(collector: FlowCollector<NavigationViewMode>) = upstream
        .collect(NavigationViewModeCollector(collector))
}
