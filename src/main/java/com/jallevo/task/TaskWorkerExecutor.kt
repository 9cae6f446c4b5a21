/*
 * Runs tasks from a TaskRecordHolder, one coroutine per task. launch loops: it takes a slot from
 * the governor, waits for a task that is Pending, passes taskFilter and has no ExecutionLock, then
 * in one update marks it Running under this loop's lock UUID and starts a child coroutine. The
 * child cancels itself if the task is removed or leaves Running, runs the worker on
 * workerDispatcher and writes the outcome state and data. It then drops the lock and returns the
 * slot. Each governor.request is matched by one release, either in the child or in the loop when
 * nothing was launched.
 */
package com.jallevo.task

import com.jallevo.task.CancellationReason.CANCELLED
import com.jallevo.task.CancellationReason.REMOVED
import com.jallevo.task.CancellationReason.TRANSIENT
import com.jallevo.task.Data.Companion.contains
import com.jallevo.task.MutableExecutionState.Companion.snapshot
import com.jallevo.task.TaskRecord.Companion.copy
import com.jallevo.task.TaskRecord.Event
import com.jallevo.task.TaskRecordHolder.Companion.monitorChanges
import com.jallevo.task.TaskRecordHolder.Companion.subscribe
import com.jallevo.task.TaskState.Blocked
import com.jallevo.task.TaskState.Cancelled
import com.jallevo.task.TaskState.Completed
import com.jallevo.task.TaskState.Failed
import com.jallevo.task.TaskState.Paused
import com.jallevo.task.TaskState.Pending
import com.jallevo.task.TaskState.Queued
import com.jallevo.task.TaskState.Running
import com.jallevo.utils.SLog
import com.jallevo.utils.plusAssign
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A null taskFilter accepts every task. taskFailureInterceptor's data is merged into a failed
 * task's data next to the error.
 */
class TaskWorkerExecutor(
    private val taskWorkerFactory: TaskWorker.Factory,
    internal val governor: ExecutionGovernor,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val taskFailureInterceptor: TaskFailureInterceptor,
    private val taskFilter: ((TaskRecord?) -> Boolean)? = null,
) : TaskUpdater {

    /**
     * Every outcome, including a missing worker or a thrown Exception, goes through
     * resolveTaskStatePostExecute, which moves a still-Running record to its end state.
     */
    private suspend fun execute(holder: TaskRecordHolder, record: TaskRecord) {
        // The cast throws ClassCastException unless the record carries a MutableExecutionState;
        // the worker gets this object, and its data is copied into the final snapshot.
        val mutableState = record.executionState as MutableExecutionState
        // A null worker counts as a failure: the IllegalStateException makes the record Failed
        // with that error in its data.
        val worker = taskWorkerFactory.create(record.type, record.parameters)
            ?: return resolveTaskStatePostExecute(IllegalStateException("Cannot create TaskWorker instance for $record."), null, holder, record, mutableState)

        var result: Data? = null
        var exception: Exception? = null

        try {
            // Cancelling this coroutine, as the monitor does, surfaces here as a
            // CancellationException and is caught like any Exception, so the finally still records
            // the run (Queued if the task is still Running).
            result = withContext(workerDispatcher) { worker.execute(record.type, record.parameters, mutableState) }
        } catch (e: Exception) {
            exception = e
        } finally {
            resolveTaskStatePostExecute(exception, result, holder, record, mutableState)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun findNextPendingTask(holder: TaskRecordHolder): TaskRecord {
        val tasksFlow = holder.asFlow()
        val isPendingTask: (TaskRecord) -> Boolean = { record ->
            (taskFilter == null || taskFilter.invoke(record)) && record.state == Pending &&
                    ExecutionLock !in record.executionState.data
        }
        // Re-scan all tasks initially and whenever a pending task is added or updated.
        return holder.monitorChanges(setOf(Event.ADD, Event.UPDATE)) { _, _, current ->
            isPendingTask(current!!)
        }.map { }
            .onStart { emit(Unit) }
            .flatMapLatest { tasksFlow }
            .filter { isPendingTask(it) }
            .first()
    }

    /**
     * REMOVE is checked before state, so a removed task that was still Running yields REMOVED. A
     * finished task yields null, meaning a plain cancel. Running is reached only for an UPDATE
     * that left the task Running, which the caller skips.
     */
    private fun getCancellationReason(event: Event, record: TaskRecord): CancellationReason? {
        if (event == Event.REMOVE) {
            return REMOVED
        }
        return when (record.state) {
            Cancelled -> CANCELLED
            Queued,
            Paused,
            Blocked,
            Pending -> TRANSIENT

            Completed, Failed -> null
            Running -> throw IllegalStateException()
        }
    }

    private fun TaskRecord.isLocked() = ExecutionLock in this.executionState.data

    /**
     * No lock, or a lock under another UUID, gives false.
     */
    private fun TaskRecord.isLockedBy(uuid: UUID) = executionState.data.getOrNull(ExecutionLock) == uuid

    /**
     * Subscribes before checking the current state, so a change that lands in between is still
     * seen: either the subscription fires or the check after it cancels scope.
     */
    internal fun monitorForRunningTaskStateChange(
        scope: CoroutineScope,
        holder: TaskRecordHolder,
        uuid: UUID
    ) {
        scope += holder.subscribe(setOf(Event.UPDATE, Event.REMOVE)) { event, previous, current ->
            val task = with(TaskRecordHolder) { event.latest(previous, current) }
            if (task.id == uuid) {
                if (event == Event.REMOVE || task.state != Running) {
                    val reason = getCancellationReason(event, task)
                    if (reason != null) {
                        // For example, a task set to Cancelled while running cancels with
                        // CANCELLED; one set back to Pending gets TRANSIENT.
                        scope.cancel(WorkCancellationException(reason))
                    } else {
                        scope.cancel()
                    }
                }
            }

        }
        if (holder[uuid]?.state != Running) {
            scope.cancel()
        }
    }

    /**
     * Claims a task in one holder update: only a Pending task with no lock becomes Running under
     * lockUUID. Otherwise the task comes back unchanged, so callers check the returned state and
     * lock to learn whether they won.
     */
    private fun moveToRunningState(holder: TaskRecordHolder, uuid: UUID, lockUUID: UUID): TaskRecord? {
        return holder.update(uuid) { task ->
            if (task.state != Pending || task.isLocked()) {
                return@update task
            }

            val mutableState = task.executionState.mutate()
            mutableState.data[ExecutionLock] = lockUUID
            task.copy(state = Running, executionState = mutableState, lastUpdated = Date())
        }
    }

    /**
     * Clears the lock only if it is still lock, so a lock held by another loop, or one already
     * cleared by resolveTaskStatePostExecute, is left alone.
     */
    internal fun removeLock(holder: TaskRecordHolder, uuid: UUID, lock: UUID) {
        holder.update(uuid) { task ->
            val state = task.executionState
            val data = state.data
            if (data.getOrNull(ExecutionLock) == lock) {
                // The data is copied into a fresh MutableData rather than edited in place, and a
                // new state snapshot is built from the copy.
                val updatedData = MutableData()
                with(Data) { state.data.copy(updatedData) }
                updatedData.remove(ExecutionLock)
                val updateExecutionState = state.snapshot(data = updatedData)
                return@update task.copy(executionState = updateExecutionState)
            }
            return@update task
        }
    }

    /**
     * Starts from the worker's state data. A success adds the returned data, a failure adds the
     * error under Tasks.Error.INSTANCE plus the interceptor's entries, and a cancellation adds
     * nothing. Only a task still Running gets a new state; if it already moved elsewhere, that
     * state is kept and only data and time change.
     */
    private fun resolveTaskStatePostExecute(
        e: Throwable?,
        data: Data?,
        holder: TaskRecordHolder,
        record: TaskRecord,
        state: MutableExecutionState
    ) {
        val updatedData = MutableData()
        with(Data) { state.data.copy(updatedData) }
        if (e !is CancellationException) {
            if (e == null) {
                if (data != null) {
                    updatedData.addAll(data)
                }
            } else {
                SLog.w("BackgroundTasks", "Execution of $record failed", e)
                updatedData[Tasks.Error.INSTANCE] = e
                updatedData.addAll(taskFailureInterceptor(e))
            }
        }
        // The lock goes in the same update that ends the run, so the task stops counting as locked
        // once that update lands.
        updatedData.remove(ExecutionLock)
        val updatedExecutionState = state.snapshot(data = updatedData)

        // set terminal state
        holder.update(record.id) { task ->
            if (task.state == Running) {
                task.copy(
                    state = when {
                        e == null -> Completed
                        e is CancellationException -> Queued
                        else -> Failed
                    },
                    executionState = updatedExecutionState,
                    lastUpdated = Date()
                )
            } else {
                task.copy(executionState = updatedExecutionState, lastUpdated = Date())
            }
        }
    }

    /**
     * One lockUUID per call marks every task this loop claims, so two loops over the same holder
     * cannot both run one task.
     */
    private suspend fun startExecutingPendingTasks(holder: TaskRecordHolder) {
        coroutineScope {
            yield()
            val lockUUID = UUID.randomUUID()
            while (isActive) {
                // The slot is held by the launched child until its finally, or returned below if
                // nothing was launched.
                governor.request()

                var launched: Boolean = false
                try {
                    val nextPending = findNextPendingTask(holder)
                    val uuid = nextPending.id
                    val record = moveToRunningState(holder, uuid, lockUUID)
                    // Another loop may claim the task between the scan and the update; then the
                    // record is not Running under this lock, and the loop tries again.
                    if (record != null && record.state == Running && record.isLockedBy(lockUUID)) {
                        try {
                            // ATOMIC start runs the body even if the scope is cancelled before it
                            // starts, so its finally still clears the lock and releases the slot.
                            launch(workerDispatcher, start = CoroutineStart.ATOMIC) {
                                try {
                                    monitorForRunningTaskStateChange(this, holder, record.id)
                                    execute(holder, record)
                                } finally {
                                    removeLock(holder, uuid, lockUUID)
                                    governor.release()
                                }
                            }
                            launched = true
                        } catch (e: Throwable) {
                            if (!launched) {
                                // If launch itself throws, the lock set by moveToRunningState is
                                // cleared here; the outer finally releases the slot.
                                removeLock(holder, uuid, lockUUID)
                            }
                            throw e
                        }
                    }
                } finally {
                    if (!launched) {
                        governor.release()
                    }
                }
                yield()
            }
        }
    }

    override suspend fun launch(holder: TaskRecordHolder) {
        startExecutingPendingTasks(holder)
    }

    companion object {
        // Held only while a worker runs: no serializer (the first commit's null), so DataSerializer leaves it out of the
        // stored task (no serializer serves UUID, and a stored lock would keep the task from running after a restart).
        object ExecutionLock : Data.Key<UUID> by KeyImpl<UUID>("executionLock", notStored())

        /**
         * S is erased, so the unchecked cast performs no runtime check and null passes wherever
         * KeyImpl expects the typed argument.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <S> notStored(): S = null as S
    }
}
