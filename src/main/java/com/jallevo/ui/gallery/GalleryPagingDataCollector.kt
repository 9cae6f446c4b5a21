/*
 * Unwraps loaded paging data from each state and forwards it downstream, skipping states that have
 * none.
 */
package com.jallevo.ui.gallery

import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryPagingDataCollector<T: Any>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<State<FilePagingDataSet<*>>> {
    override suspend fun emit(value: State<FilePagingDataSet<*>>) {
        val pagingData = value.value?.pagingData
        // A null value or null pagingData emits nothing.
        if(pagingData != null) {
            // The cast to T is unchecked.
            downstream.emit(pagingData as T)
        }
    }
}
