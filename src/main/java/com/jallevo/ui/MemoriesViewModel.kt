/*
 * Turns the data set loaded through the DataSetProvider into a StateFlow of plain entry lists. The
 * dataSetState inherited from DataSetViewModel is mapped by mapToEntriesList, which keeps the kind
 * of state and its error or progress while replacing the data set with its entries. The flow is
 * shared in viewModelScope and stays active for 5000 ms after the last collector leaves.
 */
package com.jallevo.ui

import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.DataSetViewModel
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.images.ImageLoader
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MemoriesViewModel(
    val dataSetProvider: DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>,
    val imageLoader: ImageLoader,
) : DataSetViewModel<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>(dataSetProvider) {

    /**
     * The initial value is mapped at once from dataSetState.value, so a first collector sees the
     * current entries rather than a placeholder.
     */
    val currentState: StateFlow<State<List<CloudEntry>>> = dataSetState.map {
        it.mapToEntriesList()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = dataSetState.value.mapToEntriesList(),
    )

    private fun State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>.mapToEntriesList(): State<List<CloudEntry>> {
        // Each State variant maps to the same variant, so a data set that is absent outside Loaded
        // stays null instead of becoming an empty list.
        return when (this) {
            is State.Error -> State.Error(error, value?.entries())
            is State.Loaded -> State.Loaded(value.entries() as List<CloudEntry>)
            is State.Loading -> State.Loading(progress, value?.entries())
            is State.None -> State.None(value?.entries())
        }
    }
}
