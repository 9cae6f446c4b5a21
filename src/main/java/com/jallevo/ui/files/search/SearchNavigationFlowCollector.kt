/*
 * Unwraps State values into paging data for a downstream collector of PagingData.
 */
package com.jallevo.ui.files.search

import androidx.paging.PagingData
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class SearchNavigationFlowCollector<T>(private val unsafeFlow : FlowCollector<PagingData<DetailedCloudEntry>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null State value or a null pagingData returns without emitting anything; a value that
        // is not a State throws ClassCastException.
        return unsafeFlow.emit(((value as State<FilePagingDataSet<*>>).value?.pagingData as? PagingData<DetailedCloudEntry>) ?: return)
    }
}
