/*
 * Turns a flow of nullable values into a flow of PagingData. Each upstream item is cast to a State
 * holding a FilePagingDataSet, and only the paging data inside it is passed downstream. Collection
 * runs in the collector's coroutine.
 */
package com.jallevo.ui.files.favourites

import androidx.paging.PagingData
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingDataNotNullFlow<T>(
    private val source: Flow<T?>
) : Flow<PagingData<DetailedCloudEntry>> {

    override suspend fun collect(collector: FlowCollector<PagingData<DetailedCloudEntry>>) {
        source.collect {
            // Upstream items must be State<FilePagingDataSet<DetailedCloudEntry>?>; the generic argument is not
            // checked at runtime.
            val dataSet = it as State<FilePagingDataSet<DetailedCloudEntry>?>
            // If the State's value or its pagingData is null, that item emits nothing, so
            // downstream receives only non-null pages.
            dataSet.value?.pagingData?.let { pagingData ->
                collector.emit(pagingData)
            }
        }
    }

}
