/*
 * Switches task execution between a foreground service or expedited worker and a summary
 * notification, depending on whether any tasks are pending or running. invoke starts a watcher on
 * the pending/running count that reacts only to changes between zero and non-zero. When the count
 * rises above zero, it starts the manager's execution and hosts the running-task notifications
 * inside a foreground service, or inside an expedited WorkManager job when a service cannot be
 * used. When the count drops to zero, that work is cancelled, execution stops and the summary
 * notification is kept refreshed from the failed, paused and blocked counts.
 */
package com.jallevo.tasks

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.work.WorkManager
import com.jallevo.ApplicationState
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.InitializationAction
import com.jallevo.task.TaskManager
import com.jallevo.task.TaskMonitor.Companion.monitorCount
import com.jallevo.task.TaskMonitor.Companion.monitorUnmetConstraints
import com.jallevo.task.TaskState
import com.jallevo.tasks.TaskExecutionWorker.Companion.cancelTaskExecutionWorker
import com.jallevo.tasks.TaskExecutionWorker.Companion.enqueueTaskExecutionWorker
import com.jallevo.tasks.TaskExecutionWorker.Companion.hasScheduledTaskExecutionWorker
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.service.ForegroundServiceTimeoutException
import com.jallevo.utils.service.runWithForegroundService
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * taskNotificationId is both the foreground service notification id and the id whose notifications
 * are removed when execution stops.
 */
class TaskRecordNotificationsController(
    private val statusBarNotifier: StatusBarNotifier,
    private val applicationStateProvider: StateFlow<ApplicationState>,
    private val runningNotificationsController: InitializationAction<TaskManager>,
    private val taskSummaryNotificationController: InitializationAction<TaskManager>,
    private val taskNotificationId: Int = TaskNotificationUtils.TASKS_NOTIFICATION_ID,
    private val taskNotificationGroup: String = "TaskRecordExecutionStateMonitor.Notifications"
) : InitializationAction<TaskManager> {

    /**
     * Default wiring: the summary controller is given TASKS_NOTIFICATION_ID, the same value as the
     * default taskNotificationId of the primary constructor.
     */
    constructor(
        statusBarNotifier: StatusBarNotifier,
        applicationStateProvider: StateFlow<ApplicationState>
    ) : this(
        statusBarNotifier,
        applicationStateProvider,
        RunningTaskNotificationsController(
            statusBarNotifier = statusBarNotifier
        ),
        TaskExecutionSummaryNotificationsController(
            statusBarNotifier, TaskNotificationUtils.TASKS_NOTIFICATION_ID
        )
    )

    private val context: Context = statusBarNotifier.context

    /**
     * coroutineScope plus awaitCancellation keeps invoke suspended until the caller cancels it,
     * which also cancels the launched watcher; a failure in the watcher fails invoke.
     */
    override suspend fun invoke(manager: TaskManager): Unit = coroutineScope {
        launch {
            monitorTaskCount(manager)
        }
        awaitCancellation()
    }

    /**
     * Placeholder shown when the foreground service starts, marked as the group summary of
     * taskNotificationGroup.
     */
    private fun createInitialNotification(): Notification {
        val title = context.getString(com.jallevo.sync.R.string.app_name)
        val message = context.getString(com.jallevo.pcloud.R.string.loading_wait)
        return TaskNotificationUtils.createTaskNotificationBuilder(
            notifier = statusBarNotifier,
            title = title,
            body = message
        )
            .setGroup(taskNotificationGroup)
            .setGroupSummary(true)
            .build()
    }

    private suspend fun displayTaskSummaryNotification(manager: TaskManager) {
        // Yields failed+paused+blocked only when nothing is pending or running, otherwise -1,
        // which the filter drops. For example, 2 failed, 0 running and 1 blocked yields 3, while
        // any running task yields -1. The value itself is not passed on; each emission only
        // triggers a summary refresh.
        combine(
            monitorCount(
                taskManager = manager,
                states = setOf(
                    TaskState.Failed,
                    TaskState.Paused,
                )
            ),

            monitorCount(
                taskManager = manager,
                states = setOf(
                    TaskState.Pending,
                    TaskState.Running,
                )
            ),

            FlowUtils.distinct(
                monitorCount(
                    taskManager = manager,
                    states = setOf(
                        TaskState.Blocked
                    )
                )
            ).transformLatest { blockedCount ->
                emit(blockedCount)
                // While tasks are blocked, each change in unmet constraints re-emits the same
                // count, so combine produces a new value and the summary refreshes even though no
                // count changed.
                if (blockedCount > 0) {
                    monitorUnmetConstraints(manager)
                        .collect {
                            // Any other change upstream would beat the transformLatest, cancel the
                            // above monitorUnmetConstraints.collect results and emit to the
                            // generated flow.
                            emit(blockedCount)
                        }
                }
            }
        ) { failedOrPaused, pendingOrRunning, blocked ->
            if (pendingOrRunning == 0) failedOrPaused + blocked else -1
        }
            .filter { it >= 0 }
            .conflate()
            .collect {
                taskSummaryNotificationController(manager)
                // Together with conflate, this delay caps summary refreshes at one per second and
                // keeps only the newest pending trigger.
                delay(1000L)
            }
    }

    private suspend fun monitorTaskCount(manager: TaskManager) {
        withContext(Dispatchers.Default) {
            // The seeded 0 and the comparator let only zero/non-zero transitions through, and
            // drop(1) removes the seed. Example: counts 0, 0, 3, 5, 0 reach collectLatest as 3
            // then 0, so a start with no tasks shows nothing until a task appears.
            monitorCount(
                taskManager = manager,
                states = EnumSet.of(TaskState.Pending, TaskState.Running)
            )
                .onStart { emit(0) }
                .conflate()
                .distinctUntilChanged { old, new -> (old > 0 && new > 0) || (old == 0 && new == 0) }
                .drop(1)
                .flowOn(Dispatchers.Main)
                .collectLatest { taskCount ->
                    val executionContext = currentCoroutineContext()
                    // The summary display does not return by itself; collectLatest cancels it when
                    // the count turns non-zero.
                    if (taskCount <= 0) {
                        withContext(Dispatchers.Main) {
                            // Do not display any task execution state specific  notifications
                            // (progress/failure/warnings/info etc.). Display a summary.
                            displayTaskSummaryNotification(manager = manager)
                        }
                    } else {
                        // Paired with stopExecutingTasks in the finally, which runs when
                        // collectLatest cancels this branch because the count fell to zero.
                        manager.startExecutingTasks()
                        try {
                            val action: suspend () -> Unit = {
                                withContext(Dispatchers.Main) {
                                    runningNotificationsController(manager)
                                }
                            }
                            // On Android 12 and later, the app-state flow chooses between service
                            // and worker, and collectLatest restarts that choice on each
                            // foreground/background switch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                applicationStateProvider.map { it != ApplicationState.IN_BACKGROUND }
                                    .distinctUntilChanged()
                                    .collectLatest { inForeground ->
                                        if (inForeground) {
                                            try {
                                                // executionContext is the context of the outer
                                                // collectLatest block, captured before entering the
                                                // inner app-state collector.
                                                withContext(executionContext) {
                                                    runTaskExecutionService(notificationsAction = action)
                                                }
                                            } catch (foregroundServiceException: Exception) {
                                                // A refused or timed-out service start falls back to
                                                // the expedited worker; any other exception
                                                // propagates.
                                                when (foregroundServiceException) {
                                                    is ForegroundServiceStartNotAllowedException,
                                                    is ForegroundServiceTimeoutException -> runWithExpeditedWorker(action)
                                                    else -> throw foregroundServiceException
                                                }
                                            }
                                        } else {
                                            // In the background, the expedited worker is used
                                            // directly without trying a service.
                                            runWithExpeditedWorker(action)
                                        }
                                    }
                            } else {
                                runTaskExecutionService(notificationsAction = action)
                            }
                        } finally {
                            manager.stopExecutingTasks()
                            statusBarNotifier.removeAllNotifications(taskNotificationId)
                            // NonCancellable lets the final summary update finish even though this
                            // finally usually runs during cancellation.
                            withContext(Dispatchers.Main + NonCancellable) {
                                taskSummaryNotificationController(manager)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Starts TaskExecutionService with the placeholder notification under taskNotificationId and
     * runs the action inside it; exceptions it throws reach the fallback handling in
     * monitorTaskCount.
     */
    private suspend fun runTaskExecutionService(notificationsAction: suspend () -> Unit) {
        runWithForegroundService(
            context = context,
            serviceClass = TaskExecutionService::class.java,
            id = taskNotificationId,
            notification = createInitialNotification(),
            1
        ) {
            withContext(coroutineContext) {
                notificationsAction()
            }
        }
    }

    private suspend fun runWithExpeditedWorker(notificationsAction: suspend () -> Unit) {
        val workManager = WorkManager.getInstance(context)
        // If a worker is already scheduled, this returns at once without running the action.
        // Otherwise the worker lives exactly as long as the action, because finally cancels it on
        // return, failure or cancellation.
        if (!workManager.hasScheduledTaskExecutionWorker()) {
            workManager.enqueueTaskExecutionWorker()
            try {
                notificationsAction()
            } finally {
                workManager.cancelTaskExecutionWorker()
            }
        }
    }
}
