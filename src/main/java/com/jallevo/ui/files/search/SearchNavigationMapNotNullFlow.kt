/*
 * Turns a flow of State-wrapped paging data sets into a flow of PagingData, skipping any state
 * that has no paging data.
 */
package com.jallevo.ui.files.search

import androidx.paging.PagingData
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SearchNavigationMapNotNullFlow(private val unsafeTransformInlined : Flow<State<FilePagingDataSet<DetailedCloudEntry>>>) : Flow<PagingData<DetailedCloudEntry>> {
    override suspend fun collect(collector: FlowCollector<PagingData<DetailedCloudEntry>>) {
        // Each collect starts a fresh collection of the upstream flow through
        // SearchNavigationFlowCollector.
        unsafeTransformInlined.collect(SearchNavigationFlowCollector(collector))
    }
}
