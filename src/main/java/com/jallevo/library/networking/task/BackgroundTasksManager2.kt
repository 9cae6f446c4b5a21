/*
 * Keeps a shared queue of background upload and download tasks and moves each task through numeric
 * states: 0 running, 1 pending, 2 paused, 3 failed, 4 waiting for a usable connection and -1
 * cancelled. It persists every change and drives one consumer thread that runs the tasks one at a
 * time. Public operations take the queue lock, change statuses, save or delete through
 * persistenceModel and then call broadcastTaskAction. That call feeds the observables from
 * getTaskCount and getTasks, posts a sticky event and refreshes the notification. ConsumerThread
 * picks a pending task under the queue lock and hands it to a one-thread executor. It then blocks
 * on taskLock until a listener callback or a pause calls notifyTaskCompleted.
 */
package com.jallevo.library.networking.task

import com.jallevo.clients.EventDriver
import com.jallevo.library.events.BackgroundTaskEvent
import com.jallevo.library.model.PCFile
import com.jallevo.model.PCUser
import com.jallevo.library.networking.NetworkStateObserver
import com.jallevo.utils.SLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.concurrent.withLock
import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subjects.Subject

/**
 * The primary constructor only stores its collaborators. Only the secondary constructor subscribes
 * to network changes, so an instance built through the primary one never starts its worker or
 * re-rates tasks on its own.
 */
@Singleton
open class BackgroundTasksManager2 constructor(val networkStateObserver: NetworkStateObserver,
                                               var userProvider: Provider<PCUser>,
                                               protected val taskQueue: TaskQueue = TaskQueue(),
                                               val eventDriver: EventDriver,
                                               val persistenceModel: TaskPersistenceModel,
                                               val taskFactory: BackgroundTaskFactory,
                                               val taskActionSubject: Subject<Void?, Void?> = SerializedSubject(PublishSubject.create<Void?>()),
                                               val notifier: BackgroundTaskNotifier
) {

    companion object {
        private val TAG = BackgroundTasksManager2::class.java.simpleName
    }

    /**
     * This lock is separate from taskQueue.lock and guards only the running-task handshake. The
     * consumer can therefore wait for a task to finish without holding the queue lock that
     * listener callbacks and other calls need.
     */
    val taskLock: ReentrantLock = ReentrantLock()
    val canRunNextTask: Condition = taskLock.newCondition()

    /**
     * Written by the consumer and by listener callbacks on other threads, and read by
     * waitForTaskToComplete. It is true from submission of a task until notifyTaskCompleted.
     */
    @Volatile var hasRunningTask: Boolean = false

    /**
     * Null before the first startWorker and after stopWorker. A Java Thread can be started only
     * once, so clearing this field lets the next startWorker build a fresh ConsumerThread.
     */
    protected var tasksConsumer: ConsumerThread? = null

    /**
     * Read only by addTasks, which rejects new tasks while this is true.
     */
    @Volatile
    internal var isShutDown = false

    constructor(networkStateObserver: NetworkStateObserver,
                userProvider: Provider<PCUser>,
                eventDriver: EventDriver,
                persistenceModel: TaskPersistenceModel,
                taskFactory: BackgroundTaskFactory,
                notifier: BackgroundTaskNotifier
    ) : this(networkStateObserver, userProvider, TaskQueue(), eventDriver, persistenceModel, taskFactory, SerializedSubject(PublishSubject.create<Void?>()), notifier) {
        // Each emission carries the old and the new network state. Per the checks below, 0 means
        // no connection and 2 means a mobile network.
        networkStateObserver.stateObservable
                .map { Pair(it.first, it.second) }
                .subscribe { (oldState, newState) ->
                    if (newState != oldState) {
                        // state has changed :
                        val lastRunningTask = getRunningTask()
                        // The running task is fetched before stopWorker pauses it, so it can be
                        // reset to pending (1) and restarted. Example: a transfer running when
                        // Wi-Fi drops to mobile is paused, set to 1 and restarted;
                        // setTasksWifiStatus then keeps it at 1 or moves it to 4.
                        stopWorker()
                        lastRunningTask?.status = 1
                        lastRunningTask?.restartTask()

                        setTasksWifiStatus()
                    }
                    // 0 means there is no network connection
                    if (newState != 0) {
                        // This runs on every emission that has a connection, even when the state
                        // did not change. startWorker does nothing while the thread is alive.
                        startWorker()
                    }
                }

    }

    /**
     * Re-rates tasks under the queue lock. A running task that may not use the current connection
     * is restarted, and the consumer cannot pick a new task in between because it picks under the
     * same lock.
     */
    open fun toggleMobileDataUsage() {
        taskQueue.lock.withLock {
            val currentTask = getRunningTask()

            if (currentTask != null && !canUploadOrDownloadTask(currentTask)) {
                currentTask.restartTask()
            }
            setTasksWifiStatus()
        }
    }

    /**
     * Statuses are decided under the queue lock. Saving and broadcasting run afterwards, even when
     * no task changed.
     */
    fun setTasksWifiStatus() {
        // Tasks whose status changes here are persisted after the queue lock is released.
        val changedTasks = mutableListOf<PCBackgroundTask>()
        taskQueue.lock.withLock {

            if (networkStateObserver.isConnected) {
                // NOTE: put the affected tasks back into the pending state,
                // or into the waiting for wifi state (4) when they may not run on this connection
                changedTasks += taskQueue.filter { task ->
                    val shouldMarkAsPending: Boolean

                    // NOTE: Conditions below always imply that there IS a connection
                    val originallyPending = (task.status == 4)
                    val failedWithNetworkError = task.failedWithNetError()

                    // 2 is the mobile network state
                    shouldMarkAsPending = if (networkStateObserver.currentState == 2) {
                        // NOTE: on a mobile network, pending and running tasks are checked as well
                        val pending = (task.status == 1 || task.status == 0)
                        pending || originallyPending || failedWithNetworkError
                    } else {
                        originallyPending || failedWithNetworkError
                    }

                    shouldMarkAsPending
                }
                if (!changedTasks.isEmpty()) {
                    changedTasks.forEach { task ->
                        val canAutomaticallyUpDown = canUploadOrDownloadTask(task)
                        val isPaused = task.status == 2
                        // Always clear error statuses :
                        if (task.failedWithNetError()) {
                            // Network failures are restarted even on paused tasks. Pausing is
                            // honoured only when the new status is chosen.
                            task.restartTask()
                        }
                        // Paused tasks keep status 2. Every other selected task becomes 1 if
                        // canUploadOrDownloadTask allows the current connection, otherwise 4.
                        if (!isPaused) {
                            if (!canAutomaticallyUpDown) {
                                task.status = 4
                            } else {
                                task.status = 1
                            }
                        }

                    }
                    // Reached only when at least one task was re-rated.
                    taskQueue.signalForPending()
                }
            } else {
                // NOTE: No connection ==> put all pending, running and not paused failed tasks to waiting for wifi (4)
                changedTasks += taskQueue.filter { task ->
                    val shouldActivate: Boolean

                    // NOTE: Conditions below always imply that there is NO CONNECTION:
                    val isPending = (task.status == 1 || task.status == 0)
                    val isFailedAndNotPaused = task.failedWithNetError() && task.status != 2

                    shouldActivate = isPending || isFailedAndNotPaused
                    shouldActivate
                }
                changedTasks.forEach { task ->
                    task.status = 4
                }
            }
        }

        persistenceModel.saveTasks(changedTasks)
        broadcastTaskAction()
    }

    /**
     * May return null; addTask and addTasks ignore null entries.
     */
    fun createTask(taskInfo: PCBackgroundTaskInfo): PCBackgroundTask? {
        return taskFactory.createTask(taskInfo)
    }

    open fun addTask(task: PCBackgroundTask?) {
        addTasks(listOf(task))
    }

    open fun addTasks(tasks: List<PCBackgroundTask?>) {

        taskQueue.lock.withLock {
            val addedTasks = ArrayList<PCBackgroundTask>()
            for (task in tasks) {
                // Nulls and tasks already in the queue are skipped silently, so adding the same
                // task twice has no effect.
                if (task != null && !taskQueue.contains(task)) {
                    if (!isShutDown) {
                        addedTasks.add(task)
                        taskQueue.add(task)
                        // A task that cannot run on the current connection is parked at 4.
                        // Otherwise the status it arrived with is kept.
                        if (!canUploadOrDownloadTask(task)) {
                            task.status = 4
                        }
                    } else {
                        SLog.w(TAG, "Rejecting task due to shutdown: " + task)
                    }
                }
            }

            // Nothing is saved or broadcast when every task was skipped.
            if (!addedTasks.isEmpty()) {
                persistenceModel.saveTasks(addedTasks)
                broadcastTaskAction()
            }
        }
    }

    /**
     * The automatic favorite check comes first, so a task that is both kinds follows the
     * Wi-Fi-only rule. Example: on mobile with useMobileData false, both automatic kinds get false
     * and an ordinary task gets true. With no connection, every task gets false.
     */
    private fun canUploadOrDownloadTask(task: PCBackgroundTask): Boolean {
        val isMobileDataOnAndEnabled: Boolean = networkStateObserver.isConnected
        return if (task.isAutomaticFavorite) {
            isMobileDataOnAndEnabled && canDownloadAutomatically()
        } else if (task.isAutomaticUpload) {
            // If userProvider gives null, canUploadAutomatically requires Wi-Fi.
            isMobileDataOnAndEnabled && canUploadAutomatically(userProvider.get())
        } else {
            isMobileDataOnAndEnabled
        }
    }

    /**
     * Unknown ids are ignored.
     */
    open fun cancelTask(taskId: Long) {
        taskQueue.getTaskById(taskId)?.let { cancelTask(it) }
    }

    fun cancelTask(task: PCBackgroundTask) {
        cancelTasks(listOf(task))
    }

    fun cancelAll() {
        cancelTasks(getAllTasks())
    }

    /**
     * Selection and cancellation run under one hold of the queue lock.
     */
    private fun cancelAll(predicate: (PCBackgroundTask) -> Boolean) {
        taskQueue.lock.withLock {
            taskQueue.filter(predicate)
                    .let { cancelTasks(it) }
        }
    }

    open fun cancelAutoUploads() {
        // Uses the same action id that getAutoUploadTasks selects on.
        cancelAll { task: PCBackgroundTask -> task.actionId == 14 }
    }

    open fun cancelFavorites() {
        cancelAll { task: PCBackgroundTask -> task.isAutomaticFavorite }
    }

    /**
     * Tasks are looked up by each file's fileId. Files without a queued task are skipped.
     */
    fun cancelTasksForFiles(files: Collection<PCFile>) {

        taskQueue.lock.withLock {
            val tasks = files.mapNotNull { taskQueue.getTaskById(it.fileId) }
            cancelTasks(tasks)
        }
    }

    /**
     * Each task is marked -1, told to cancel and removed from the queue.
     */
    fun cancelTasks(tasks: Collection<PCBackgroundTask>) {
        taskQueue.lock.withLock {

            if (!tasks.isEmpty()) {
                for (task in tasks) {
                    task.status = -1
                    task.cancelTask()
                    taskQueue.remove(task)
                }
                broadcastTaskAction()
            }
            // deleteTasks runs even for an empty collection, while the broadcast happens only when
            // something was cancelled.
            persistenceModel.deleteTasks(tasks)
        }
    }

    /**
     * Drops only the automatic upload tasks, from memory and from storage; all other tasks are
     * untouched.
     */
    fun restart() {
        clearAutoUploadTasks()
    }

    /**
     * Counts every queued task, whatever its status.
     */
    fun getManagerLeftTasks(): Int {
        return taskQueue.size()
    }

    val waitingForWiFiCount: Int
        get() {
            return getTaskCountInternal { task: PCBackgroundTask -> task.status == 4 }
        }

    val failedCount: Int
        get() {
            return getTaskCountInternal { task: PCBackgroundTask -> task.status == 3 }
        }

    val pausedTasksCount: Int
        get() {
            return getTaskCountInternal { task: PCBackgroundTask -> task.status == 2 }
        }

    /**
     * An empty statusFilter counts every task. Example: with queued statuses [1, 2, 3, 3],
     * getTaskCount(2, 3) emits 3.
     */
    fun getTaskCount(vararg statusFilter: Int): Observable<Int> {

        val predicate: ((PCBackgroundTask) -> Boolean)? = if (statusFilter.isNotEmpty())
            { task: PCBackgroundTask -> statusFilter.contains(task.status) }
        else
            null

        // Because of defer, the count is recomputed for each taskActionSubject emission. startWith
        // emits the current count at once, so subscribers need not wait for a change.
        val itemsObservable = Observable.defer { Observable.just<Int>(getTaskCountInternal(predicate)) }
        return taskActionSubject.switchMap { itemsObservable }
                .startWith(itemsObservable)
    }

    /**
     * A null filter counts every task.
     */
    private fun getTaskCountInternal(statusFilter: ((PCBackgroundTask) -> Boolean)? = null): Int {
        return taskQueue.lock.withLock {
            statusFilter
                    ?.let { taskQueue.count(it) }
                    ?: taskQueue.size()
        }
    }

    fun getAllTasks(): List<PCBackgroundTask> {
        return taskQueue.asList()
    }

    protected fun getTasksInternal(flag: Int): List<PCBackgroundTask> {
        return taskQueue.asList().filter { task -> task.status == flag }
    }

    /**
     * Lists are concatenated in flag order. For example, getTasks(3, 2) gives the failed tasks
     * first and then the paused ones, and a repeated flag repeats its tasks.
     */
    fun getTasks(vararg flags: Int): Observable<List<PCBackgroundTask>> {
        val itemsObservable = Observable.defer<List<PCBackgroundTask>> { Observable.just(flags.flatMap { getTasksInternal(it) }) }
        return taskActionSubject.switchMap { itemsObservable }
                .startWith(itemsObservable)
    }

    fun getUploadTasks(): List<PCBackgroundTask> {
        // Auto uploads from getAutoUploadTasks use a different action id and are not included.
        return taskQueue.asList().filter { (it.actionId == 16) }
    }

    fun getAutoUploadTasks(): List<PCBackgroundTask> {
        return taskQueue.asList().filter { task -> task.actionId == 14 }
    }

    open fun get(taskId: Long): PCBackgroundTask? {
        return taskQueue.getTaskById(taskId)
    }

    fun getRunningTask(): PCBackgroundTask? {
        return taskQueue.peekRunning()
    }

    /**
     * True when any task is pending (1) or running (0). onFinish broadcasts only when this is
     * false.
     */
    fun hasPendingOrRunning(): Boolean {
        return taskQueue.lock.withLock {
            taskQueue.asSequence()
                    .any { it.status == 1 || it.status == 0 }

        }
    }

    /**
     * Decided by pausedTasksCount alone. A single paused task makes this call resume every paused
     * task instead of pausing anything.
     */
    fun toggleResumePause() {
        if (pausedTasksCount > 0) {
            resumeAll()
        } else {
            pauseAll()
        }
    }

    fun resumeTask(task: PCBackgroundTask) {
        resumeTasks(listOf(task))
    }

    private fun resumeAll() {
        taskQueue.lock.withLock {
            resumeTasks(taskQueue.filter { (it.status == 2) })
        }
    }

    fun resumeTasks(tasks: List<PCBackgroundTask>) {
        taskQueue.lock.withLock {

            // setTaskResumed is called before the OR, so every task is processed even after one
            // has returned true.
            val resumed = tasks.fold(false, { changed, task ->
                setTaskResumed(task).let { it || changed }
            })

            // Signals only when at least one task actually went back to pending.
            if (resumed) {
                taskQueue.signalForPending()
            }

            // Every given task is saved, including tasks left unchanged because they were not in
            // the queue.
            persistenceModel.saveTasks(tasks)
            broadcastTaskAction()
        }
    }

    /**
     * Returns true only when the task is queued and the connection allows it. A task blocked by
     * the connection becomes 4 even when it is not queued.
     */
    private fun setTaskResumed(task: PCBackgroundTask): Boolean {
        return if (canUploadOrDownloadTask(task)) {
            if (taskQueue.contains(task)) {
                task.status = 1
                task.resumeTask()
                true
            } else false
        } else {
            task.status = 4
            false
        }
    }

    fun pauseTask(task: PCBackgroundTask) {
        pauseTasks(listOf(task))
    }

    private fun pauseAll() {
        pauseTasks(getAllTasks())
    }

    fun pauseTasks(tasks: Collection<PCBackgroundTask>) {
        taskQueue.lock.withLock {
            tasks.forEach {
                // Failed tasks (3) are left as they are.
                if (it.status != 3) {
                    val oldTaskStatus = it.status

                    if (taskQueue.contains(it)) {
                        it.status = 2
                        it.pauseTask()
                    }

                    // A task that was running (0) held the consumer in waitForTaskToComplete.
                    // Signalling here releases the consumer without waiting for a listener
                    // callback.
                    if (oldTaskStatus == 0) {
                        notifyTaskCompleted()
                    }
                }
            }

            persistenceModel.saveTasks(tasks)
            broadcastTaskAction()
        }
    }

    fun restartTask(task: PCBackgroundTask) {
        restartTasks(listOf(task))
    }

    fun restartAllFailed() {
        restartTasks { task: PCBackgroundTask -> task.status == 3 }
    }

    fun restartTasks(predicate: (f: PCBackgroundTask) -> Boolean) {
        taskQueue.filter(predicate).let { restartTasks(it) }
    }


    /**
     * Every given task becomes pending (1) and is restarted, whatever its previous status,
     * including paused tasks or tasks at 4. The connection is not checked here.
     */
    fun restartTasks(tasks: List<PCBackgroundTask>) {
        taskQueue.lock.withLock {
            tasks.forEach {
                it.status = 1
                it.restartTask()
            }

            taskQueue.signalForPending()
            persistenceModel.saveTasks(tasks)
            broadcastTaskAction()
        }
    }

    fun clearAllFailed() {
        clearTasks { task: PCBackgroundTask -> task.status == 3 }
    }

    fun clearTasks(predicate: (PCBackgroundTask) -> Boolean) {
        taskQueue.lock.withLock {
            taskQueue.filter(predicate).let { clearTasks(it) }
        }
    }

    /**
     * Unlike cancelTasks, this removes and deletes the tasks without calling cancelTask or
     * changing their status, and it broadcasts even for an empty list.
     */
    fun clearTasks(tasks: List<PCBackgroundTask>) {
        taskQueue.lock.withLock {
            taskQueue.removeAll(tasks)
            persistenceModel.deleteTasks(tasks)
            broadcastTaskAction()
        }
    }

    /**
     * Synchronized with stopWorker, so creating, starting and dropping the thread cannot
     * interleave. A call made while the thread is alive does nothing.
     */
    @Synchronized
    open fun startWorker() {
        if (tasksConsumer == null) {
            tasksConsumer = ConsumerThread()
        }

        if (!tasksConsumer!!.isAlive) {
            tasksConsumer!!.start()
        }
    }

    /**
     * The running task is paused before the interrupt. The interrupt makes ConsumerThread shut its
     * executor down and leave its loop.
     */
    @Synchronized
    fun stopWorker() {
        val currentTask = getRunningTask()
        currentTask?.pauseTask()

        if (tasksConsumer != null) {
            tasksConsumer!!.interrupt()
        }

        tasksConsumer = null
    }

    fun loadTasksFromDb() {
        persistenceModel.loadTasks(object : TaskPersistenceModel.Callback {
            override fun onTasksLoaded(tasks: List<PCBackgroundTask>) {

                for (task in tasks) {
                    when (task.status) {
                        // Running, failed and waiting tasks come back as pending; paused ones (2)
                        // stay paused. setTasksWifiStatus below then moves any task that cannot
                        // run on the current connection to 4.
                        0, 3, 4 -> task.status = 1
                    }

                    // Added straight to the queue, without the duplicate and shutdown checks that
                    // addTasks applies.
                    taskQueue.add(task)
                }
                broadcastTaskAction()
                setTasksWifiStatus()
            }
        })
    }

    protected open fun broadcastTaskAction() {
        taskActionSubject.onNext(null)
        eventDriver.postSticky(BackgroundTaskEvent())

        // With an empty queue the notification is removed. Otherwise it shows the head of the
        // queue from peek, the task count and whether that head task may run on the current
        // connection.
        val tasksLeft = getManagerLeftTasks()
        if (tasksLeft == 0) {
            notifier.removeNotification()
        } else {
            val currentTask = taskQueue.peek()
            val canAutomaticallyUpDown = currentTask?.let { canUploadOrDownloadTask(it) } ?: false

            notifier.createAndShowNotification(currentTask, tasksLeft, canAutomaticallyUpDown)
        }
    }

    /**
     * Returns at once when no task is running. Otherwise it blocks on canRunNextTask until
     * notifyTaskCompleted signals, and it throws InterruptedException if the calling thread is
     * interrupted.
     */
    @Throws(InterruptedException::class)
    fun waitForTaskToComplete() {
        taskLock.withLock {
            if (hasRunningTask) {
                canRunNextTask.await()
            }
        }
    }

    /**
     * hasRunningTask is cleared before taskLock is taken. A consumer that checks the flag later
     * skips waiting, and one that is already waiting is woken by signalAll.
     */
    fun notifyTaskCompleted() {
        hasRunningTask = false
        taskLock.withLock {
            canRunNextTask.signalAll()
        }
    }

    /**
     * The tasks are removed from memory and broadcast under the queue lock. Storage is cleared
     * afterwards through deleteAutomaticUploadTasks, not task by task.
     */
    open fun clearAutoUploadTasks() {
        taskQueue.lock.withLock {
            taskQueue.removeAll(getAutoUploadTasks())
            broadcastTaskAction()
        }

        persistenceModel.deleteAutomaticUploadTasks()
    }

    /**
     * False when no thread exists, and also when the thread is alive but its interrupt flag is
     * already set.
     */
    open fun isWorkerRunning(): Boolean {
        return tasksConsumer?.let { it.isAlive && !it.isInterrupted } ?: false
    }

    /**
     * Without a user, only Wi-Fi counts. With a user, mobile data also counts when useMobileData
     * is true.
     */
    fun canUploadAutomatically(user: PCUser?): Boolean {
        return if (user == null) {
            networkStateObserver.isWifiConnection
        } else {
            val useMobileData = user.useMobileData()
            (networkStateObserver.isWifiConnection
                    || (useMobileData && networkStateObserver.isMobileConnection))
        }
    }

    fun canDownloadAutomatically(): Boolean {
        // NOTE: Downloading automatically is only allowed with wifi connection.
        return networkStateObserver.isWifiConnection
    }

    inner class ConsumerThread : Thread() {
        override fun run() {
            // One core thread and an unbounded queue, so tasks run strictly one after another on a
            // thread apart from this loop.
            val taskExecutor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())

            // Runs inside the executor's Runnable but reads the ConsumerThread's own interrupt
            // flag, so a task queued before stopWorker is skipped rather than executed.
            fun shouldRunTask(): Boolean {
                return !isInterrupted && !taskExecutor.isShutdown
            }

            while (!isInterrupted) {

                try {
                    taskQueue.lock.withLock {
                        // return@withLock leaves only the locked block, and the pass still goes on
                        // to waitForTaskToComplete.
                        if (isInterrupted || getRunningTask() != null) {
                            return@withLock
                        }
                        // At most one task is submitted per pass, and only when no task is
                        // running.
                        taskQueue.findPending(false)?.let { currentTask ->
                            // Mark the task as running.
                            currentTask.status = 0
                            broadcastTaskAction()

                            // Set while the queue lock is still held and before the task can
                            // report back, so waitForTaskToComplete sees a running task and blocks
                            // until one of the listener callbacks signals completion.
                            hasRunningTask = true

                            // Submit the task to the executor, which runs one task at a time.
                            taskExecutor.submit(Runnable {
                                // When skipped, the task still signals completion so the consumer
                                // is not left waiting.
                                if (shouldRunTask()) {
                                    val taskProgressListener = object : TaskProgressListener.Stub() {
                                        override fun onProgress(percent: Int, speed: Long) {
                                        }

                                        override fun onFinish(filePath: String?) {
                                            // A finished task leaves both the queue and storage.
                                            taskQueue.remove(currentTask)
                                            persistenceModel.deleteSavedTask(currentTask)

                                            // The broadcast is skipped while other tasks are
                                            // pending or running, because the next pass broadcasts
                                            // when it marks a task running.
                                            if (!hasPendingOrRunning()) {
                                                broadcastTaskAction()
                                            }
                                            notifyTaskCompleted()
                                        }

                                        override fun onFailed(errorCode: Int) {
                                            // For these two codes the task goes through
                                            // cancelTask, which marks it -1, removes it, deletes
                                            // it from storage and broadcasts. Any other code marks
                                            // the task failed (3) and keeps it queued.
                                            if (errorCode == 15
                                                    || errorCode == 2009) {

                                                cancelTask(currentTask)
                                            } else {
                                                currentTask.status = 3
                                                persistenceModel.saveTask(currentTask)

                                                // Broadcasts only when this failed task is the last
                                                // one left in the queue.
                                                if (getManagerLeftTasks() == 1) {
                                                    broadcastTaskAction()
                                                }
                                                notifyTaskCompleted()
                                            }

                                        }

                                        // Setting the status back to pending lets findPending pick
                                        // the task again.
                                        override fun onRestart() {
                                            currentTask.status = 1
                                            notifyTaskCompleted()
                                        }

                                        override fun onCancelled() {
                                            notifyTaskCompleted()
                                        }
                                    }
                                    // The listener is attached before execute is called, so
                                    // callbacks fired during execute reach it.
                                    currentTask.addTaskProgressListener(taskProgressListener)
                                    currentTask.execute()
                                } else {
                                    notifyTaskCompleted()
                                }
                            })

                        }
                    }

                    // Blocks until the submitted task signals; takeNextPending(false) is then
                    // called before the next pass.
                    waitForTaskToComplete()
                    taskQueue.takeNextPending(false)
                } catch (e: InterruptedException) {
                    SLog.w("ConsumerThread", "interrupted", e)
                    // Catching the interrupt cleared the thread's flag. interrupt() sets it again
                    // so the while condition ends the loop.
                    taskExecutor.shutdownNow()
                    interrupt()
                }

            }
            // Also reached when the loop ends normally, so any work left in the executor is
            // dropped in every case.
            taskExecutor.shutdownNow()
            SLog.i("ConsumerThread", "exiting due to interrupt")
        }
    }
}
