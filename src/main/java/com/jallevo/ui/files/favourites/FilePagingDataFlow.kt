/*
 * Presents a Flow of State-wrapped paging data sets as a Flow of PagingData; each collection
 * collects upstream through FilePagingDataCollector, which drops the null cases and forwards the
 * rest.
 */
package com.jallevo.ui.files.favourites

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.paging.PagingData

internal class FilePagingDataFlow(
    private val upstream: Flow<State<FilePagingDataSet<DetailedCloudEntry>?>>
) : Flow<PagingData<DetailedCloudEntry>> {

    override suspend fun collect(collector: FlowCollector<PagingData<DetailedCloudEntry>>) {
        upstream.collect(FilePagingDataCollector(collector))
    }
}
