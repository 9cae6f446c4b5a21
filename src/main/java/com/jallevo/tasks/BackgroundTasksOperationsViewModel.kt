/*
 * Runs bulk and per-task operations on the background task manager off the main thread and
 * publishes how many are still in flight. Each public method hands one manager call to a shared
 * helper, which launches it on the IO dispatcher, raising a counter before and lowering it in a
 * finally block.
 */
package com.jallevo.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.networking.task.BackgroundTasksManager2
import com.jallevo.networking.task.PCBackgroundTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundTasksOperationsViewModel(
    private val backgroundTasksManager: BackgroundTasksManager2,
) : ViewModel() {

    private val _activeOperationsCount = MutableStateFlow(0)
    /**
     * Atomic increments keep overlapping launches from losing updates to the count that the flow
     * mirrors.
     */
    private val activeTasks = AtomicInteger(0)

    val activeOperationsCount: StateFlow<Int> = _activeOperationsCount

    private inline fun executeTaskAction(
        crossinline action: BackgroundTasksManager2.() -> Unit,
    ) {
        viewModelScope.launch {
            // For example, two overlapping calls publish 1 then 2, then 1 and 0 as they finish.
            _activeOperationsCount.emit(activeTasks.incrementAndGet())
            try {
                withContext(Dispatchers.IO) {
                    backgroundTasksManager.action()
                }
            } finally {
                _activeOperationsCount.emit(activeTasks.decrementAndGet())
            }
        }
    }

    fun cancelAllTasks() {
        executeTaskAction { cancelAll() }
    }

    /**
     * An empty collection still counts as one operation while the call runs.
     */
    fun cancelTasks(targets: Collection<PCBackgroundTask>) {
        executeTaskAction { cancelTasks(targets) }
    }

    fun clearAllFailedTasks() {
        executeTaskAction { clearAllFailed() }
    }

    fun pauseAllTasks() {
        executeTaskAction { pauseAll() }
    }

    fun pauseTasks(targets: Collection<PCBackgroundTask>) {
        executeTaskAction { pauseTasks(targets) }
    }

    fun restartAllFailedTasks() {
        executeTaskAction { restartAllFailed() }
    }

    fun resumeAllTasks() {
        executeTaskAction { resumeAll() }
    }

    fun resumeTasks(targets: Collection<PCBackgroundTask>) {
        executeTaskAction { resumeTasks(targets) }
    }
}
