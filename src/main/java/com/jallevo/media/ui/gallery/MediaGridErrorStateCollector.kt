/*
 * Casts each value to ErrorViewState and forwards the data set from its state() to the wrapped
 * collector.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.media.model.MediaDataSet
import com.jallevo.ui.util.ErrorViewState

import kotlinx.coroutines.flow.FlowCollector

class MediaGridErrorStateCollector<T>(
    private val collector: FlowCollector<MediaDataSet?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as ErrorViewState<MediaDataSet>).state())
    }
}
