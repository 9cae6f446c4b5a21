/*
 * Flow collector that lets the slides adapter restore saved state only when a file data set is
 * present, and blocks restoration while the data set is null.
 */
package com.jallevo.ui.files.preview

import androidx.recyclerview.widget.RecyclerView
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.flow.FlowCollector

private class AdapterStateRestorationCollector(private val adapter: FileNavigationPreviewSlidesAdapter) :
    FlowCollector<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?> {
    override suspend fun emit(value: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        // Under PREVENT the RecyclerView holds back pending saved state, so a restored page
        // position is not applied before any data exists.
        adapter.stateRestorationPolicy = if (value != null) {
            RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        } else {
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        }
    }
}
