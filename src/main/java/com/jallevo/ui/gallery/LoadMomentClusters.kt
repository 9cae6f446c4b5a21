package com.jallevo.ui.gallery

import com.jallevo.ui.explore.moments.MomentClustersViewModel
import unnamed.Lazy2

internal suspend fun Lazy2<MomentClustersViewModel>.loadMomentClusters() {
    // Suspends until load() returns; its exceptions reach the caller.
    value.load()
}
