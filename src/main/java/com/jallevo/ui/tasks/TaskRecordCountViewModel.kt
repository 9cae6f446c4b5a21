/*
 * Exposes task counts and unmet constraints from a TaskManager to the UI. The get methods return
 * snapshots. Assigning targetTaskStates drives backgroundTasksCount through
 * TargetTaskStatesDelegate, which owns taskLoadingJob and _backgroundTasks.
 */
package com.jallevo.ui.tasks

import androidx.lifecycle.ViewModel
import com.jallevo.task.Constraint
import com.jallevo.task.TaskManager
import com.jallevo.task.TaskMonitor
import com.jallevo.task.TaskMonitor.Companion.getCount
import com.jallevo.task.TaskMonitor.Companion.getUnmetConstraints
import com.jallevo.task.TaskMonitor.Companion.monitorCount
import com.jallevo.task.TaskMonitor.Companion.monitorUnmetConstraints
import com.jallevo.task.TaskState
import com.jallevo.utils.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TaskRecordCountViewModel(
    internal val backgroundTasksManager: TaskManager
) : ViewModel() {

    /**
     * Holds at most the current monitor; the delegate replaces and cancels it.
     */
    internal var taskLoadingJob: Job? = null
    internal val _backgroundTasks = MutableStateFlow<State<Int>>(State.None())

    val backgroundTasksCount: StateFlow<State<Int>> = _backgroundTasks

    /**
     * Starts null, so nothing is monitored until a non-empty set is assigned.
     */
    var targetTaskStates: Set<TaskState>? by TargetTaskStatesDelegate(this)

    fun getCount(): Int {
        // Counts every task from getTasks regardless of state.
        return backgroundTasksManager.getTasks().size
    }

    fun getCount(type: TaskState): Int {
        return backgroundTasksManager.getCount(type)
    }

    fun getCount(types: Collection<TaskState>): List<Int> {
        // Returns one count per element in iteration order; duplicate types are counted again.
        return types.map { getCount(it) }
    }

    fun getUnmetConstraints(): Set<Constraint> {
        return backgroundTasksManager.getUnmetConstraints()
    }

    /**
     * Returns a separate flow that the caller collects; it is unrelated to backgroundTasksCount.
     */
    fun monitorCount(types: Set<TaskState>): Flow<Int> {
        return backgroundTasksManager.monitorCount(types)
    }

    fun monitorUnmetConstraints(): Flow<Set<Constraint>> {
        return backgroundTasksManager.monitorUnmetConstraints()
    }
}
