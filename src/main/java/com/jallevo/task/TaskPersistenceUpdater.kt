/*
 * Keeps a task record store in step with the in-memory task records. The submit overloads insert
 * new records, retrying with a fresh id until the store accepts one. launch subscribes to a
 * TaskRecordHolder: UPDATE events are collected in a concurrent map that a background loop writes
 * in chunks, while REMOVE events delete the stored row at once and start cleanup. Before writing,
 * states are reduced to a persistent variant and constraints are expanded per type.
 * loadPersistedTasks reads the store back, skips finished tasks and re-resolves each remaining
 * state.
 */
package com.jallevo.task

import com.jallevo.graph.UserScope
import com.jallevo.task.TaskRecord.Companion.copy
import com.jallevo.task.TaskRecordHolder.Companion.latest
import com.jallevo.task.TaskRecordHolder.Companion.subscribe
import com.jallevo.utils.SLog
import com.jallevo.utils.plusAssign
import com.jallevo.utils.withAll
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.conflate

/**
 * perTypeConstraints maps a task type to constraints that are added to every record of that type,
 * both on submit and on load.
 */
@UserScope
internal class TaskPersistenceUpdater(
    private val taskRecordStore: TaskRecordStore,
    private val cleanupAction: TaskCleanupAction,
    private val perTypeConstraints: Map<String, @JvmSuppressWildcards Set<Constraint>>,
    private val taskStateResolver: TaskStateResolver
) : TaskUpdater,
    TaskCollector {

    /**
     * All requests share one begin/apply transaction. If any insertion throws, abort is called,
     * any abort failure is attached as suppressed and the original error is rethrown, so apply is
     * not reached for a partial batch.
     */
    override suspend fun submit(requests: Iterable<TaskRequest>): List<TaskRecord> {
        return withContext(Dispatchers.IO) {
            // The Job is captured so that the non-suspending submitRequest can watch for
            // cancellation inside its retry loop.
            val currentCoroutineJob = coroutineContext[Job]!!

            val results = mutableListOf<TaskRecord>()
            taskRecordStore.edit()
                .use { editor ->
                    editor.begin(null)
                    try {
                        requests.forEach { request -> results.add(submitRequest(editor, currentCoroutineJob, request)) }
                        editor.apply()
                    } catch (e: Throwable) {
                        try {
                            editor.abort()
                        } catch (abortError: Exception) {
                            e.addSuppressed(abortError)
                        }
                        throw e
                    }
                }

            results
        }
    }

    /**
     * Unlike the batch overload, this uses the editor without begin, apply or abort.
     */
    override suspend fun submit(request: TaskRequest): TaskRecord {
        return withContext(Dispatchers.IO) {
            val currentCoroutineJob = coroutineContext[Job]!!

            taskRecordStore.edit()
                .use { editor -> submitRequest(editor, currentCoroutineJob, request) }
        }
    }

    private fun submitRequest(
        editor: TaskRecordStore.Editor,
        currentCoroutineJob: Job,
        request: TaskRequest,
    ): TaskRecord {
        // id and created are vars because each rejected add replaces both before the next attempt.
        var id = UUID.randomUUID()
        var created = Date()
        val type = request.type
        val parameters = request.parameters
        val executionState = ExecutionState.EMPTY
        val requestConstraints = request.constraints
        val additionalConstraints = perTypeConstraints[type] ?: emptySet()
        val constraints = requestConstraints withAll additionalConstraints
        // The stored set can differ from the returned one. With per-type {A, B}, a request with
        // {A} stores {A, B}, while a request with {C} stores only {C}.
        val storedConstraints = persistentConstraints(type, constraints)
        // The initial state comes from resolving Queued against the full constraint set, so it
        // need not be Queued.
        val state = taskStateResolver.resolve(TaskState.Queued, constraints, executionState)

        // Retry with a fresh id until the record is accepted by the store.
        while (currentCoroutineJob.isActive) {
            // created is passed twice, as the creation time and as the last-updated time, matching
            // the record built below.
            if (editor.add(id, type, state, executionState, created, parameters, storedConstraints, created)) {
                break
            } else {
                id = UUID.randomUUID()
                created = Date()
            }
        }
        // If the job is cancelled during the retries, the loop exits without a stored row and this
        // throws, so no record is returned for an id that was never added.
        currentCoroutineJob.ensureActive()

        // The returned record carries the merged constraints rather than storedConstraints.
        return TaskRecord(id, type, state, executionState, created, parameters, constraints, created)
    }

    /**
     * Never returns normally. It suspends until the calling scope is cancelled, and the write
     * loop's final flush then runs.
     */
    override suspend fun launch(taskRecordHolder: TaskRecordHolder): Nothing = coroutineScope {
        val pendingUpdates = ConcurrentHashMap<UUID, TaskRecord>()
        // One replay slot plus one extra buffer slot with DROP_OLDEST means tryEmit always
        // succeeds, so the check below cannot fail, and bursts of updates collapse into a pending
        // signal or two.
        val pendingUpdatesTrigger = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
        // ATOMIC start makes the loop begin even if cancellation arrives before dispatch, so its
        // cancellation handler can still flush pending writes.
        launch(Dispatchers.IO, start = CoroutineStart.ATOMIC) {
            startPendingUpdatesLoop(pendingUpdates, pendingUpdatesTrigger)
            pendingUpdates.clear()
        }

        this += taskRecordHolder.subscribe(
            setOf(
                TaskRecord.Event.UPDATE,
                TaskRecord.Event.REMOVE
            )
        ) { event: TaskRecord.Event, suspectedRecord: TaskRecord?, actualRecord: TaskRecord? ->
            val latest = event.latest(suspectedRecord, actualRecord)
            when (event) {
                TaskRecord.Event.UPDATE -> {
                    // Keying by id keeps only the newest snapshot of each task, so many updates
                    // between writes become a single row write.
                    pendingUpdates[latest.id] = latest
                    check(pendingUpdatesTrigger.tryEmit(Unit))
                }
                TaskRecord.Event.REMOVE -> {
                    // Dropping the pending entry stops the loop from writing back a row that is
                    // being deleted here.
                    pendingUpdates.remove(latest.id)
                    launchCleanupAction(latest)
                    taskRecordStore.edit().use { it.remove(latest.id) }
                }
                else -> throw IllegalStateException()
            }
        }

        awaitCancellation()
    }

    // Clean-up runs in its own job, outside of the updates cycle, and is not cancelled once started.
    private fun CoroutineScope.launchCleanupAction(record: TaskRecord) {
        // ATOMIC start ensures the cleanup is started even if the scope is already being
        // cancelled.
        launch(start = CoroutineStart.ATOMIC) {
            withContext(NonCancellable + Dispatchers.Default) {
                cleanupAction(record)
            }
        }
    }

    /**
     * This batch variant is used by the write loop for records that reached a terminal state.
     */
    private fun CoroutineScope.launchCleanupActions(records: Iterable<TaskRecord>) {
        launch(start = CoroutineStart.ATOMIC) {
            withContext(NonCancellable + Dispatchers.Default) {
                cleanupAction(records)
            }
        }
    }

    /**
     * conflate keeps the collector from queuing signals while a write runs. One pass is enough
     * because each pass drains the whole map.
     */
    private suspend fun startPendingUpdatesLoop(
        pendingUpdates: MutableMap<UUID, TaskRecord>,
        trigger: SharedFlow<*>
    ) {
        // This caps how many rows go into one begin/apply transaction.
        val maxChunkSize = 10_000
        // The buffer is reused for every chunk and cleared after each one.
        val buffer = ArrayList<TaskRecord>(maxChunkSize)
        val pendingUpdatesWriter: suspend (MutableMap<UUID, TaskRecord>) -> Unit = { pendingUpdateWrites ->
            withContext(Dispatchers.IO) {
                taskRecordStore.edit().use { editor ->
                    while (pendingUpdateWrites.isNotEmpty()) {

                        val timeStarted = System.currentTimeMillis()
                        editor.begin(null)
                        try {
                            pendingUpdateWrites
                                .values
                                .asSequence()
                                .take(maxChunkSize)
                                .forEach { record ->
                                    editor.update(
                                        record.id,
                                        record.type,
                                        getPersistentVariant(record.state),
                                        record.executionState,
                                        record.lastUpdated,
                                        record.parameters,
                                        persistentConstraints(record.type, record.constraints),
                                        record.created
                                    )

                                    // The buffer records exactly which snapshots went into this
                                    // chunk, for the conditional removal below.
                                    buffer.add(record)
                                }
                            editor.apply()
                        } catch (e: Throwable) {
                            try {
                                editor.abort()
                            } catch (abortError: Exception) {
                                e.addSuppressed(abortError)
                            }
                            throw e
                        }

                        // Records updated again while being written stay pending for the next chunk.
                        var terminalRecords: MutableList<TaskRecord>? = null
                        for (index in 0 until buffer.size) {
                            val current = buffer[index]
                            // remove(key, value) succeeds only if the map still holds an equal
                            // record. If R1 was written but R2 replaced it meanwhile, R2 stays
                            // pending and is cleaned up only once it is written itself.
                            if (pendingUpdateWrites.remove(current.id, current) && isTerminal(current.state)) {
                                if (terminalRecords == null) {
                                    terminalRecords = ArrayList()
                                }
                                terminalRecords.add(current)
                            }
                        }
                        val writtenCount = buffer.size
                        if (terminalRecords != null) {
                            // The launch is a child of the enclosing withContext scope, so the
                            // writer returns only after these cleanup jobs finish.
                            launchCleanupActions(terminalRecords)
                        }

                        buffer.clear()
                        val chunkWriteTime = System.currentTimeMillis() - timeStarted
                        SLog.v("BackgroundTasks", "Persisting $writtenCount updates took ${chunkWriteTime}ms.")
                    }
                }
            }
        }
        try {
            trigger.conflate()
                .collect {
                    pendingUpdatesWriter(pendingUpdates)
                }
        } catch (e: CancellationException) {
            withContext(NonCancellable) {
                pendingUpdatesWriter(pendingUpdates)
            }
            throw e
        }
    }

    /**
     * Failed and Paused are not terminal here, so they never trigger cleanup after a write.
     */
    private fun isTerminal(state: TaskState): Boolean {
        return state == TaskState.Completed || state == TaskState.Cancelled
    }

    /**
     * Blocked, Running, Pending and Queued are stored as Queued, so a reload starts them from
     * Queued. The exhaustive when forces any new TaskState to be handled here.
     */
    private fun getPersistentVariant(state: TaskState): TaskState {
        return when (state) {
            TaskState.Blocked, TaskState.Running, TaskState.Pending, TaskState.Queued -> TaskState.Queued
            TaskState.Cancelled, TaskState.Completed, TaskState.Failed, TaskState.Paused -> state
        }
    }

    /**
     * Per-type constraints are added only when the record already contains at least one of them.
     * An empty record set stays empty even if the type has constraints.
     */
    private fun persistentConstraints(recordType: String, recordConstraints: Set<Constraint>): Set<Constraint> {
        if (recordConstraints.isEmpty()) {
            return recordConstraints
        }

        val constraints = perTypeConstraints[recordType] ?: emptySet()
        if (constraints.isEmpty()) {
            return recordConstraints
        }

        for (constraint in constraints) {
            if (recordConstraints.contains(constraint)) {
                return recordConstraints + constraints
            }
        }

        return recordConstraints
    }

    /**
     * Cancelled and Completed rows are skipped. Every other row gets its per-type constraints
     * merged back in, and its state is resolved again from the stored state before being passed to
     * action on the IO dispatcher.
     */
    suspend fun loadPersistedTasks(action: (TaskRecord) -> Unit) {
        withContext(Dispatchers.IO) {
            taskRecordStore.scan { record ->
                when (record.state) {
                    TaskState.Cancelled, TaskState.Completed -> {
                        // Terminal tasks are not loaded.
                    }

                    else -> {
                        // Re-evaluate the task state.
                        val stateConstraints = record.constraints withAll perTypeConstraints[record.type].orEmpty()
                        val newState = taskStateResolver.resolve(record.state, stateConstraints, record.executionState)
                        val refreshedRecord = record.copy(
                            constraints = stateConstraints,
                            state = newState
                        )
                        action(refreshedRecord)
                    }
                }
            }
        }
    }
}
