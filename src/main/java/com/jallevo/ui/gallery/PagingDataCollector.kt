package com.jallevo.ui.gallery

import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

// Forwards the paging data of each state, skipping states that have none.
private class PagingDataCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<State<FilePagingDataSet<*>>> {

    /**
     * T is erased at runtime, so a wrong T fails only where downstream uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: State<FilePagingDataSet<*>>) {
        value.value?.pagingData?.also {
            downstream.emit(it as T)
        }
    }
}
