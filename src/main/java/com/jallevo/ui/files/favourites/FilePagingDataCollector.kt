/*
 * Unwraps each upstream State to its PagingData and forwards it downstream; when the State's value
 * or its pagingData is null, nothing is emitted for that item.
 */
package com.jallevo.ui.files.favourites

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State

import kotlinx.coroutines.flow.FlowCollector

import androidx.paging.PagingData

internal class FilePagingDataCollector(
    private val downstream: FlowCollector<PagingData<DetailedCloudEntry>>
) : FlowCollector<State<FilePagingDataSet<DetailedCloudEntry>?>> {

    override suspend fun emit(value: State<FilePagingDataSet<DetailedCloudEntry>?>) {
        value.value?.pagingData?.let { downstream.emit(it) }
    }
}
