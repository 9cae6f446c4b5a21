package com.jallevo.ui.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.file.OfflineAccessSettings
import com.jallevo.task.BackgroundTasks
import com.jallevo.task.TaskController
import com.jallevo.task.TaskManager
import com.jallevo.task.TaskRecord
import com.jallevo.task.TaskState
import com.jallevo.utils.decrementAndGet
import com.jallevo.utils.incrementAndGet
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs bulk actions on background tasks and keeps a live count of actions in flight, so the screen
 * can show progress.
 */
class TaskRecordOperationsViewModel(
    private val autoUploadManager: Lazy<AutoUploadManager>,
    private val offlineAccessSettings: Lazy<OfflineAccessSettings>,
    private val backgroundTasksManager: TaskManager,
    @BackgroundTasks
    private val taskOperationsScope: CoroutineScope
) : ViewModel() {

    /**
     * The number of running operations (Retry, Pause, etc.)
     */
    private val _activeOperationsCount = MutableStateFlow(0)
    /**
     * Goes up by one when each executeTaskAction call starts and down when it ends. For example,
     * two quick pause taps give 2 until both finish, then 0.
     */
    val activeOperationsCount: StateFlow<Int> = _activeOperationsCount

    private inline fun executeTaskAction(crossinline action: suspend TaskManager.() -> Unit) {
        // The action runs in taskOperationsScope, so it is not a child of viewModelScope. This
        // coroutine only waits on it through join, so clearing the ViewModel stops the wait but
        // not the action.
        viewModelScope.launch {
            _activeOperationsCount.incrementAndGet()
            try {
                taskOperationsScope.launch {
                    backgroundTasksManager.action()
                }.join()
            } finally {
                // The finally block keeps the count balanced even when the wait is cancelled
                // before the action ends.
                _activeOperationsCount.decrementAndGet()
            }
        }
    }

    fun cancel(targets: Iterable<TaskRecord>) {
        executeTaskAction {
            TaskController.COMPANION.cancel(this, targets)
        }
    }

    fun cancelAll() {
        // This uses the task list as it stands at call time. Tasks added after the call are not
        // cancelled.
        cancel(backgroundTasksManager.getTasks())
    }

    fun clearAllFailedTasks() {
        executeTaskAction {
            // The task list is read inside the background action. Only tasks in the Failed state
            // pass, and their ids, not the records, go to cancel.
            getTasks()
                .asSequence()
                .filter {
                    it.state == TaskState.Failed
                }
                .map { it.id }
                .asIterable()
                .let { cancel(it) }
        }
    }

    fun pause(targets: Iterable<TaskRecord>) {
        executeTaskAction {
            TaskController.COMPANION.pause(this, targets)
        }
    }

    fun pauseAll() {
        // Like cancelAll, this pauses only the tasks present at call time.
        pause(backgroundTasksManager.getTasks())
    }

    fun resume(targets: Iterable<TaskRecord>) {
        executeTaskAction {
            TaskController.COMPANION.resume(this, targets)
        }
    }

    fun resumeAll() {
        resume(backgroundTasksManager.getTasks())
    }

    fun retry(targets: Iterable<TaskRecord>) {
        executeTaskAction {
            TaskController.COMPANION.retry(this, targets)
        }
    }

    fun retryAllFailedTasks() {
        executeTaskAction {
            // This uses the same Failed filter as clearAllFailedTasks, but the ids go to retry
            // instead of cancel.
            getTasks()
                .asSequence()
                .filter {
                    it.state == TaskState.Failed
                }
                .map { it.id }
                .asIterable()
                .let { retry(it) }
        }
    }

    fun toggleMobileDataUsageForAutoUploads(enable: Boolean) {
        // The manager is first obtained through Lazy here, on the IO dispatcher. The update is
        // lost if the ViewModel is cleared before the coroutine runs.
        viewModelScope.launch(Dispatchers.IO) {
            autoUploadManager.get().updateConfiguration {
                it.useMobileData = enable
            }
        }
    }

    fun toggleMobileDataUsageForOfflineDownloads(enable: Boolean) {
        // The settings object is first obtained on IO through Lazy, the same way as the
        // auto-upload toggle.
        viewModelScope.launch(Dispatchers.IO) {
            offlineAccessSettings.get().setOfflineAccessMobileDataUsage(enable)
        }
    }
}
