/*
 * Receives each emitted data set state and stores its value on the navigation view model. It then
 * hands the same value to the fragment for display.
 */
package com.jallevo.navigation.files

import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

private class FileDataSetCollector<T>(private val fragment: NavigationControllerFragment): FlowCollector<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> {
    override suspend fun emit(value: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>) {
        // Storing comes first, so the view model already holds this value by the time
        // onDisplayDataSet runs.
        fragment.navigationViewModel.dataset = value.value
        fragment.onDisplayDataSet(value.value)
    }
}
