/*
 * Forwards each emitted data-set state to a NavigationControllerFragment. The unwrapped
 * FileDataSet is stored in the navigation view model first, then passed to the fragment for
 * display.
 */
package com.jallevo.ui.files.files

import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class FileDataSetCollector(
    private val fragment: NavigationControllerFragment,
) : FlowCollector<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> {

    override suspend fun emit(value: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>) {
        // The set is stored before it is displayed, so the view model already holds it when
        // onDisplayDataSet runs.
        fragment.navigationViewModel.setDataset(value.value)
        fragment.onDisplayDataSet(value.value)
    }
}
