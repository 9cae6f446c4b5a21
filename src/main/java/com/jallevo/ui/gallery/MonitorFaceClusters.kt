package com.jallevo.ui.gallery

import com.jallevo.ui.explore.faces.FaceClustersViewModel
import unnamed.Lazy2

/**
 * Suspends for as long as monitor() does.
 */
internal suspend fun Lazy2<FaceClustersViewModel>.monitorFaceClusters() {
    value.monitor()
}
