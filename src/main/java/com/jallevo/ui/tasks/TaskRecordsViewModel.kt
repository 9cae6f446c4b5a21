/*
 * Turns the chosen task types into a live list of unfinished task records for the UI. Setting
 * targetTaskTypes cancels any running collection. For a non-empty set it starts a new one in
 * viewModelScope. That collection reads the manager's monitor flow on the IO dispatcher and
 * publishes None, then Loading, then Loaded or Error into backgroundTasks.
 */
package com.jallevo.ui.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.task.TaskManager
import com.jallevo.task.TaskRecord
import com.jallevo.task.TaskState
import com.jallevo.utils.State
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class TaskRecordsViewModel(
    private val backgroundTasksManager: TaskManager,
): ViewModel() {

    /**
     * Only one collection runs at a time; it is cancelled on each change of targetTaskTypes or
     * when viewModelScope ends.
     */
    private var taskLoadingJob: Job? = null

    private val _backgroundTasks = MutableStateFlow<State<List<TaskRecord>>>(State.None())
    val backgroundTasks: StateFlow<State<List<TaskRecord>>>
        get() = _backgroundTasks
    /**
     * Assigning an equal set does nothing; assigning null or an empty set stops collection but
     * leaves the last published state in place.
     */
    var targetTaskTypes: Set<String>? by Delegates.observable<Set<String>?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            taskLoadingJob?.cancel()
            if (newValue != null && newValue.isNotEmpty()) {
                _backgroundTasks.value = State.None()
                taskLoadingJob = viewModelScope.launch {
                    backgroundTasksManager.monitor()
                    backgroundTasksManager
                        .monitor(newValue)
                        .flowOn(Dispatchers.IO)
                        .sample(500)
                        .onStart {
                            _backgroundTasks.value = State.Loading()
                        }
                        .catch {
                            _backgroundTasks.value = State.Error(it)
                        }
                        .collect {
                            // Finished tasks are not listed.
                            _backgroundTasks.value = State.Loaded(it.filterNot {
                                it.state == TaskState.Completed || it.state == TaskState.Cancelled
                            })
                        }
                }
            }
        }
    }

}
