package com.jallevo.tasks

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jallevo.pcloud.R
import com.jallevo.task.TaskManager
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.hasScheduledUniqueWork
import kotlinx.coroutines.flow.first

/**
 * Expedited work that keeps the app running while the task manager executes tasks in the
 * background (where a foreground service may not be started). The notifications are driven by
 * [TaskRecordNotificationsController], which enqueues this worker and cancels it when done.
 */
class TaskExecutionWorker(
    private val taskManager: TaskManager,
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Runs until the task manager stops executing tasks, or until the worker is cancelled.
     */
    override suspend fun doWork(): Result {
        taskManager.taskExecutionState.first { executing -> !executing }
        return Result.success()
    }

    /**
     * Before Android 12 expedited work runs as a foreground service and needs a notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The channel of the other task notifications.
        val notification = NotificationCompat.Builder(applicationContext, "Background Operations")
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.loading_wait))
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setOngoing(true)
            .build()
        return ForegroundInfo(TaskNotificationUtils.TASKS_NOTIFICATION_ID, notification)
    }

    interface Factory : AssistedWorkerFactory<TaskExecutionWorker>

    companion object {
        private const val WORK_NAME = "TaskExecutionWorker"

        suspend fun WorkManager.hasScheduledTaskExecutionWorker(): Boolean = hasScheduledUniqueWork(WORK_NAME)

        /**
         * Kept if already enqueued; runs as ordinary work when the expedited quota is used up.
         */
        fun WorkManager.enqueueTaskExecutionWorker() {
            enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<TaskExecutionWorker>()
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
            )
        }

        fun WorkManager.cancelTaskExecutionWorker() {
            cancelUniqueWork(WORK_NAME)
        }
    }
}
