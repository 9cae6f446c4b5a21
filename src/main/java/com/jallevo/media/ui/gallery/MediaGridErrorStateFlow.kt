/*
 * Maps an ErrorViewState flow to its data sets. Each collect starts a fresh upstream collection
 * through MediaGridErrorStateCollector.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaDataSet
import com.jallevo.ui.util.ErrorViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaGridErrorStateFlow(
    private val upstream: Flow<ErrorViewState<MediaDataSet>>
) : Flow<MediaDataSet?> {

    override suspend fun collect(collector: FlowCollector<MediaDataSet?>) {
        upstream.collect(MediaGridErrorStateCollector(collector))
    }
}
