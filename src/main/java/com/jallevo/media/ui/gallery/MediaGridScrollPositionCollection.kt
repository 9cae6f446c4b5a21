/*
 * Suspends until the first non-null data set arrives, then applies each emitted scroll position.
 * If the flow ends first, positions are still applied.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaDataSet

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun MediaGridFragment.collectScrollPosition(mediaDataSetFlow: Flow<MediaDataSet?>) {
    mediaDataSetFlow.filterNotNull().firstOrNull()
    scrollPositionViewModel.scrollPosition.collect(MediaGridDisplayPositionCollector(this@collectScrollPosition))
}
