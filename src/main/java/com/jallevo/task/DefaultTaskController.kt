/*
 * Moves task records between states by id and starts or stops one coroutine that runs the task
 * updaters over the record holder. Each of the four state methods passes a conditional transition
 * to the holder's update and reports whether any id ended in the target state. The running job is
 * swapped under the instance lock, and a boolean flow tells observers whether execution was
 * started or stopped.
 */
package com.jallevo.task

import com.jallevo.utils.CompletedJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

internal class DefaultTaskController(
    private val taskRecordHolder: CategorizedTaskRecordHolder<String>,
    private val taskExecutors: Set<TaskUpdater>,
    private val operationsScope: CoroutineScope
) : TaskController {
    /**
     * Starts as an already completed job, so the first start call sees it as inactive and
     * launches.
     */
    private var taskExecutionJob: Job = CompletedJob

    /**
     * Changed only after a locked section has decided that a job was launched or cancelled.
     */
    private val _taskExecutionState = MutableStateFlow(false)
    private val taskExecutionState: StateFlow<Boolean> = _taskExecutionState.asStateFlow()
    override fun getTaskExecutionState(): StateFlow<Boolean> = taskExecutionState


    override suspend fun cancel(ids: Iterable<UUID>): Boolean {
        // Counts the ids whose record ends as Cancelled, so one match is enough for true; an empty
        // iterable gives false.
        return ids.count {
            val changedTaskRecord = taskRecordHolder.update(it) { record ->
                if (with(TaskState) { record.state.canBeCancelled }) {
                    with(TaskRecord) { record.withState(TaskState.Cancelled) }
                } else {
                    // A record that cannot be cancelled is returned unchanged.
                    record
                }
            }
            // A null result from update counts as a miss.
            changedTaskRecord?.state == TaskState.Cancelled
        } > 0
    }

    override suspend fun pause(ids: Iterable<UUID>): Boolean {
        return ids.count {
            val changedTaskRecord = taskRecordHolder.update(it) { record ->
                if (with(TaskState) { record.state.canBePaused }) {
                    with(TaskRecord) { record.withState(TaskState.Paused) }
                } else {
                    record
                }
            }
            changedTaskRecord?.state == TaskState.Paused
        } > 0
    }

    override suspend fun resume(ids: Iterable<UUID>): Boolean {
        return ids.count {
            val changedTaskRecord = taskRecordHolder.update(it) { record ->
                if (with(TaskState) { record.state.canBeResumed }) {
                    // Resuming re-queues the record; retry below uses the same Queued target.
                    with(TaskRecord) { record.withState(TaskState.Queued) }
                } else {
                    record
                }
            }
            changedTaskRecord?.state == TaskState.Queued
        } > 0
    }

    override suspend fun retry(ids: Iterable<UUID>): Boolean {
        return ids.count {
            val changedTaskRecord = taskRecordHolder.update(it) { record ->
                if (with(TaskState) { record.state.canBeRetried }) {
                    with(TaskRecord) { record.withState(TaskState.Queued) }
                } else {
                    record
                }
            }
            changedTaskRecord?.state == TaskState.Queued
        } > 0
    }

    override fun startExecutingTasks(): Boolean {
        var isJobStarted = false
        // The lock makes the isActive check and the launch one step, so two concurrent callers
        // cannot both launch a job.
        synchronized(this) {
            if (!taskExecutionJob.isActive) {
                isJobStarted = true
                taskExecutionJob = operationsScope.launch {
                    taskRecordHolder.launchUpdaters(taskExecutors)
                }
            }
        }
        if (isJobStarted) {
            // Set outside the lock; compareAndSet leaves the flow alone if it already reads true.
            _taskExecutionState.compareAndSet(expect = false, update = true)
        }
        return isJobStarted
    }

    override fun stopExecutingTasks(): Boolean {
        var isJobCancelled = false
        synchronized(this) {
            if (taskExecutionJob.isActive) {
                isJobCancelled = true
                // This only requests cancellation; the method does not wait for the job to finish.
                taskExecutionJob.cancel()
            }
        }
        if (isJobCancelled) {
            _taskExecutionState.compareAndSet(expect = true, update = false)
        }
        return isJobCancelled
    }
}
