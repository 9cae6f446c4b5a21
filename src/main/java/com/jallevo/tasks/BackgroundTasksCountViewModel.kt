/*
 * Holds the task count as a state flow; assigning targetTaskStatuses runs a delegate that cancels
 * the running load and collects a new count.
 */
package com.jallevo.tasks

import androidx.lifecycle.ViewModel
import com.jallevo.networking.task.BackgroundTasksManager2
import com.jallevo.utils.State
import com.jallevo.utils.none
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BackgroundTasksCountViewModel(
    internal val backgroundTasksManager: BackgroundTasksManager2
) : ViewModel() {

    internal var taskLoadingJob: Job? = null
    internal val _backgroundTasks = MutableStateFlow<State<Int?>>(none())
    val backgroundTasksCount: StateFlow<State<Int?>> = _backgroundTasks

    /**
     * Assigning an equal set changes nothing, while null or empty stops loading.
     */
    var targetTaskStatuses: Set<Int>? by TargetTaskStatusesChangeObserver(null, this)
}
