/*
 * Adapts a flow of untyped states into paging data by collecting the source through
 * MapNotNullFlowCollector; each collect subscribes to the source anew.
 */
package com.jallevo.ui.files.search

import androidx.paging.PagingData
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapNotNullFlow(private val thisUnsafeTransform: Flow<Any?>) : Flow<PagingData<DetailedCloudEntry>> {
    override suspend fun collect(collector: FlowCollector<PagingData<DetailedCloudEntry>>) {
        thisUnsafeTransform.collect(MapNotNullFlowCollector(collector))
    }
}
