/*
 * Holds the background task list as a state flow; assigning targetTaskTypes runs a delegate that
 * cancels the running load and collects a new list from the manager.
 */
package com.jallevo.tasks

import androidx.lifecycle.ViewModel
import com.jallevo.networking.task.BackgroundTasksManager2
import com.jallevo.networking.task.PCBackgroundTask
import com.jallevo.utils.State
import com.jallevo.utils.none
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BackgroundTasksViewModel(
    internal val backgroundTasksManager: BackgroundTasksManager2
) : ViewModel() {

    internal var taskLoadingJob: Job? = null
    internal val _backgroundTasks = MutableStateFlow<State<List<PCBackgroundTask>?>>(none())
    val backgroundTasks: StateFlow<State<List<PCBackgroundTask>?>> = _backgroundTasks

    /**
     * Assigning an equal set is ignored, while null or empty only cancels loading.
     */
    var targetTaskTypes: Set<Int>? by TargetTaskTypesChangeObserver(null, this)
}
