/*
 * Shows and keeps updating Android status-bar notifications for a task manager's running tasks:
 * one group summary, plus one child notification per running task tagged with that task's id, all
 * under the same notification id. A single invoke call creates shared state inside one coroutine
 * scope: a map of running task records, a cache of per-task builders and a completed-task counter.
 * It then starts a refresh loop, registers a receiver for the notification buttons, subscribes to
 * task events and seeds the map from the tasks that already exist. The loop reads this state,
 * while the event callback and the receiver change it. Everything stays alive until the calling
 * coroutine is cancelled.
 */
package com.jallevo.tasks

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.jallevo.pcloud.R
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.ExecutionState.Companion.hasDeterminateProgress
import com.jallevo.task.ExecutionState.Companion.progressPercent
import com.jallevo.task.FileTasks
import com.jallevo.task.InitializationAction
import com.jallevo.task.TaskController
import com.jallevo.task.TaskManager
import com.jallevo.task.TaskMonitor
import com.jallevo.task.TaskRecord
import com.jallevo.task.TaskRecord.Event
import com.jallevo.task.TaskState
import com.jallevo.tasks.TaskNotificationUtils.createTaskNotificationBuilder
import com.jallevo.tasks.TaskNotificationUtils.createTaskMonitorIntent
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A controller that manages the display and updates of notifications for running tasks within a
 * [TaskManager]. This class handles creating a group summary notification, as well as individual
 * notifications for each task that is currently in a 'Running' state. It also processes user
 * actions from these notifications, such as pausing or cancelling tasks.
 *
 * The controller automatically tracks task state changes and keeps the corresponding
 * notifications up-to-date. When a task is no longer running or no longer exists, its
 * notification is removed.
 *
 * @param statusBarNotifier The [StatusBarNotifier] responsible for showing and canceling notifications
 * on behalf of this controller.
 * @param taskNotificationsId The ID to be used for all notifications shown by this controller.
 * Defaults to [TaskNotificationUtils.TASKS_NOTIFICATION_ID].
 * @param taskNotificationGroup The group key for grouping the task notifications together.
 * Defaults to "TaskRecordExecutionStateMonitor.Notifications".
 * @param notificationUpdateInterval The [Duration] interval at which the notifications
 * are refreshed. Defaults to one second.
 */
public class RunningTaskNotificationsController(
    private val statusBarNotifier: StatusBarNotifier,
    private val taskNotificationsId: Int = TaskNotificationUtils.TASKS_NOTIFICATION_ID,
    private val taskNotificationGroup: String = "TaskRecordExecutionStateMonitor.Notifications",
    private val notificationUpdateInterval: Duration = 1.seconds,
) : InitializationAction<TaskManager> {

    /**
     * Taken from the notifier so that receiver registration, strings and pending intents all use
     * the same context the notifier posts with.
     */
    private val context = statusBarNotifier.context

    /**
     * Suspends until cancelled. The steps run in a fixed order: start the refresh loop, register
     * the receiver, subscribe to events, then take a snapshot of existing tasks.
     */
    override suspend fun invoke(manager: TaskManager) {
        coroutineScope {
            val summaryNotificationBuilder = createGroupNotificationBuilder(
                notifier = statusBarNotifier,
                taskNotificationGroup = taskNotificationGroup
            )
            // Keyed by task id so each running task keeps one builder across refresh ticks. Only
            // its progress is changed after it is created.
            val runningTaskNotificationBuilders = mutableMapOf<UUID, NotificationCompat.Builder>()
            // Counts tasks that left the Running state. It feeds the summary's progress bar, so it
            // only grows for as long as this invoke runs.
            val completedCount = AtomicInteger()
            // Written by the event callback, the receiver and the initial snapshot, and read by
            // the refresh loop. A concurrent map lets these run on different threads.
            val runningTasks = ConcurrentHashMap<UUID, TaskRecord>()

            // Refresh loop: it reposts the summary, then each running task's notification, then
            // waits one interval before repeating.
            launch {
                try {
                    while (isActive) {
                        ensureActive()
                        updateGroupNotification(
                            context = context,
                            completedCount = completedCount.get(),
                            manager = manager,
                            notificationBuilder = summaryNotificationBuilder
                        )
                        // Reposting with the same tag and id replaces the earlier summary rather
                        // than adding a new one.
                        statusBarNotifier.addNotification(
                            TASK_GROUP_NOTIFICATION_TAG,
                            taskNotificationsId,
                            summaryNotificationBuilder.build()
                        )

                        runningTasks.values.forEach { task ->
                            val taskId = task.id
                            // A builder is created the first time a task is seen and then reused.
                            // It is dropped from the cache only by the UPDATE and REMOVE branches
                            // of the event callback.
                            val builder = runningTaskNotificationBuilders[taskId] ?: createRunningTaskNotificationBuilder(
                                notifier = statusBarNotifier,
                                task = task,
                                taskNotificationGroup = taskNotificationGroup
                            ).also { newBuilder ->
                                runningTaskNotificationBuilders += taskId to newBuilder
                            }

                            // The bar uses a fixed maximum of 100 with the task's percent as the
                            // current value. It shows as indeterminate whenever the execution
                            // state reports no determinate progress.
                            builder.setProgress(
                                100,
                                task.executionState.progressPercent,
                                !task.executionState.hasDeterminateProgress
                            )
                            // Checked inside the per-task loop so that a cancellation during a
                            // long pass stops posting before the next notification is sent.
                            ensureActive()
                            statusBarNotifier.addNotification(
                                getNotificationTag(task),
                                taskNotificationsId,
                                builder.build()
                            )
                        }
                        // Sets the refresh rate, one second by default, and is also the point
                        // where cancellation normally ends the loop.
                        delay(notificationUpdateInterval)
                    }
                } finally {
                    // Runs when the loop ends, including on cancellation, and clears notifications
                    // posted under the group tag.
                    statusBarNotifier.removeAllNotifications(TASK_GROUP_NOTIFICATION_TAG)
                }
            }

            // Handles taps on the notification buttons. Pause and cancel calls run on the IO
            // dispatcher in the enclosing scope, so the receiver callback itself never blocks on
            // them.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Pause-all carries no task id, so it returns before the extras are read. It
                    // pauses every task the manager currently lists.
                    if (intent.action == ACTION_PAUSE_ALL) {
                        launch(Dispatchers.IO) { TaskController.COMPANION.pause(manager, manager.getTasks()) }
                        return
                    }
                    val extras = intent.extras
                    val serializable = if (extras != null) {
                        // From Android 13 the typed getSerializable overload is used. Older
                        // versions use the untyped call with a cast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getSerializable(EXTRA_TASK_ID, UUID::class.java)
                        } else {
                            extras.getSerializable(EXTRA_TASK_ID) as UUID?
                        }
                    } else {
                        null
                    }
                    // Only the per-task pause and cancel intents reach this point, and both are
                    // built with this extra set.
                    val taskId = serializable!!
                    when (intent.action) {
                        ACTION_PAUSE_TASK -> {
                            launch(Dispatchers.IO) { TaskController.COMPANION.pause(manager, taskId) }
                        }

                        ACTION_CANCEL_TASK -> {
                            launch(Dispatchers.IO) { TaskController.COMPANION.cancel(manager, taskId) }
                        }
                    }
                    // The notification is removed right away, without waiting for the task's state
                    // change to come back through the subscription. The tag taskId.toString() is
                    // the same one getNotificationTag produces.
                    runningTasks.remove(taskId)
                    statusBarNotifier.removeNotification(taskId.toString(), taskNotificationsId)
                }
            }

            // Not exported, so only broadcasts from this app reach the receiver. This matches the
            // package set on every pending intent.
            ContextCompat.registerReceiver(
                context,
                receiver,
                taskNotificationActionFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // Unregisters the receiver, pairing with the registration just above so it does not
            // outlive this scope.
            invokeOnCompletion { context.unregisterReceiver(receiver) }
            ensureActive()

            // The subscription is made before the snapshot below, so a task that starts while the
            // snapshot is being taken is still caught through an event.
            coroutineContext += manager
                .subscribe { event, before, after ->
                    when (event) {
                        Event.ADD -> {
                            // Only tasks added directly in the Running state are tracked. A task
                            // added as Pending enters later through UPDATE.
                            if (after!!.state == TaskState.Running) {
                                runningTasks[after.id] = after
                            }
                        }

                        Event.UPDATE -> {
                            val wasRunning = before!!.state == TaskState.Running
                            val isRunning = after!!.state == TaskState.Running
                            when {
                                // Checked first. For example, a Pending-to-Running update matches
                                // here and starts tracking the task, even though the next branch
                                // also tests for Pending.
                                wasRunning.not() && isRunning -> {
                                    runningTasks[after.id] = after
                                }

                                // The task stopped running, or one of its states is pending.
                                wasRunning && isRunning.not() || before.state == TaskState.Pending || after.state == TaskState.Pending -> {
                                    // Only a task that really left Running counts as completed. A
                                    // transition from Pending to some state other than Running
                                    // removes the task without touching the counter.
                                    if (wasRunning) completedCount.incrementAndGet()
                                    runningTasks.remove(before.id)
                                    val notificationBuilder = runningTaskNotificationBuilders.remove(before.id)
                                    // The notification is removed only when a builder was cached,
                                    // meaning the loop had already posted one for this task.
                                    if (notificationBuilder != null) {
                                        removeTaskNotification(
                                            notifier = statusBarNotifier,
                                            task = before,
                                            notificationId = taskNotificationsId
                                        )
                                    }
                                }
                            }
                        }

                        Event.REMOVE -> {
                            // A removed task counts as completed only if its last state was
                            // Running. Removing a task that was not running changes nothing here.
                            if (before!!.state == TaskState.Running) {
                                runningTasks.remove(before.id)
                                val notificationBuilder = runningTaskNotificationBuilders.remove(before.id)
                                if (notificationBuilder != null) {
                                    removeTaskNotification(
                                        notifier = statusBarNotifier,
                                        task = before,
                                        notificationId = taskNotificationsId
                                    )
                                }
                                completedCount.incrementAndGet()
                            }
                        }
                    }
                }

            withContext(Dispatchers.IO) {
                // The job is read so that the snapshot can stop adding tasks once the scope is no
                // longer active.
                val scope = coroutineContext[Job]
                manager.getTasks()
                    .asSequence()
                    .filter { scope == null || scope.isActive }
                    .forEach { task ->
                        if (task.state == TaskState.Running) {
                            // putIfAbsent keeps any record that an ADD or UPDATE event already
                            // stored, instead of replacing it with this older snapshot.
                            runningTasks.putIfAbsent(task.id, task)
                        }
                    }
            }

            // Keeps the scope open so the loop, receiver and subscription stay alive. Cancelling
            // the caller ends all three together.
            awaitCancellation()
        }
    }

    private companion object {
        /**
         * Declares the three button actions the receiver in invoke listens for.
         */
        val taskNotificationActionFilter = IntentFilter().apply {
            addAction(ACTION_CANCEL_TASK)
            addAction(ACTION_PAUSE_TASK)
            addAction(ACTION_PAUSE_ALL)
        }

        private fun createGroupNotificationBuilder(
            notifier: StatusBarNotifier,
            taskNotificationGroup: String = "TaskRecordExecutionStateMonitor.Notifications",
        ): NotificationCompat.Builder {
            // Request code 0 is safe here because only one pause-all intent exists.
            // FLAG_UPDATE_CURRENT reuses the existing pending intent if one is already there.
            val pausePendingIntent = PendingIntent.getBroadcast(
                /* context = */
                notifier.context,
                /* requestCode = */
                0,
                /* intent = */ Intent(ACTION_PAUSE_ALL)
                .setPackage(notifier.context.packageName),
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Marked as the group summary and ongoing, so it stays visible until it is removed
            // explicitly.
            return notifier.createTaskNotificationBuilder(
                title = notifier.context.getString(R.string.tasks_running_title),
            )
                .setContentIntent(notifier.context.createTaskMonitorIntent())
                .setOngoing(true)
                .setGroup(taskNotificationGroup)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setGroupSummary(true)
                .addAction(
                    R.drawable.ic_pause,
                    notifier.context.getString(R.string.btn_pause_all),
                    pausePendingIntent
                )
        }

        /**
         * Builds a child notification with pause and cancel buttons that broadcast the task's id
         * back to the receiver.
         */
        fun createRunningTaskNotificationBuilder(
            notifier: StatusBarNotifier,
            task: TaskRecord,
            taskNotificationGroup: String = "TaskRecordExecutionStateMonitor.Notifications",
        ): NotificationCompat.Builder {

            // Each task uses its id's hash as the request code so that tasks get separate pending
            // intents. FLAG_UPDATE_CURRENT refreshes the extra when an equal intent already
            // exists.
            val pausePendingIntent = PendingIntent.getBroadcast(
                /* context = */
                notifier.context,
                /* requestCode = */
                task.id.hashCode(),
                /* intent = */ Intent(ACTION_PAUSE_TASK)
                .setPackage(notifier.context.packageName)
                .putExtra(EXTRA_TASK_ID, task.id),
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Uses the same request code as the pause intent, but the action differs, so Android
            // keeps the two as separate pending intents.
            val cancelPendingIntent = PendingIntent.getBroadcast(
                /* context = */
                notifier.context,
                /* requestCode = */
                task.id.hashCode(),
                /* intent = */ Intent(ACTION_CANCEL_TASK)
                .setPackage(notifier.context.packageName)
                .putExtra(EXTRA_TASK_ID, task.id),
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The file-name parameter becomes the content line, and the task-specific content
            // intent opens that task in the monitor.
            return notifier.createTaskNotificationBuilder(
                title = notifier.context.getString(getGetTaskNotificationTitleId(task)),
                content = task.parameters.get(FileTasks.FileName),
                smallIcon = R.drawable.ic_statusbar_pcloud,
            )
                .setGroup(taskNotificationGroup)
                .setContentIntent(notifier.context.createTaskMonitorIntent(task))
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .setOngoing(true)
                .addAction(
                    R.drawable.ic_pause,
                    notifier.context.getString(R.string.action_pause),
                    pausePendingIntent
                )
                .addAction(
                    R.drawable.ic_clear,
                    notifier.context.getString(R.string.cancel_label),
                    cancelPendingIntent
                )
                .setAutoCancel(true)
        }

        @StringRes
        private fun getGetTaskNotificationTitleId(task: TaskRecord): Int {
            // Maps the task type string to a title resource. For example, "uploadUri" gives
            // uploadingToPCloud, and any unlisted type falls back to header_tasks.
            return when (task.type) {
                "offline" -> R.string.favoritingFiles
                "download" -> R.string.downloadingFiles
                "upload_media", "update", "upload", "uploadUri" -> R.string.uploadingToPCloud
                else -> R.string.header_tasks
            }
        }

        private fun getNotificationInfo(context: Context, remainingFiles: Int): String {
            // A count of exactly 1 uses the singular string. Every other count, including 0, goes
            // through the formatted filesRemaining string.
            return if (remainingFiles == 1) {
                context.getString(R.string.oneFileRemaining)
            } else {
                context.getString(R.string.filesRemaining, remainingFiles)
            }
        }

        /**
         * Tag shared by posting and removal, so a task's notification can be replaced or cleared
         * on its own while all notifications share one id.
         */
        fun getNotificationTag(task: TaskRecord): String = task.id.toString()

        private fun removeTaskNotification(
            notifier: StatusBarNotifier,
            task: TaskRecord,
            notificationId: Int = TaskNotificationUtils.TASKS_NOTIFICATION_ID,
        ) {
            // Removes only the notification matching this task's tag and the given id.
            notifier.removeNotification(getNotificationTag(task), notificationId)
        }

        private const val EXTRA_TASK_ID = "TaskRecordExecutionStateMonitor.Taskid"

        private const val ACTION_PAUSE_TASK = "TaskRecordExecutionStateMonitor.Pause"

        private const val ACTION_CANCEL_TASK = "TaskRecordExecutionStateMonitor.Cancel"

        private const val ACTION_PAUSE_ALL = "TaskRecordExecutionStateMonitor.Pause All"

        private const val TASK_GROUP_NOTIFICATION_TAG = "running_tasks_group_tag"

        /**
         * Counts the remaining work as Pending plus Running tasks. For example, with 2 pending, 1
         * running and 3 completed, the count is 3 and the text uses filesRemaining with 3. The bar
         * then has a maximum of 6 and a current value of 3, and it is indeterminate only while
         * completedCount is 0.
         */
        fun updateGroupNotification(
            context: Context,
            completedCount: Int,
            manager: TaskManager,
            notificationBuilder: NotificationCompat.Builder,
        ) {
            val count = with(TaskMonitor) { manager.getCount(TaskState.Pending) + manager.getCount(TaskState.Running) }
            notificationBuilder
                .setContentText(getNotificationInfo(context, count))
                .setProgress(count + completedCount, completedCount, completedCount == 0)
        }
    }
}
