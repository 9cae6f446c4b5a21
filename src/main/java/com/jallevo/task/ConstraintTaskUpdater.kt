/*
 * Keeps task states in step with the constraints the tasks declare. launch watches a
 * TaskRecordHolder in two ways. A subscription to added tasks starts one monitorConstraintStates
 * job per constraint, and a change collector re-resolves eligible tasks directly. Each monitoring
 * job acts only while the TaskConstraintCounter reports a positive count for its constraint, and
 * then re-resolves matching tasks on every CompositeConstraintMonitor change. Every path ends in
 * updateTask, which asks TaskStateResolver for the new state.
 */
package com.jallevo.task

import com.jallevo.task.TaskRecord.Companion.withState
import com.jallevo.task.TaskRecordHolder.Companion.monitorChanges
import com.jallevo.task.TaskRecordHolder.Companion.subscribe
import com.jallevo.task.TaskStateResolver.Companion.resolve
import com.jallevo.utils.plusAssign
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class ConstraintTaskUpdater(
    private val compositeConstraintMonitor: CompositeConstraintMonitor,
    private val taskConstraintCounter: TaskConstraintCounter,
    private val taskStateResolver: TaskStateResolver
) : TaskUpdater {

    override suspend fun launch(holder: TaskRecordHolder) {
        coroutineScope {
            // Keyed by constraint so that a constraint shared by several tasks gets a single job;
            // entries are never removed here, so a job keeps running after its tasks finish, until
            // the scope ends.
            val activeConstraintJobs = ConcurrentHashMap<Constraint, Job>()
            // Start one monitoring job per distinct constraint of newly added tasks.
            this += holder.subscribe(setOf(TaskRecord.Event.ADD)) { _, _, task ->
                if (task!!.constraints.isNotEmpty()) {
                    for (constraint in task.constraints) {
                        activeConstraintJobs.computeIfAbsent(constraint) {
                            launch {
                                monitorConstraintStates(holder, constraint)
                            }
                        }
                    }
                }
            }

            launch {
                // Only tasks that have constraints and are Queued, Pending, or Failed without a
                // terminal error are re-resolved on add or update; tasks in any other state are
                // left alone.
                holder.monitorChanges(setOf(TaskRecord.Event.ADD, TaskRecord.Event.UPDATE)) { _, _, task ->
                    task!!.constraints.isNotEmpty() && when (task.state) {
                        TaskState.Queued -> true
                        TaskState.Pending -> true
                        TaskState.Failed -> TasksKt.getHasTerminalError(task).not()
                        else -> false
                    }
                }.collect { task ->
                    updateTask(holder, task.id)
                }
            }
            // Suspends until the caller cancels, so launch never returns normally, and cancelling
            // it tears down the child jobs launched above.
            awaitCancellation()
        }
    }

    /**
     * The count flow, seeded with the current value, treats two zero counts or two positive counts
     * as equal, so only zero-to-positive and positive-to-zero transitions pass: counts 0, 2, 3, 0
     * emit 0, 2, 0. collectLatest cancels the running change collection when the count falls back
     * to zero.
     */
    private suspend fun monitorConstraintStates(holder: TaskRecordHolder, constraint: Constraint) {
        holder.asFlow()
            .filter { task -> getRequiresConstraintMonitoring(task.state) && task.constraints.contains(constraint) }
            .let { constraintTasks ->
                taskConstraintCounter.monitor(constraint)
                    .onStart { emit(taskConstraintCounter.get(constraint)) }
                    .distinctUntilChanged { previousCount, newCount ->
                        (previousCount == 0 && newCount == 0) || (previousCount > 0 && newCount > 0)
                    }
                    .collectLatest { constraintCount ->
                        if (constraintCount > 0) {
                            // While the count is positive, each constraint change restarts
                            // collection of the matching tasks through flatMapLatest, which drops
                            // any unfinished pass from the previous change, and each task is
                            // re-resolved.
                            compositeConstraintMonitor.monitorChanges(constraint)
                                .flatMapLatest {
                                    constraintTasks
                                }.collect { task ->
                                    updateTask(holder, task.id)
                                }
                        }
                    }
            }
    }

    private fun updateTask(holder: TaskRecordHolder, taskId: UUID) {
        // The resolver sees the task as passed to update, and only its state is replaced in the
        // returned record.
        holder.update(taskId) { task ->
            val newState = taskStateResolver.resolve(task)
            task.withState(newState)
        }
    }

    /**
     * Completed, Cancelled and Paused tasks are skipped by monitorConstraintStates; every other
     * state stays eligible, including Failed even with a terminal error.
     */
    private fun getRequiresConstraintMonitoring(taskState: TaskState): Boolean {
        return when (taskState) {
            TaskState.Completed -> false
            TaskState.Cancelled -> false
            TaskState.Paused -> false
            else -> true
        }
    }
}
