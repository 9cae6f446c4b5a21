/*
 * Reads the lazy value and calls load on it.
 */
package com.jallevo.ui.gallery

import com.jallevo.ui.explore.moments.MomentClustersViewModel
import kotlin.Lazy

/**
 * Creates the view model on first access, then runs its load.
 */
internal suspend fun Lazy<MomentClustersViewModel>.loadMomentClusters() {
    value.load()
}
