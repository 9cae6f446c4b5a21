package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaDataSet

import kotlinx.coroutines.flow.Flow

import unnamed.mh5

internal suspend fun MediaGridFragment.collectScrollPosition(mediaDataSetFlow: Flow<MediaDataSet?>) {
    mh5.G(mh5.D(mediaDataSetFlow))
    // Runs only after the data set call returns; collecting then suspends this function.
    scrollPositionViewModel.scrollPosition.collect(MediaGridDisplayPositionCollector(this@collectScrollPosition))
}
