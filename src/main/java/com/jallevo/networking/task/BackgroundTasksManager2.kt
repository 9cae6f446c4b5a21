/*
 * Keeps a queue of background tasks both in memory and in TaskInfoStore, and runs them one at a
 * time on a dispatcher thread. At startup the stored tasks are loaded after a delay. After that,
 * every network state change stops the worker, re-derives each task's status from the connection
 * and the metered permissions, and starts the worker again when connected. The public add, cancel,
 * pause, resume, restart and clear calls change status through setTaskStatus, which keeps a
 * per-status count map in step. They persist the change and call broadcastTaskAction, so every
 * observable built on taskActionSubject re-reads its value. Queue membership changes are made
 * under taskQueue.lock, and counts under the map's own monitor.
 */
package com.jallevo.networking.task

import com.jallevo.PersistentUriTracker
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import com.jallevo.networking.task.TaskQueue.Companion.asList
import com.jallevo.graph.UserScope
import com.jallevo.networking.NetworkState
import com.jallevo.utils.Action
import com.jallevo.utils.OperationScopes
import com.jallevo.utils.SLog
import com.jallevo.utils.onDistinctChange
import com.jallevo.utils.optimizedmap.longs.LongIntHashMap
import com.jallevo.utils.optimizedmap.longs.LongIntMap
import com.jallevo.utils.state.RxStateHolder
import com.jallevo.utils.state.StateHolder
import com.jallevo.utils.synchronize
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subjects.Subject
import rx.subscriptions.CompositeSubscription

/*
 * Task status codes: 0 running, 1 pending, 2 paused, 3 removing, 4 waiting for network,
 * 6 waiting for metered network permission, -1 cleared.
 */
@UserScope
open class BackgroundTasksManager2 @JvmOverloads constructor(
    networkStateObserver: RxStateHolder<NetworkState>,
    private val taskInfoStore: TaskInfoStore,
    private val taskFactory: PCBackgroundTask.Factory,
    private val filesLoader: CloudEntryLoader<CloudEntry>,
    private val persistentUriTracker: PersistentUriTracker,
    private val serviceNotifier: BackgroundTaskServiceNotifier,
    private val accountManagerLazy: Lazy<AccountManager>,
    private val accountEntryLazy: Lazy<AccountEntry>,
    initialDelay: Long = 5,
    taskLoadDelayUnits: TimeUnit = TimeUnit.SECONDS
) {
    /**
     * The consumer thread sets this to true just before submitting a task, and notifyTaskCompleted
     * sets it to false. waitForTaskToComplete blocks only while it is true. It is volatile because
     * different threads write and read it.
     */
    @Volatile
    var hasRunningTask: Boolean = false

    /**
     * Once true, startWorker and the add, cancel, clear, pause, restart, resume and mobile-data
     * paths return without doing anything. This is why shutdown sets it first.
     */
    @Volatile
    internal var isShutDown = false
    /**
     * The current dispatcher thread, or null when stopped. Only the synchronized startWorker and
     * stopWorker replace it.
     */
    internal var tasksConsumer: ConsumerThread? = null
    private val networkStateObserver: StateHolder<NetworkState> = networkStateObserver
    internal val taskQueue = TaskQueue()
    /**
     * Carries no data: each onNext only signals that task state changed, and getTaskCount,
     * getTasks, runningTaskObservable and eventDriver re-query on it. It is wrapped in
     * SerializedSubject because broadcastTaskAction is called from the consumer, executor, Rx and
     * caller threads.
     */
    private val taskActionSubject: Subject<Void?, Void?> = SerializedSubject(PublishSubject.create<Void?>())
    private val subscription = CompositeSubscription()
    /**
     * Held by the network-state subscriber, so that stopping the worker, refreshing statuses and
     * starting it again form one step per network change.
     */
    private val workerLock = Any()
    /**
     * Both metered permissions start false. Their delegates are given toggleMobileDataUsage as the
     * change callback, so the running task and the waiting statuses are re-evaluated.
     */
    var canUploadOnMeteredNetwork: Boolean by synchronize(onDistinctChange(false) { toggleMobileDataUsage() })
    var canDownloadOnMeteredNetwork: Boolean by synchronize(onDistinctChange(false) { toggleMobileDataUsage() })
    /**
     * Number of tasks per status code, keyed by the status as a Long. Only setTaskStatus,
     * incrementCount and decrementCount write it, each under the map's monitor. The counting
     * queries read it instead of walking the queue.
     */
    private val taskCountMap: LongIntMap

    init {
        taskCountMap = LongIntHashMap()
        // concat subscribes to the network state only after the delayed load completes. The
        // Completable emits no items, so the first network state handled here arrives after the
        // stored tasks are queued. The load runs on the io scheduler after initialDelay
        // taskLoadDelayUnits, 5 seconds by default.
        subscription.add(
            Observable
                .concat(
                    loadTasksCompletable().toObservable<NetworkState>()
                        .delaySubscription(initialDelay, taskLoadDelayUnits)
                        .subscribeOn(Schedulers.io()),
                    networkStateObserver.state()
                )
                .observeOn(Schedulers.computation())
                .subscribe { networkState: NetworkState ->
                    SLog.d("Background Tasks", "Network changed, $networkState")
                    // Looked up before stopWorker pauses the worker, so that restartTask can then
                    // be called on the task that was running under the old connection.
                    val task = getRunningTask()
                    synchronized(workerLock) {
                        stopWorker()
                        task?.restartTask()
                        setTasksWifiStatus(networkState)
                        // When disconnected the worker stays stopped, since setTasksWifiStatus has
                        // just moved the active tasks to status 4.
                        if (networkState.isConnected) {
                            startWorker()
                        }
                    }
                }
        )

        // The four streams below decide when the background service is started. This key selector
        // makes the first stream emit only when the pending-plus-running count moves between zero
        // and non-zero.
        val onPendingOrRunning = Func1<Int, Boolean> { count -> count > 0 }
        // Used as an equality test by distinctUntilChanged: a new count is suppressed when it lies
        // between 1 and the previous count. So it passes when the total grows or drops to 0 or
        // below. For example, 3 then 2 is suppressed, 2 then 4 passes, and 4 then 0 passes.
        val onTaskClearanceOrNewTasks = Func2<Int, Int, Boolean> { previous, current -> current in 1..previous }
        // Together with distinctUntilChanged, this filter passes only a change of the
        // waiting-for-network count to zero or below. The next line does the same for status 6.
        val onWaitingForNetworkChange = Func1<Int, Boolean> { it <= 0 }
        val onRequiresMeteredPermissionChange = Func1<Int, Boolean> { it <= 0 }
        // The merged triggers are debounced for one second, so a burst of task actions starts the
        // service once. Leading values of -1 are skipped, and the start call is made on the
        // Android main thread.
        subscription.add(
            Observable.merge(
                getTaskCount(1, 0)
                    .distinctUntilChanged(onPendingOrRunning),
                getTaskCount(1, 3, 0, 4, 6, -1, 5, 2)
                    .distinctUntilChanged(onTaskClearanceOrNewTasks),
                getTaskCount(4)
                    .distinctUntilChanged()
                    .filter(onWaitingForNetworkChange),
                getTaskCount(6)
                    .distinctUntilChanged()
                    .filter(onRequiresMeteredPermissionChange)
            )
                .skipWhile { it == -1 }
                .debounce(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { serviceNotifier.startBackgroundTasksService() }
        )
    }

    /**
     * taskLock and canRunNextTask let the consumer wait for its submitted task:
     * waitForTaskToComplete awaits the condition and notifyTaskCompleted signals it.
     */
    private val taskLock = ReentrantLock()
    private val canRunNextTask = taskLock.newCondition()

    internal fun broadcastTaskAction() {
        taskActionSubject.onNext(null)
    }

    /**
     * Filtering and clearing happen under one hold of the queue lock, so other lock holders cannot
     * alter the queue between selection and removal.
     */
    private fun clearTasks(predicate: (PCBackgroundTask) -> Boolean) {
        taskQueue.lock.withLock {
            clearTasks(taskQueue.filter(predicate))
        }
    }

    fun createTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        return taskFactory.createTask(taskInfo)
    }

    /**
     * Lowers the count for a status by one. When the lookup returns the map's default value, the
     * entry is set to 0 instead.
     */
    private fun decrementCount(taskStatus: Int) {
        synchronized(taskCountMap) {
            val v = taskCountMap[taskStatus.toLong()]
            if (v != taskCountMap.defaultReturnValue()) {
                taskCountMap.put(taskStatus.toLong(), v - 1)
            } else {
                taskCountMap.put(taskStatus.toLong(), 0)
            }
        }
    }

    /**
     * Upload tasks are rebuilt only when their parent folder is found in filesLoader and is not
     * encrypted. Otherwise the null return makes loadTasksCompletable skip the task.
     */
    private fun generateUploadTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        val folder = filesLoader.getEntry(CloudEntryUtils.getFolderAsId(taskInfo.parentFolderId))
        if (folder == null || folder.isEncrypted) {
            return null
        }
        return taskFactory.createTask(taskInfo)
    }

    /**
     * Sums the counts of the statuses that pass the predicate. With no predicate, every key is
     * summed, including -1. For example, counts {1:2, 0:1, 2:4} with { it == 1 || it == 0 } give
     * 3.
     */
    private fun getTaskCountForStatus(predicate: ((taskStatus: Int) -> Boolean)? = null): Int {
        var count = 0
        synchronized(taskCountMap) {
            for (statusKey in taskCountMap.keys) {
                if (predicate != null && !predicate(statusKey.toInt())) {
                    continue
                }
                count += taskCountMap[statusKey]
            }
        }
        return count
    }

    private fun getTaskStatus(task: PCBackgroundTask): Int {
        synchronized(task.taskInfo) {
            return task.taskInfo.status
        }
    }

    internal fun getTaskStatusFlagForNetworkState(
        task: PCBackgroundTask,
        networkState: NetworkState = networkStateObserver.state
    ): Int {
        // The status a task should take under a connection: 4 when disconnected, 6 when connected
        // but canUploadOrDownloadTask refuses the task, otherwise 1. For example, an automatic
        // upload on a metered network with canUploadOnMeteredNetwork false gets 6.
        return if (networkState.isConnected) if (canUploadOrDownloadTask(
                task,
                networkState
            )
        ) 1 else 6 else 4
    }

    /**
     * Adds one to the count for a status, creating the entry with 1 when the lookup returns the
     * map's default value. The map's monitor is reentrant, so calls from inside setTaskStatus do
     * not block.
     */
    internal fun incrementCount(taskStatus: Int) {
        synchronized(taskCountMap) {
            val v = taskCountMap[taskStatus.toLong()]
            if (v != taskCountMap.defaultReturnValue()) {
                taskCountMap.put(taskStatus.toLong(), v + 1)
            } else {
                taskCountMap.put(taskStatus.toLong(), 1)
            }
        }
    }

    internal fun persistTargetUri(task: PCBackgroundTask) {
        // 17: download to a tree URI
        if (task.actionId.toInt() == 17) {
            val uri = task.taskInfo.destinationUri
            // A tree-download task must carry a destination URI, or the !! throws
            // NullPointerException. Each addition here is paired with releaseTargetUri when the
            // task is cancelled or cleared.
            persistentUriTracker.addPersistentUri(uri!!)
        }
    }

    /**
     * Used when loading from the store: upload tasks go through the folder check, and every other
     * action is recreated directly from its info.
     */
    private fun regenerateTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        // 16: upload files
        return if (taskInfo.actionId.toInt() == 16) {
            generateUploadTask(taskInfo)
        } else {
            taskFactory.createTask(taskInfo)
        }
    }

    private fun releaseTargetUri(task: PCBackgroundTask) {
        if (task.actionId.toInt() == 17) {
            val uri = task.taskInfo.destinationUri
            persistentUriTracker.removePersistentUri(uri!!)
        }
    }

    private fun restartTasks(predicate: (PCBackgroundTask) -> Boolean) {
        restartTasks(taskQueue.filter(predicate))
    }

    /**
     * Only a task still in the queue is resumed. Its new status comes from the current network
     * state, so it may become 4 or 6 rather than 1. The return value tells resumeTasks whether to
     * signal the queue.
     */
    private fun setTaskResumed(task: PCBackgroundTask): Boolean {
        if (taskQueue.contains(task)) {
            task.resumeTask()
            setTaskStatus(task, getTaskStatusFlagForNetworkState(task))
            return true
        }
        return false
    }

    /**
     * Re-derives statuses after a network or permission change, then persists every task it
     * selected in one store transaction.
     */
    private fun setTasksWifiStatus(networkState: NetworkState = networkStateObserver.state) {
        var tasks: List<PCBackgroundTask> = emptyList()

        taskQueue.lock.withLock {
            if (networkState.isConnected) {
                // On a metered connection, pending and running tasks are re-checked too, because a
                // permission may now forbid them. On an unmetered one, only tasks that are waiting
                // or that failed with a network error are selected.
                tasks = taskQueue.filter { task ->
                    val status = task.status
                    val waitingForNetwork = status == 4 || status == 6
                    val failedWithNetError = task.failedWithNetError()
                    if (networkState.isMetered) {
                        status == 1 || status == 0 || waitingForNetwork || failedWithNetError
                    } else {
                        waitingForNetwork || failedWithNetError
                    }
                }
                for (task in tasks) {
                    val canUploadOrDownloadTask = canUploadOrDownloadTask(task, networkState)
                    val status = task.status
                    val isPaused = status == 2
                    val isRunning = status == 0
                    // A net-error failure is restarted and a running task is paused. Then every
                    // task not in status 2 becomes 1, or 6 if it may not run on this connection.
                    if (task.failedWithNetError()) {
                        task.restartTask()
                    }
                    if (isRunning) {
                        task.pauseTask()
                    }

                    if (!isPaused) {
                        setTaskStatus(task, if (canUploadOrDownloadTask) 1 else 6)
                    }
                    // Signals the queue once per processed task, so the consumer can pick up the
                    // newly pending work.
                    taskQueue.signalForPending()
                }
            } else {
                // Disconnected: pending, running and metered-waiting tasks, plus net-error
                // failures that are not paused, all become 4.
                tasks = taskQueue.filter { task ->
                    val status = task.status
                    val failedWithNetError = task.failedWithNetError()
                    status == 1 || status == 0 || status == 6 || (failedWithNetError && status != 2)
                }

                for (task in tasks) {
                    setTaskStatus(task, 4)
                }
            }
        }

        // The store is written after the queue lock is released. On any error the edit is aborted,
        // an abort failure is attached as suppressed, and the original error is rethrown. The
        // in-memory statuses set above stay as they are.
        taskInfoStore.edit().use { editor ->
            editor.begin(null)
            try {
                for (task in tasks) {
                    editor.update(task.taskId!!, task.taskInfo)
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
        }

        if (tasks.isNotEmpty()) {
            broadcastTaskAction()
        }
    }

    /**
     * A null task is dropped by addTasks, which then returns false.
     */
    fun addTask(task: PCBackgroundTask?): Boolean {
        return addTasks(listOf(task))
    }

    fun addTasks(tasks: Collection<PCBackgroundTask?>): Boolean {
        return addTasks(tasks.asSequence())
    }

    /**
     * Favorites depend on the download permission, automatic uploads on the upload permission, and
     * every other task needs only a connection. For example, on a metered network a favorite with
     * canDownloadOnMeteredNetwork false gets false, while a task that is neither gets true.
     */
    @JvmOverloads
    fun canUploadOrDownloadTask(
        task: PCBackgroundTask,
        networkState: NetworkState = networkStateObserver.state
    ): Boolean {
        if (task.isFavorite) {
            return networkState.isConnected && (!networkState.isMetered || canDownloadOnMeteredNetwork)
        } else if (task.isAutomaticUpload) {
            return networkState.isConnected && (!networkState.isMetered || canUploadOnMeteredNetwork)
        } else {
            return networkState.isConnected
        }
    }

    fun cancelAll() {
        taskQueue.lock.withLock {
            cancelTasks(taskQueue.toList().asSequence())
        }
    }

    private fun cancelAll(predicate: (PCBackgroundTask) -> Boolean) {
        taskQueue.lock.withLock {
            cancelTasks(taskQueue.asList().asSequence().filter(predicate))
        }
    }

    /**
     * Cancels every queued task whose action id is 14, the automatic uploads.
     */
    fun cancelAutoUploads() {
        cancelAll { it.actionId.toInt() == 14 }
    }

    fun cancelTask(taskId: Long) {
        taskQueue.getTaskById(taskId)?.let { cancelTask(it) }
    }

    fun cancelTask(task: PCBackgroundTask) {
        cancelTasks(sequenceOf(task))
    }

    fun cancelTasks(tasks: Collection<PCBackgroundTask>) {
        cancelTasks(tasks.asSequence())
    }

    /**
     * Works in two phases. First, in one store transaction, only the tasks that editor.remove
     * reports as removed are kept, and a failure aborts and rethrows. Then the in-memory part is
     * registered with the scope under an "after commit" action, which is committed.
     */
    fun cancelTasks(tasks: Sequence<PCBackgroundTask>) {
        if (isShutDown) {
            return
        }
        OperationScopes.create().use { scope ->
            val tasksForRemoval = taskInfoStore.edit().use { editor ->
                editor.begin(scope)
                try {
                    val removedTasks = tasks.filter { task -> editor.remove(task) }.toList()
                    editor.apply()
                    removedTasks
                } catch (e: Throwable) {
                    try {
                        editor.abort()
                    } catch (abortError: Exception) {
                        e.addSuppressed(abortError)
                    }
                    throw e
                }
            }
            val action = Action("after commit")
            scope.start(action) {
                taskQueue.lock.withLock {
                    // setTaskStatus moves the count from the old status to -1, and
                    // decrementCount(-1) takes it back out, so a cancelled task leaves no count.
                    // For a pending task: count[1] goes 3→2 and count[-1] goes 0→1→0.
                    for (task in tasksForRemoval) {
                        releaseTargetUri(task)
                        setTaskStatus(task, -1)
                        decrementCount(-1)
                    }
                    taskQueue.removeAll(tasksForRemoval)
                }
                broadcastTaskAction()
            }
            scope.commit(action)
        }
    }

    /**
     * Each file's fileId is used as a task id, and files with no matching task are skipped.
     */
    fun cancelTasksForFiles(files: Sequence<RemoteFile>) {
        taskQueue.lock.withLock {
            val tasks = files
                .map { taskQueue.getTaskById(it.fileId) }
                .filter { it != null }
                .map { it!! }
                .toList()
            cancelTasks(tasks)
        }
    }

    fun clearAllFailed() {
        clearTasks { it.status == PCBackgroundTaskInfo.STATUS_FAILED }
    }

    /**
     * Unlike cancelTasks, memory is changed first and the store rows are deleted afterwards, all
     * under the queue lock. The same -1 status and count handling applies.
     */
    private fun clearTasks(tasks: List<PCBackgroundTask>) {
        if (isShutDown) {
            return
        }
        if (tasks.isNotEmpty()) {
            taskQueue.lock.withLock {
                for (task in tasks) {
                    releaseTargetUri(task)
                    setTaskStatus(task, -1)
                    decrementCount(-1)
                }
                taskQueue.removeAll(tasks)
                TaskInfoStore.COMPANION.deleteTasks(taskInfoStore, tasks.asSequence().map { it.taskId!! })
                broadcastTaskAction()
            }
        }
    }

    operator fun get(taskId: Long): PCBackgroundTask? {
        return taskQueue.getTaskById(taskId)
    }

    val allTasks: List<PCBackgroundTask>
        get() = taskQueue.asList()

    val autoUploadTasks: List<PCBackgroundTask>
        get() {
            // 14: automatic upload
            return taskQueue.asList()
                .filter { t -> t.actionId.toInt() == 14 }
        }

    fun getFailedCount(): Int {
        return getTaskCountForStatus { it == PCBackgroundTaskInfo.STATUS_FAILED }
    }

    /**
     * Sums every status in the count map, so paused, failed and waiting tasks are included.
     */
    fun getManagerLeftTasks(): Int {
        return getTaskCountForStatus()
    }

    fun getPausedTasksCount(): Int {
        return getTaskCountForStatus { it == 2 }
    }

    fun getPendingOrRunningTasksCount(): Int {
        return getTaskCountForStatus { it == 1 || it == 0 }
    }

    fun getPendingTasksCount(): Int {
        return getTaskCountForStatus { it == 1 }
    }

    /**
     * The first queued task whose status is 0, or null.
     */
    fun getRunningTask(): PCBackgroundTask? {
        return taskQueue.lock.withLock {
            taskQueue.find { t -> t.status == 0 }
        }
    }

    /**
     * Emits the running task once on subscription and again after every broadcastTaskAction. defer
     * makes each emission read the queue at that moment, and onBackpressureLatest keeps only the
     * newest signal for a slow subscriber.
     */
    val runningTaskObservable: Observable<PCBackgroundTask?>
        get() {
            val currentTaskObservable =
                Observable.defer { Observable.just(getRunningTask()) }
            return taskActionSubject
                .onBackpressureLatest()
                .switchMap { currentTaskObservable }
                .startWith(currentTaskObservable)
        }

    /**
     * Same pattern as runningTaskObservable, but it sums the counts of the listed statuses.
     * distinctUntilChanged drops signals that leave the sum unchanged: for example,
     * getTaskCount(1, 0) emits nothing new when a task moves from 1 to 0.
     */
    fun getTaskCount(vararg statusFilter: Int): Observable<Int> {
        val itemsObservable =
            Observable.defer { Observable.just(getTaskCountForStatus { it in statusFilter }) }
        return taskActionSubject
            .onBackpressureLatest()
            .switchMap { itemsObservable }
            .startWith(itemsObservable)
            .distinctUntilChanged()
    }

    fun getTasks(vararg flags: Int): Observable<List<PCBackgroundTask>> {
        return getTasks(flags.toSet())
    }

    /**
     * The given values are matched against each task's action id.
     */
    fun getTasks(actionIds: Set<Int>): Observable<List<PCBackgroundTask>> {
        val itemsObservable =
            Observable.defer {
                Observable.just(taskQueue.asList().filter { it.actionId.toInt() in actionIds })
            }
        return taskActionSubject
            .onBackpressureLatest()
            .switchMap { itemsObservable }
            .startWith(itemsObservable)
    }

    /**
     * Selects by status from the queue itself, not from the count map.
     */
    internal fun getTasksInternal(status: Int): List<PCBackgroundTask> {
        return taskQueue.asList()
            .filter { t -> t.status == status }
    }

    /**
     * Event driver of the older task screens (uploads.TasksFragment, TaskMonitorPagerFragment): a
     * sticky BackgroundTaskEvent is posted on it after every task action. Made on first use.
     */
    val eventDriver: com.jallevo.clients.EventDriver by lazy {
        // The subscription joins the shared CompositeSubscription, so shutdown also stops these
        // posts.
        com.jallevo.clients.DefaultEventDriver.create().also { driver ->
            subscription.add(taskActionSubject.onBackpressureLatest()
                .subscribe { driver.postSticky(com.jallevo.library.events.BackgroundTaskEvent()) })
        }
    }

    fun getFavoriteTasks(): List<PCBackgroundTask> {
        return taskQueue.asList().filter { task -> task.isFavorite }
    }

    /**
     * Tasks with action id 16 (upload files) or 18.
     */
    fun getUploadTasks(): List<PCBackgroundTask> {
        return taskQueue.asList()
            .filter { t -> t.actionId.toInt() == 16 || t.actionId.toInt() == 18 }
    }

    fun getWaitingForNetworkCount(): Int {
        return getTaskCountForStatus { it == 4 }
    }

    fun getWaitingUnmeteredNetworkCount(): Int {
        return getTaskCountForStatus { it == 6 }
    }

    fun hasPendingOrRunning(): Boolean {
        return getPendingOrRunningTasksCount() > 0
    }

    /**
     * True only while a consumer thread is held, alive and not interrupted.
     */
    val isWorkerRunning: Boolean
        get() = tasksConsumer?.let { it.isAlive && !it.isInterrupted } == true

    /**
     * Deferred, so the store is read on subscription, which the init block delays and moves to the
     * io scheduler. Each regenerated task has its tree URI re-registered and its status counted
     * before joining the queue. One broadcast follows after the lock is released.
     */
    internal fun loadTasksCompletable(): Completable {
        return Completable.defer {
            Completable.fromAction {
                taskQueue.lock.withLock {
                    for (taskInfo in taskInfoStore.loadAll()) {
                        val task = regenerateTask(taskInfo) ?: continue
                        persistTargetUri(task)
                        incrementCount(task.status)
                        taskQueue.add(task)
                    }
                }
                broadcastTaskAction()
            }
        }
    }

    /**
     * Called from the executor callback, and from pauseTasks when a running task is paused.
     * Clearing the flag before signalling lets the consumer's await return and move on.
     */
    fun notifyTaskCompleted() {
        hasRunningTask = false
        taskLock.withLock { canRunNextTask.signalAll() }
    }

    fun pauseAll() {
        pauseTasks(allTasks)
    }

    fun pauseTask(task: PCBackgroundTask) {
        pauseTasks(listOf<PCBackgroundTask>(task))
    }

    fun pauseTasks(predicate: (PCBackgroundTask) -> Boolean) {
        taskQueue.lock.withLock {
            pauseTasks(taskQueue.filter(predicate))
        }
    }

    /**
     * Tasks in status 3, or no longer queued, are left alone. The previous status from
     * setTaskStatus shows whether the task was running; if so, the consumer is woken so it does
     * not keep waiting on a paused task.
     */
    fun pauseTasks(tasks: Iterable<PCBackgroundTask>) {
        if (isShutDown) {
            return
        }

        taskQueue.lock.withLock {
            tasks.asSequence()
                .filter { it.status != 3 }
                .filter { taskQueue.contains(it) }
                .forEach { pauseTask ->
                    pauseTask.pauseTask()
                    setTaskStatus(pauseTask, 2)
                        .let {
                            // The task was running before being paused.
                            if (it == 0) {
                                notifyTaskCompleted()
                            }
                        }
                }
            TaskInfoStore.COMPANION.saveTasks(taskInfoStore, tasks.asSequence().map { it.taskInfo })
            broadcastTaskAction()
        }
    }

    fun restartAllFailed() {
        restartTasks { it.status == PCBackgroundTaskInfo.STATUS_FAILED }
    }

    fun restartTask(task: PCBackgroundTask) {
        restartTasks(listOf<PCBackgroundTask>(task))
    }

    /**
     * Each task is set to 1 before restartTask is called on it. signalForPending then lets the
     * consumer take them.
     */
    fun restartTasks(tasks: List<PCBackgroundTask>) {
        if (isShutDown) {
            return
        }

        taskQueue.lock.withLock {
            //Do in-memory operations first, persist later.
            for (task in tasks) {
                setTaskStatus(task, 1)
                task.restartTask()
            }
            taskQueue.signalForPending()
            TaskInfoStore.COMPANION.saveTasks(taskInfoStore, tasks.asSequence().map { it.taskInfo })
            broadcastTaskAction()
        }
    }

    fun resumeAll() {
        taskQueue.lock.withLock {
            val tasksToResume = taskQueue.filter { it.status == 2 }
            resumeTasks(tasksToResume)
        }
    }

    fun resumeTask(task: PCBackgroundTask) {
        resumeTasks(listOf<PCBackgroundTask>(task))
    }

    /**
     * The queue is signalled only when at least one task actually resumed. The infos of all given
     * tasks are saved either way.
     */
    fun resumeTasks(tasks: Iterable<PCBackgroundTask>) {
        if (isShutDown) {
            return
        }
        taskQueue.lock.withLock {
            var hasResumedTask = false
            for (resumeTask in tasks) {
                if (setTaskResumed(resumeTask)) {
                    hasResumedTask = true
                }
            }
            if (hasResumedTask) {
                taskQueue.signalForPending()
            }
            TaskInfoStore.COMPANION.saveTasks(taskInfoStore, tasks.asSequence().map { it.taskInfo })
            broadcastTaskAction()
        }
    }

    fun resumeTasks(predicate: (PCBackgroundTask) -> Boolean) {
        taskQueue.lock.withLock {
            resumeTasks(taskQueue.filter(predicate))
        }
    }

    /**
     * Update PCBackgroundTaskInfo status of [task] to [newStatus]
     *
     * @param task the [PCBackgroundTask] that should have it's status updated
     * @param newStatus the new status
     * @return the previous status of the [task]
     */
    internal fun setTaskStatus(task: PCBackgroundTask, newStatus: Int): Int {
        // Holding the taskInfo monitor makes the read, compare and write one step, and the count
        // moves inside it, so the map and the status change together. An unchanged status returns
        // early and leaves the counts alone. For example, 1→0 lowers count[1], raises count[0] and
        // returns 1.
        val previousStatus: Int
        synchronized(task.taskInfo) {
            previousStatus = task.status
            if (newStatus == previousStatus) {
                return newStatus
            }
            task.status = newStatus
            synchronized(taskCountMap) {
                decrementCount(previousStatus)
                incrementCount(newStatus)
            }
        }
        return previousStatus
    }

    /**
     * isShutDown is set first, so concurrent callers start returning early. The queue is cleared
     * and a last broadcast lets observers see it empty before every subscription, the network
     * listener included, is dropped.
     */
    fun shutdown() {
        isShutDown = true
        stopWorker()
        taskQueue.clear()
        broadcastTaskAction()
        subscription.unsubscribe()
    }

    @Synchronized
    internal fun startWorker() {
        if (isShutDown) {
            return
        }
        if (tasksConsumer == null) {
            tasksConsumer = ConsumerThread().apply { start() }
        }
    }

    /**
     * Pauses the running task and interrupts the dispatcher, whose catch block shuts its executor
     * down. The field is cleared at once, so a following startWorker creates a fresh thread even
     * while the old one is finishing.
     */
    @Synchronized
    internal fun stopWorker() {
        val task = getRunningTask()
        task?.pauseTask()
        if (tasksConsumer != null) {
            tasksConsumer!!.interrupt()
            tasksConsumer = null
        }
    }

    /**
     * A running task that the current connection no longer allows is restarted, then all statuses
     * are re-derived by setTasksWifiStatus.
     */
    fun toggleMobileDataUsage() {
        if (isShutDown) {
            return
        }

        taskQueue.lock.withLock {
            val networkState = networkStateObserver.state
            val task = getRunningTask()
            if (task != null && !canUploadOrDownloadTask(task, networkState)) {
                task.restartTask()
            }
            setTasksWifiStatus(networkState)
        }
    }

    fun toggleResumePause() {
        if (getPausedTasksCount() > 0) {
            resumeAll()
        } else {
            pauseAll()
        }
    }

    /**
     * Blocks only while a task is running. There is a single await and no loop re-checking the
     * flag, so the first signalAll on canRunNextTask, including one from pauseTasks, releases the
     * consumer.
     */
    @Throws(InterruptedException::class)
    fun waitForTaskToComplete() {
        taskLock.withLock { if (hasRunningTask) canRunNextTask.await() }
    }

    /**
     * @return whether any of the tasks was added.
     */
    fun addTasks(tasks: Sequence<PCBackgroundTask?>): Boolean {
        // The sequence is consumed once, inside the transaction. Nulls are dropped, and tasks for
        // which editor.insert returns null are left out. Only inserted tasks reach the queue, the
        // counts and URI tracking, through the "after commit" action. Returns false after shutdown
        // or when nothing was inserted.
        if (isShutDown) {
            return false
        }
        OperationScopes.create().use { scope ->
            val persistedTasks = taskInfoStore.edit().use { editor ->
                editor.begin(scope)
                try {
                    // Inserts the tasks in the database.
                    val insertedTasks = tasks
                        .filterNotNull()
                        .mapNotNull { task -> editor.insert(task) }
                        .toList()
                    editor.apply()
                    insertedTasks
                } catch (e: Throwable) {
                    try {
                        editor.abort()
                    } catch (abortError: Exception) {
                        e.addSuppressed(abortError)
                    }
                    throw e
                }
            }
            val action = Action("after commit")
            scope.start(action) {
                taskQueue.lock.withLock {
                    for (task in persistedTasks) {
                        persistTargetUri(task)
                        incrementCount(task.status)
                        taskQueue.add(task)
                    }
                    taskQueue.signalForPending()
                }
                broadcastTaskAction()
            }
            scope.commit(action)

            return persistedTasks.isNotEmpty()
        }
    }

    /**
     * Dispatcher loop: takes one pending task at a time, runs it on a single-thread executor, and
     * blocks until it completes before looking for the next.
     */
    inner class ConsumerThread : Thread("Background-Tasks-Dispatcher") {
        override fun run() {
            val executor = ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                ThreadFactory { runnable -> Thread(runnable) }
            )

            // After a task runs, its info is saved and observers signalled only while the
            // dispatcher is still active. The completion signal is sent even when the dispatcher
            // is stopping.
            val runnableCallback = { task: PCBackgroundTask ->
                if (!isInterrupted && !executor.isShutdown) {
                    TaskInfoStore.COMPANION.saveTasks(taskInfoStore, sequenceOf(task.taskInfo))
                    broadcastTaskAction()
                }
                notifyTaskCompleted()
            }
            while (!isInterrupted) {
                try {
                    taskQueue.lock.withLock {
                        // A new task is taken only when none has status 0, which keeps execution
                        // one at a time. It is marked running and broadcast before it is
                        // submitted.
                        if (!isInterrupted && getRunningTask() == null) {
                            val pendingTask: PCBackgroundTask? = taskQueue.findPending(false)
                            pendingTask?.let {
                                setTaskStatus(it, 0)
                                broadcastTaskAction()

                                // Set before submitting, so a task that completes at once
                                // cannot have its cleared flag set again afterwards.
                                hasRunningTask = true

                                executor.submit(Runnable {
                                    it.execute()
                                    runnableCallback(it)
                                })
                            }
                        }
                    }
                    // Waits for the submitted task to signal completion, then calls
                    // takeNextPending before the next pass.
                    waitForTaskToComplete()
                    taskQueue.takeNextPending(false)
                } catch (e: InterruptedException) {
                    // Catching InterruptedException clears the thread's interrupt flag. So, after
                    // the running task is paused and the executor is given up to 5 seconds to
                    // stop, interrupt() is called again to end the while loop.
                    SLog.w("ConsumerThread", "interrupted", e)
                    val task = getRunningTask()
                    task?.pauseTask()
                    executor.shutdownNow()
                    executor.awaitTermination(5, TimeUnit.SECONDS)
                    interrupt()
                }
            }
            // Runs once the loop has ended, including when it exits without going through the
            // catch block.
            executor.shutdownNow()
            SLog.i("ConsumerThread", "exiting due to interrupt")
        }
    }
}
