/*
 * Shows status bar notifications while the media upload migration controller scans and moves
 * media, keeps the move running under a foreground service or a WorkManager worker, and lets the
 * user postpone it from the notification. invoke starts monitoring the controller's state and then
 * suspends until its own caller cancels it. Monitoring runs two collections side by side: one
 * posts an indeterminate notification for scan progress, and the other, while a move is in
 * progress, runs through a foreground service or worker and reposts a progress notification every
 * second. All notifications share one id, so each post replaces the one before it. The postpone
 * button broadcasts ACTION_POSTPONE to receivers that cancel the whole monitoring scope. Each
 * collection registers its receiver when it starts, then unregisters it and clears the
 * notification when it ends.
 */
package com.jallevo.ui.autoupload.migration

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.jallevo.ApplicationState
import com.jallevo.isForeground
import com.jallevo.autoupload.ProgressOperationState
import com.jallevo.autoupload.migration.MediaMigrationState
import com.jallevo.autoupload.migration.MediaUploadMigrationController
import com.jallevo.media.MediaScanWorker
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.InitializationAction
import com.jallevo.ui.autoupload.R
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.service.runWithForegroundService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs as an initialization action that is handed the migration controller; all notifications go
 * through statusBarNotifier.
 */
internal class MediaUploadMigrationBackgroundController(
    private val statusBarNotifier: StatusBarNotifier,
    private val applicationStateProvider: StateFlow<ApplicationState>,
) : InitializationAction<MediaUploadMigrationController> {
    /**
     * Resolved on first use, so the notifier's context is not read during construction.
     */
    private val context by lazy { statusBarNotifier.context }

    @Suppress("DEPRECATION")
    private val postponeScanAction by lazy {
        // Built once and reused by every notification that offers postponing. The broadcast intent
        // is limited to this app's package and is immutable, and it reaches the non-exported
        // receivers registered in the two show methods.
        NotificationCompat.Action(
            0,
            context.getString(R.string.label_postpone),
            PendingIntent.getBroadcast(
                context,
                REQUEST_POSTPONE,
                Intent(ACTION_POSTPONE).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Suspends until the caller cancels it. The launched monitoring can end earlier, after a
     * postpone broadcast, without ending this call, because a child ending by cancellation does
     * not cancel its parent.
     */
    override suspend fun invoke(action: MediaUploadMigrationController) = coroutineScope {
        launch { action.monitorMediaUploadMigrationState() }
        awaitCancellation()
    }

    /**
     * Each call returns a fresh builder. Tapping any notification built from it opens the
     * migration screen on top of its settings back stack and dismisses the notification.
     */
    private fun baseNotificationBuilder() =
        statusBarNotifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setShowWhen(false)
            .setAutoCancel(true)
            .setContentIntent(screenIntent)
            .setColor(
                ThemeUtils.resolveColorAttribute(
                    context,
                    android.R.attr.colorPrimary
                )
            )

    /**
     * Used as the first notification when a foreground service is started, before any progress is
     * known.
     */
    @Suppress("DEPRECATION")
    private fun createInitialNotification(): Notification {
        return baseNotificationBuilder()
            .setContentTitle(context.getString(R.string.label_organizing_media))
            .addAction(postponeScanAction)
            .build()
    }

    private fun displayMediaUploadMigrationNotification(
        title: String,
        text: String
    ) {
        val notification = baseNotificationBuilder()
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
            .build()
        statusBarNotifier.addNotification(R.id.media_upload_migration_notification_id, notification)
    }

    /**
     * Computed again on each access, so every notification gets a freshly built back stack: home,
     * settings, auto upload settings, then the migration screen on top. The activity class names
     * come from string resources. The notification id doubles as the request code, and
     * FLAG_UPDATE_CURRENT lets a later build update the existing PendingIntent.
     */
    private val screenIntent: PendingIntent
        get() = with(context) {
            val intent = Intent().setClassName(
                context, getString(R.string.activity_home)
            )
            val settingsIntent = Intent().setClassName(
                context, getString(R.string.activity_settings)
            )
            val autoUploadSettingsPreference = Intent().setClassName(
                context, getString(R.string.activity_auto_upload_settings)
            )
            val autoUploadMigrationActivity =
                Intent(context, MediaUploadMigrationActivity::class.java)
            TaskStackBuilder.create(context).run {
                addNextIntent(intent)
                addNextIntent(settingsIntent)
                addNextIntent(autoUploadSettingsPreference)
                addNextIntent(autoUploadMigrationActivity)
                getPendingIntent(
                    R.id.media_upload_migration_notification_id,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }

    /**
     * Keeps notificationsAction running for as long as this call stays suspended and chooses a
     * host for it based on the platform level.
     */
    private suspend fun handleMediaUploadMigrationInProgress(
        executionContext: CoroutineContext,
        notificationsAction: suspend () -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Falls back to an expedited worker whenever a foreground service cannot be started.
            applicationStateProvider.mapLatest { state ->
                state.isForeground
            }
                .distinctUntilChanged()
                .collectLatest {
                    // collectLatest cancels the running branch whenever the foreground state
                    // flips. Going to the background stops the service run and starts the action
                    // again under the worker, and coming back starts it again under a service, so
                    // the action always restarts from the beginning.
                    if (it) {
                        try {
                            // The action runs under withContext(executionContext), so it picks up
                            // the caller's context elements other than Job.
                            runWithForegroundService(
                                context = context,
                                serviceClass = MediaUploadMigrationService::class.java,
                                id = R.id.media_upload_migration_notification_id,
                                notification = createInitialNotification(),
                                stopForegroundFlags = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                                action = {
                                    withContext(executionContext) { notificationsAction() }
                                }
                            )
                        } catch (ex: ForegroundServiceStartNotAllowedException) {
                            runWithExpeditedWorker(notificationsAction)
                        }
                    } else {
                        runWithExpeditedWorker(notificationsAction)
                    }
                }

        } else {
            // ForegroundServiceStartNotAllowedException exists only from S onward, so below it the
            // service is used directly with no fallback, and executionContext is not applied.
            runWithForegroundService(
                context = context,
                serviceClass = MediaUploadMigrationService::class.java,
                id = R.id.media_upload_migration_notification_id,
                notification = createInitialNotification(),
                stopForegroundFlags = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                action = { notificationsAction() }
            )
        }
    }

    /**
     * Ties the worker's lifetime to the action: the worker is enqueued first and cancelled in
     * finally, whether the action finishes, fails or is cancelled by a foreground change.
     */
    private suspend fun runWithExpeditedWorker(notificationsAction: suspend () -> Unit) {
        val workManager = WorkManager.getInstance(context)
        MediaScanWorker.enqueueMediaScanWorker(workManager)
        try {
            notificationsAction()
        } finally {
            MediaScanWorker.cancelMediaScanWorker(workManager)
        }
    }

    /**
     * Both receivers cancel this whole scope, so a single postpone tap stops the scan and move
     * collections together. coroutineScope then throws CancellationException up to the launch in
     * invoke.
     */
    private suspend fun MediaUploadMigrationController.monitorMediaUploadMigrationState() {
        coroutineScope {
            val postponeScanReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    this@coroutineScope.cancel()
                }
            }
            // The receiver is passed in so that it is registered only while the scan collection
            // runs.
            launch { showMediaUploadMigrationScanInProgressNotification(postponeScanReceiver) }
            val postponeMoveReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    this@coroutineScope.cancel()
                }
            }
            launch {
                // The move notification, and the service or worker behind it, run only while a
                // move is in progress.
                state.mapLatest { it is MediaMigrationState.Migration.InProgress }
                    .distinctUntilChanged()
                    .collectLatest { inProgress ->
                        if (inProgress) {
                            // Job is removed from the context so that the later withContext keeps
                            // the job of the coroutine running the action and takes only the other
                            // elements, such as the dispatcher, from here.
                            showMediaUploadMigrationMoveInProgressNotification(
                                coroutineContext.minusKey(Job),
                                postponeMoveReceiver
                            )
                        }
                    }
            }
        }
    }

    private suspend fun MediaUploadMigrationController.showMediaUploadMigrationMoveInProgressNotification(
        executionContext: CoroutineContext,
        receiver: BroadcastReceiver
    ) {
        handleMediaUploadMigrationInProgress(
            executionContext = executionContext,
            notificationsAction = {
                state
                    .onStart {
                        // Registered at the start of each collection. Because
                        // handleMediaUploadMigrationInProgress may restart this action on every
                        // foreground change, the receiver is registered and unregistered once per
                        // run.
                        ContextCompat.registerReceiver(
                            context,
                            receiver,
                            IntentFilter(ACTION_POSTPONE),
                            ContextCompat.RECEIVER_NOT_EXPORTED
                        )
                    }
                    .filterIsInstance<MediaMigrationState.Migration.InProgress>()
                    .onCompletion {
                        // Runs on normal end, on failure and on cancellation alike, so every run
                        // unregisters its receiver and clears the shared notification id.
                        context.unregisterReceiver(receiver)
                        statusBarNotifier.removeAllNotifications(R.id.media_upload_migration_notification_id)
                    }
                    .collectLatest {
                        // The progress state is mutable, so it is shown again every second until
                        // the state changes.
                        while (true) {
                            // Each new InProgress emission cancels the previous loop through
                            // collectLatest and starts a new one with the new state.
                            showProgressNotification(it)
                            delay(1000L)
                        }
                    }
            }
        )
    }

    private suspend fun MediaUploadMigrationController.showMediaUploadMigrationScanInProgressNotification(
        receiver: BroadcastReceiver
    ) {
        // Each new, distinct Scan.InProgress state reposts the same indeterminate notification. It
        // stays until the collection ends, unless a move notification posted under the same id
        // replaces it first.
        state
            .onStart {
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    IntentFilter(ACTION_POSTPONE),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }
            .filterIsInstance<MediaMigrationState.Scan.InProgress>()
            .distinctUntilChanged()
            .onCompletion {
                context.unregisterReceiver(receiver)
                statusBarNotifier.removeAllNotifications(R.id.media_upload_migration_notification_id)
            }
            .collectLatest { executionState ->
                val notification = progressNotificationBuilder(
                    progress = 0,
                    indeterminate = true,
                    title = context.getString(R.string.label_organizing_media)
                ).build()
                statusBarNotifier.addNotification(
                    R.id.media_upload_migration_notification_id,
                    notification
                )
            }
    }

    @Suppress("DEPRECATION")
    private fun progressNotificationBuilder(
        progress: Int,
        indeterminate: Boolean,
        title: String,
    ): NotificationCompat.Builder {
        // The maximum is fixed at 100, so progress is a percentage. The notification is marked
        // ongoing and carries the postpone action.
        return baseNotificationBuilder()
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setProgress(100, progress, indeterminate)
            .setContentTitle(title)
            .addAction(postponeScanAction)
    }

    @Suppress("DEPRECATION")
    private fun showProgressNotification(
        executionState: MediaMigrationState.Migration.InProgress
    ) = with(ProgressOperationState) {
        // Converts the fraction to a percent, truncating: 0.427 gives 42, and NaN converts to 0.
        val progress = (executionState.progress * 100).toInt()
        // Below 1% (for example 0.004, which truncates to 0) or at NaN, the bar is indeterminate
        // and no time left is shown.
        val indeterminate = executionState.progress.isNaN() || progress == 0
        val title = context.getString(R.string.label_organizing_media)
        val notificationBuilder = progressNotificationBuilder(
            progress = progress,
            indeterminate = indeterminate,
            title = title
        ).apply {
            if (indeterminate.not()) {
                // Under 60 seconds the text shows seconds; otherwise it shows whole minutes,
                // truncated. For example, 45000 ms gives 45 seconds and 150000 ms gives 2 minutes.
                val timeLeftText =
                    if (TimeUnit.MILLISECONDS.toSeconds(executionState.remainingTime) < 60) {
                        context.getString(
                            R.string.label_time_left_seconds,
                            TimeUnit.MILLISECONDS.toSeconds(executionState.remainingTime)
                        )
                    } else {
                        context.getString(
                            R.string.label_time_left_minutes,
                            TimeUnit.MILLISECONDS.toMinutes(executionState.remainingTime)
                        )
                    }
                setContentText(timeLeftText)
                    .setStyle(
                        NotificationCompat.BigTextStyle().setBigContentTitle(title)
                            .bigText(timeLeftText)
                    )
            }
        }

        // Uses the same id as every other notification here, so it replaces the last one shown.
        statusBarNotifier.addNotification(
            R.id.media_upload_migration_notification_id, notificationBuilder.build()
        )
    }

    companion object {
        /**
         * A single action string used by the postpone PendingIntent and by both receivers'
         * IntentFilters, so a tap reaches whichever receivers are registered at the time.
         */
        private const val ACTION_POSTPONE = "MediaUploadMigrationNotificationController.Action.Postpone"
        /**
         * Request code of the postpone broadcast PendingIntent.
         */
        private const val REQUEST_POSTPONE = 1
    }
}
