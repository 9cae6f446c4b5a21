/*
 * Wraps a default entry selection in an observing selection, hands it to a group tracker, and
 * exposes the tracker's selected groups as a state flow. Tracking runs in a coroutine on the view
 * model scope.
 */
package com.jallevo.ui.files.files

import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.ElementGroup
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.selection.BaseSelectionViewModel
import com.jallevo.ui.selection.DefaultDetailedCloudEntrySelection
import com.jallevo.ui.selection.GroupSelectionTracker
import com.jallevo.ui.selection.ObservingDetailedCloudEntrySelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GroupSelectionViewModel : BaseSelectionViewModel<DetailedCloudEntry, ObservingDetailedCloudEntrySelection<DetailedCloudEntry>>(ObservingDetailedCloudEntrySelection(DefaultDetailedCloudEntrySelection())) {

    private val tracker: GroupSelectionTracker<DetailedCloudEntry> = GroupSelectionTracker(selection)

    val selectedGroups: StateFlow<Set<ElementGroup>> = tracker.selectedGroups

    private var trackingJob: Job? = null
    fun startGroupSelectionTracking(groups: List<ElementGroup>?, items: List<DetailedCloudEntry?>) {
        // Cancelling the previous job first keeps at most one tracking coroutine running when this
        // is called again with new groups or items.
        trackingJob?.cancel()
        trackingJob = viewModelScope.launch {
            // A null group list is passed on as an empty list.
            tracker.startTracking(groups.orEmpty(), items)
        }
    }
}
