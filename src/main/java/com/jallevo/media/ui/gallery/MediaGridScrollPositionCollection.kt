package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaDataSet

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowKt

internal suspend fun MediaGridFragment.collectScrollPosition(mediaDataSetFlow: Flow<MediaDataSet?>) {
    FlowKt.firstOrNull(FlowKt.filterNotNull(mediaDataSetFlow))
    // Runs only after the data set call returns; collecting then suspends this function.
    scrollPositionViewModel.scrollPosition.collect(MediaGridDisplayPositionCollector(this@collectScrollPosition))
}
