/*
 * Reads the lazy value and calls monitor on it.
 */
package com.jallevo.ui.gallery

import com.jallevo.ui.explore.faces.FaceClustersViewModel
import kotlin.Lazy

/**
 * Creates the view model on first access, then runs its monitor.
 */
internal suspend fun Lazy<FaceClustersViewModel>.monitorFaceClusters() {
    value.monitor()
}
