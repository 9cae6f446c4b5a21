/*
 * Posts a low-priority status-bar reminder that opens the auto-upload setup screen above the home
 * screen, and schedules that reminder as delayed one-time WorkManager jobs. The companion
 * functions enqueue, cancel or query one of two unique work names, and each name is paired with a
 * reActivate flag written into the job's input data. When the job runs, doWork reads that flag and
 * an origin string to choose the texts and build the skip request. Enqueueing uses KEEP, so
 * scheduling again while a reminder is pending keeps the first delay.
 */
package com.jallevo.ui.autoupload

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.withSkipOption
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.hasScheduledUniqueWork
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

class AutoUploadReminderWorker(
    private val statusBarNotifier: StatusBarNotifier,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {


    /**
     * Posts the notification, then reports success.
     */
    override suspend fun doWork(): Result {
        displayAutoUploadReminderNotification()
        return Result.success()
    }

    private fun displayAutoUploadReminderNotification() {
        val context = statusBarNotifier.context

        // A missing flag reads as false, which selects the first-time texts rather than the
        // re-activate ones.
        val reActivate: Boolean = inputData.getBoolean(KEY_RE_ACTIVATE, false)
        val origin = inputData.getString(KEY_ORIGIN)
        // The home activity is addressed by a class name read from a string resource, not by a
        // class reference.
        val homeActivityIntent = Intent().apply {
            val activityName = context.getString(R.string.activity_home)
            setClassName(context, activityName)
        }
        // The origin from the input data is passed into the request as is, and may be null if the
        // key was never set.
        val skipRequest = AutoUploadContract.Request.withSkipOption(
            true,
            origin
        )
        val skipIntent = AutoUploadContract.createIntent(context, skipRequest)
        // The stack holds home first and the setup screen second, so pressing back from setup
        // lands on home.
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(homeActivityIntent)
            .addNextIntent(skipIntent)

        val title = context.getString(
            if (reActivate) R.string.title_re_activate_auto_upload_reminder
            else R.string.title_auto_upload_reminder
        )
        val subtitle = context.getString(
            if (reActivate) R.string.subtitle_re_activate_auto_upload_reminder
            else R.string.subtitle_auto_upload_reminder
        )
        val notification = statusBarNotifier.createBuilder(
            "Suggestions and reminders"
        )
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setShowWhen(false)
            .setAutoCancel(true)
            .setColor(
                ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary)
            )
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(
                taskStackBuilder.getPendingIntent(
                    CommonNotifications.ID_SUGGESTIONS_AND_REMINDERS,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(title)
            .setContentText(subtitle)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(subtitle)
            ).build()

        // The fixed id means a new reminder replaces one still shown.
        statusBarNotifier.addNotification(R.id.auto_upload_reminder_notification_id, notification)
    }


    interface Factory : AssistedWorkerFactory<AutoUploadReminderWorker>

    companion object {
        /**
         * These unique work names keep the two reminder kinds independent, so each can be
         * scheduled or cancelled without touching the other.
         */
        private const val ENABLE_AUTO_UPLOAD_REMINDER_WORKER_ID = "AutoUploadReminderWorker"
        private const val RE_ACTIVATE_AUTO_UPLOAD_REMINDER_WORKER_ID =
            "ReActivateAutoUploadReminderWorker"
        private const val KEY_RE_ACTIVATE = "KEY_RE_ACTIVATE"
        private const val KEY_ORIGIN = "KEY_ORIGIN"

        suspend fun enqueueEnableAutoUploadReminderWorker(
            workManager: WorkManager,
            delay: Duration
        ) {
            enqueueAutoUploadReminderWorker(
                workManager,
                ENABLE_AUTO_UPLOAD_REMINDER_WORKER_ID,
                false,
                delay
            )
        }

        suspend fun enqueueReActivateAutoUploadReminderWorker(
            workManager: WorkManager,
            delay: Duration
        ) {
            enqueueAutoUploadReminderWorker(
                workManager,
                RE_ACTIVATE_AUTO_UPLOAD_REMINDER_WORKER_ID,
                true,
                delay
            )
        }

        suspend fun cancelEnableAutoUploadReminderWorker(workManager: WorkManager) {
            workManager.cancelUniqueWork(ENABLE_AUTO_UPLOAD_REMINDER_WORKER_ID)
                .await()
        }

        suspend fun cancelReActivateAutoUploadReminderWorker(workManager: WorkManager) {
            workManager.cancelUniqueWork(RE_ACTIVATE_AUTO_UPLOAD_REMINDER_WORKER_ID)
                .await()
        }

        suspend fun hasScheduledEnableAutoUploadReminderWorker(workManager: WorkManager): Boolean {
            // Delegates to hasScheduledUniqueWork with the enable reminder's unique work name.
            return hasScheduledUniqueWork(workManager, ENABLE_AUTO_UPLOAD_REMINDER_WORKER_ID)
        }

        suspend fun hasScheduledReActivateAutoUploadReminderWorker(workManager: WorkManager): Boolean {
            return hasScheduledUniqueWork(
                workManager,
                RE_ACTIVATE_AUTO_UPLOAD_REMINDER_WORKER_ID
            )
        }

        /**
         * The tag is used as the unique work name, so it must be one of the two constants for the
         * cancel and query functions to find the job.
         */
        private suspend fun enqueueAutoUploadReminderWorker(
            workManager: WorkManager,
            tag: String,
            reActivate: Boolean,
            delay: Duration
        ) {
            // The delay is cut to whole seconds for scheduling and to whole days for the origin
            // text, so 36 hours gives "Reminder 1 days". Retries back off exponentially from one
            // minute, and the empty constraints let the job run without network or charging
            // conditions.
            val request =
                OneTimeWorkRequestBuilder<AutoUploadReminderWorker>()
                    .setInitialDelay(delay.inWholeSeconds, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                    .setConstraints(Constraints.Builder().build())
                    .setInputData(
                        Data.Builder()
                            .putBoolean(KEY_RE_ACTIVATE, reActivate)
                            .putString(KEY_ORIGIN, "Reminder ${delay.inWholeDays} days")
                            .build()
                    )
                    .build()
            // With KEEP, a request is dropped while work under the same name is still enqueued or
            // running.
            workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request)
                .await()
        }
    }
}
