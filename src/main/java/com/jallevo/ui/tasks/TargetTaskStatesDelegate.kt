/*
 * Publishes live task counts for a changing set of task states into TaskRecordCountViewModel. When
 * a new set is assigned, it cancels the previous collection job and resets the published state to
 * None. For a non-empty set, it then collects monitorCount on Dispatchers.Default, emitting
 * Loading, then Loaded per count, or Error.
 */
package com.jallevo.ui.tasks

import androidx.lifecycle.viewModelScope
import com.jallevo.task.TaskMonitor
import com.jallevo.task.TaskMonitor.Companion.monitorCount
import com.jallevo.task.TaskState
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Restarts count monitoring whenever the set of target states changes.
internal class TargetTaskStatesDelegate(
    private val model: TaskRecordCountViewModel
) : ObservableProperty<Set<TaskState>?>(null) {

    override fun beforeChange(
        property: KProperty<*>,
        oldValue: Set<TaskState>?,
        newValue: Set<TaskState>?
    ): Boolean {
        // Sets compare by content regardless of order, so assigning an equal set such as {B, A}
        // after {A, B} vetoes the change and keeps the running monitor.
        return oldValue != newValue
    }

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Set<TaskState>?,
        newValue: Set<TaskState>?
    ) {
        val targetTypes = newValue
        // Cancelling first stops the old flow from writing a stale count after the reset below.
        model.taskLoadingJob?.cancel()
        model._backgroundTasks.value = State.None()
        // A null or empty set leaves the state at None with no job running.
        if (targetTypes != null && targetTypes.isNotEmpty()) {
            model.taskLoadingJob = model.viewModelScope.launch(Dispatchers.Default) {
                model.backgroundTasksManager.monitorCount(
                    targetTypes
                )
                    .onStart {
                        model._backgroundTasks.value = State.Loading()
                    }
                    .onEach {
                        model._backgroundTasks.value = State.Loaded(it)
                    }
                    .catch {
                        // catch handles only upstream failures; after Error, collection ends until
                        // the states change again.
                        model._backgroundTasks.value = State.Error(it)
                    }
                    .collect()
            }
        }
    }
}
