/*
 * Implements DataSetSource with fixed, empty state: no current rule, a data set that stays at
 * None, updates that are never reported as paused, and pause and resume calls that do nothing.
 */
package com.jallevo.ui

import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.file.CloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MemoriesOverviewDataSetSource :
    DataSetSource<IndexBasedDataSet<CloudEntry, *>, CloudEntry> {
    override val currentRule: MutableStateFlow<CloudEntry?> = MutableStateFlow(null)
    override val dataSetState: StateFlow<State<IndexBasedDataSet<CloudEntry, *>>> = MutableStateFlow(State.None())
    override val updatesPaused: StateFlow<Boolean> = MutableStateFlow(false)

    override fun resumeUpdates(set: IndexBasedDataSet<CloudEntry, *>) {
    }

    override fun pauseUpdates() {
    }
}
