/*
 * Keeps tasks in an in-memory holder grouped by task type, and fills it from persisted tasks and
 * from new submissions made through the persistence updater. The task updaters and the task
 * controller all work against that same holder, and cancel, pause, resume and retry are passed on
 * to the controller. Loading, submitting, updater coroutines and controller commands all run on
 * one dedicated thread, in a supervisor scope that is a child of the session scope. Monitoring
 * flows and subscriptions watch the holder's change events, filtered by type when asked, and
 * subscription listeners are called on the Main dispatcher.
 */
package com.jallevo.task

import com.jallevo.task.TaskRecordHolder.Companion.monitorChanges
import com.jallevo.task.TaskRecordHolder.Companion.subscribe
import com.jallevo.utils.createThreadFactory
import com.jallevo.utils.invokeOnCompletion
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Takes the record holder directly, so a caller can supply its own holder instead of the one the
 * secondary constructor builds.
 */
internal class DefaultTaskManager internal constructor(
    private val taskRecordHolder: CategorizedTaskRecordHolder<String>,
    taskUpdaters: Set<TaskUpdater>,
    sessionScope: CoroutineScope,
    taskStateCounter: TaskStateCounter,
    taskTaskConstraintCounter: TaskConstraintCounter,
    taskPersistenceUpdater: TaskPersistenceUpdater,
    compositeConstraintMonitor: CompositeConstraintMonitor,
    private val executionTaskUpdaters: Set<TaskUpdater>,
) : TaskManager {

    /**
     * Builds a categorized holder that groups records by their type field; the qualifier
     * annotations choose which scope and which updater set are supplied.
     */
    constructor(
        taskUpdaters: Set<@JvmSuppressWildcards TaskUpdater>,
        @BackgroundTasks sessionScope: CoroutineScope,
        taskStateCounter: TaskStateCounter,
        taskTaskConstraintCounter: TaskConstraintCounter,
        taskPersistenceUpdater: TaskPersistenceUpdater,
        compositeConstraintMonitor: CompositeConstraintMonitor,
        @Execution executionTaskUpdaters: Set<@JvmSuppressWildcards TaskUpdater>,
    ) : this(
        taskRecordHolder = CategorizedTaskRecordHolder { record -> record.type },
        taskUpdaters = taskUpdaters,
        sessionScope = sessionScope,
        taskStateCounter = taskStateCounter,
        taskTaskConstraintCounter = taskTaskConstraintCounter,
        taskPersistenceUpdater = taskPersistenceUpdater,
        compositeConstraintMonitor = compositeConstraintMonitor,
        executionTaskUpdaters = executionTaskUpdaters,
    )

    private val sessionScope: CoroutineScope
    private val taskPersistenceUpdater: TaskPersistenceUpdater
    private val compositeConstraintMonitor: CompositeConstraintMonitor
    private val operationsScope: CoroutineScope
    private val loadTasksJob: Job
    private val operationsDispatcher: ExecutorCoroutineDispatcher

    private val taskDriver: DefaultTaskController
    override val stateCounter: ObservableCounter<TaskState>
    override val constraintsCounter: ObservableCounter<Constraint>

    private val taskExecutionState: StateFlow<Boolean>

    init {
        this.sessionScope = sessionScope
        this.taskPersistenceUpdater = taskPersistenceUpdater
        this.compositeConstraintMonitor = compositeConstraintMonitor

        // Single-threaded dispatcher for task operations, child of the session scope's job.
        this.operationsDispatcher = Executors.newSingleThreadExecutor(
            createThreadFactory("TaskManager Operations"),
        ).asCoroutineDispatcher()
        // The supervisor job keeps one failing updater from cancelling the others or the load. It
        // is parented to the session job, so cancelling the session also cancels this scope.
        this.operationsScope = CoroutineScope(SupervisorJob(sessionScope.coroutineContext[Job]) + operationsDispatcher)
        // Closes the executor's thread once the scope has finished, so the thread does not stay
        // alive after the session ends.
        operationsScope.invokeOnCompletion {
            operationsDispatcher.close()
        }

        // The counters are launched first, followed by the remaining updaters without them.
        val defaultTaskUpdaters = listOf(taskStateCounter, taskTaskConstraintCounter)
        // The counters are taken out of the set so they are not launched twice when the set
        // already contains them.
        val otherUpdaters = taskUpdaters - setOf(taskStateCounter, taskTaskConstraintCounter)
        val tasksUpdaters = defaultTaskUpdaters + otherUpdaters
        // On the single thread, coroutines start in launch order, so the counters are queued ahead
        // of every other updater.
        tasksUpdaters.forEach(::launchTaskUpdater)

        loadTasksJob = operationsScope.launch {
            // Yields so that updater coroutines already waiting on the thread can run before the
            // persisted records are added to the holder.
            yield()
            taskPersistenceUpdater.loadPersistedTasks { record ->
                taskRecordHolder.add(record)
            }
        }
        this.stateCounter = taskStateCounter
        this.constraintsCounter = taskTaskConstraintCounter
        // The controller shares the holder and the operations scope, so its work also runs on the
        // operations thread.
        taskDriver = DefaultTaskController(taskRecordHolder, executionTaskUpdaters, operationsScope)
        this.taskExecutionState = taskDriver.taskExecutionState
    }

    /**
     * A null set watches all tasks, and an empty set is rejected. Each change re-emits the same
     * live iterable rather than a snapshot, and the current contents are emitted once on start.
     */
    override fun monitor(types: Set<String>?): Flow<Iterable<TaskRecord>> {
        val (tasks, tasksChanges) = when {
            types == null -> {
                taskRecordHolder to taskRecordHolder.monitorChanges()
            }

            types.isEmpty() -> {
                throw IllegalArgumentException()
            }

            types.size == 1 -> {
                taskRecordHolder.getByType(types.first()).let {
                    it to it.monitorChanges()
                }
            }

            else -> {
                // For types {"a","b"}, the result chains the "a" and "b" holders. Iterating it
                // runs the sequence again, so each iteration reads the current contents.
                types.asSequence()
                    .map { taskRecordHolder.getByType(it) }
                    .flatten()
                    .asIterable()
                    .let {
                        it to taskRecordHolder.monitorChanges { event, previous, current ->
                            val task = if (event != TaskRecord.Event.REMOVE) current!! else previous!!
                            types.contains(task.type)
                        }
                    }
            }
        }
        return tasksChanges.distinctUntilChanged()
            .map { tasks }
            .onStart { emit(tasks) }
    }

    /**
     * The task is persisted first and then added to the holder; the record returned by persistence
     * is what the caller gets back.
     */
    override suspend fun submit(request: TaskRequest): TaskRecord = withContext(operationsDispatcher) {
        val task = taskPersistenceUpdater.submit(request)
        taskRecordHolder.add(task)
        task
    }

    /**
     * A null type returns the whole holder rather than a per-type view.
     */
    override fun getTasks(type: String?): TaskRecordHolder {
        return type?.let(taskRecordHolder::getByType) ?: taskRecordHolder
    }

    /**
     * Every record returned by persistence is added to the holder in the order it was returned.
     */
    override suspend fun submit(requests: Iterable<TaskRequest>): List<TaskRecord> = withContext(operationsDispatcher) {
        val submittedTasks = taskPersistenceUpdater.submit(requests)
        submittedTasks.forEach(taskRecordHolder::add)
        submittedTasks
    }

    override fun monitor(taskId: UUID): Flow<TaskRecord> {
        return channelFlow {
            // Tasks are loaded asynchronously so we need to wait for them to be ready.
            awaitTasksLoaded()

            // Runs without suspending inside the holder's notification, so it can only send with
            // trySendBlocking. The unlimited buffer below keeps that send from having to wait for
            // space.
            val tasksListener: (TaskRecord.Event, TaskRecord?, TaskRecord?) -> Unit = { event, previous, current ->
                val update: TaskRecord = with(TaskRecordHolder) { event.latest(previous, current) }
                if (update.id == taskId) {
                    when (event) {
                        TaskRecord.Event.REMOVE -> close()
                        else -> {
                            // Sends the record after the change, which is expected to be present
                            // for any event other than REMOVE.
                            trySendBlocking(current!!)
                                .onClosed {
                                    // A normal close or a cancellation already ends the flow; any
                                    // other failure closes the channel with that error.
                                    if (it !is ClosedSendChannelException && it !is CancellationException && it != null) {
                                        close(it)
                                    }
                                }
                        }
                    }
                }
            }
            // The listener is registered before the current value is read, so an update made
            // between the two steps is not missed.
            taskRecordHolder.add(null, null, tasksListener)
            taskRecordHolder[taskId]
                ?.let { send(it) }
                ?: close()
            awaitClose {
                taskRecordHolder.remove(tasksListener)
            }
        }.buffer(Channel.UNLIMITED)
            .distinctUntilChanged()
    }

    private suspend fun awaitTasksLoaded() {
        // Returns once loading has ended, whether it completed, failed or was cancelled.
        loadTasksJob.join()
    }

    private fun launchTaskUpdater(updater: TaskUpdater): Job {
        return operationsScope.launch {
            // A filtered updater with a non-empty list of target types gets a view limited to
            // those types. A null or empty list gives it the full holder.
            if (updater is FilteredTaskUpdater && !updater.targetTypes.isNullOrEmpty()) {
                updater.launch(PartialTaskRecordHolderKt.partial(taskRecordHolder, updater.targetTypes!!))
            } else {
                updater.launch(taskRecordHolder)
            }
        }
    }

    override suspend fun cancel(taskIds: Iterable<UUID>): Boolean {
        return withContext(operationsDispatcher) {
            // Controller commands run on the operations thread, after any submissions already
            // queued there.
            taskDriver.cancel(taskIds)
        }
    }

    override fun <T : Constraint> getConstraintMonitor(constraint: T): ConstraintMonitor<T> {
        // The monitor is looked up by the constraint's runtime class, not by the declared type T.
        return compositeConstraintMonitor.`getConstraintMonitor$core`(constraint.javaClass)
    }

    override fun getTaskExecutionState(): StateFlow<Boolean> {
        return taskExecutionState
    }

    override suspend fun pause(taskIds: Iterable<UUID>): Boolean {
        return withContext(operationsDispatcher) {
            taskDriver.pause(taskIds)
        }
    }

    override suspend fun resume(taskIds: Iterable<UUID>): Boolean {
        return withContext(operationsDispatcher) {
            taskDriver.resume(taskIds)
        }
    }

    override suspend fun retry(taskIds: Iterable<UUID>): Boolean {
        return withContext(operationsDispatcher) {
            taskDriver.retry(taskIds)
        }
    }

    override fun startExecutingTasks(): Boolean {
        // Starting and stopping are called on the caller's thread, without switching to the
        // operations dispatcher.
        return taskDriver.startExecutingTasks()
    }

    override fun stopExecutingTasks(): Boolean {
        return taskDriver.stopExecutingTasks()
    }

    override fun subscribe(
        types: Set<String>?,
        events: Set<TaskRecord.Event>?,
        listener: (TaskRecord.Event, TaskRecord?, TaskRecord?) -> Unit,
    ): DisposableHandle {
        // A single type subscribes to that type's holder with no filter. Other sets filter events
        // on the whole holder, and an empty set reaches this last branch, where nothing matches.
        val (targetHolder, listenerFilter) = when {
            types == null -> taskRecordHolder to null
            types.size == 1 -> taskRecordHolder.getByType(types.first()) to null
            else -> {
                taskRecordHolder to { event: TaskRecord.Event, previous: TaskRecord?, current: TaskRecord? ->
                    types.contains(with(TaskRecordHolder) { event.latest(previous, current) }.type)
                }
            }
        }
        return targetHolder.subscribe(
            events,
            listenerFilter,
        ) { event, previous, current ->
            sessionScope.launch(Dispatchers.Main) {
                listener(event, previous, current)
            }
        }
    }
}
