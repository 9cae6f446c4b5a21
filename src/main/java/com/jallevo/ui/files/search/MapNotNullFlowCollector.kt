package com.jallevo.ui.files.search

import androidx.paging.PagingData
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

// Forwards the paging data of each state's value, skipping states that have none.
internal class MapNotNullFlowCollector<T>(private val thisUnsafeFlow: FlowCollector<PagingData<DetailedCloudEntry>>) : FlowCollector<T> {
    /**
     * Each item must be a State whose value is a FilePagingDataSet or null; any other type throws
     * ClassCastException.
     */
    override suspend fun emit(state: T) {
        ((state as State<*>).value as FilePagingDataSet<DetailedCloudEntry>?)
                ?.pagingData
                ?.let { thisUnsafeFlow.emit(it) }
    }
}
