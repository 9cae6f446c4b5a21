/*
 * Posts the status-bar notifications for auto-upload media scanning and chooses how a scan is kept
 * running in the background. invoke collects the manager's scan-state and new-folder flows for as
 * long as its coroutine lives, posting a progress notice for each Running state and a folder
 * notice for each new-folder set. handleNewMediaScan, called on a BroadcastReceiver, registers
 * that receiver for the postpone broadcast while scan progress is watched, and runs that watching
 * inside a foreground service or an enqueued expedited worker. On API 31 and up, that choice
 * follows the app's foreground state. Every notice is built from baseNotificationBuilder using the
 * context taken lazily from statusBarNotifier.
 */
package com.jallevo.ui.autoupload

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.jallevo.ApplicationState
import com.jallevo.isForeground
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.ProgressOperationState
import com.jallevo.autoupload.ProgressOperationState.Companion.progress
import com.jallevo.autoupload.ProgressOperationState.Companion.remainingTime
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.media.MediaScanWorker.Companion.cancelMediaScanWorker
import com.jallevo.media.MediaScanWorker.Companion.enqueueMediaScanWorker
import com.jallevo.media.MediaScanWorker.Companion.hasScheduledMediaScanWorker
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.InitializationAction
import com.jallevo.ui.ScreenFlags
import com.jallevo.ui.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.MissingPermissionsException
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.service.runWithForegroundService
import com.jallevo.utils.service.ForegroundServiceTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Runs as an initialization action over AutoUploadManager; applicationStateProvider is read only
 * on API 31+ in handleNewMediaScan, and screenFlags only gates the location-permission notice.
 */
class MediaScanNotificationController(
    internal val statusBarNotifier: StatusBarNotifier,
    private val applicationStateProvider: StateFlow<ApplicationState>,
    private val screenFlags: ScreenFlags
) : InitializationAction<AutoUploadManager> {

    companion object {
        /**
         * Broadcast action for the postpone button; the intent is pinned to this app's package, so
         * the non-exported receiver registered in handleNewMediaScan still receives it.
         */
        private const val ACTION_POSTPONE = "DefaultMediaScanningNotifier.Action.Postpone"
        /**
         * Request code of the postpone broadcast, also reused for the app-settings activity intent
         * in handleNewMediaScanError.
         */
        private const val REQUEST_POSTPONE = 1
        /**
         * Tags paired with CommonNotifications.ID_SYSTEM_NOTIFICATIONS in addNotification calls,
         * one per kind of notice.
         */
        private const val TAG_NEW_MEDIA_FOLDERS = "TAG_NEW_MEDIA_FOLDERS"
        private const val TAG_MISSING_MEDIA_LOCATION_PERMISSION =
            "TAG_MISSING_MEDIA_LOCATION_PERMISSION"
        private const val TAG_MEDIA_SCAN_PERMISSIONS = "TAG_MEDIA_SCAN_PERMISSIONS"
    }

    internal val context: Context by lazy { statusBarNotifier.context }
    /**
     * Built once on first use; icon 0 gives the action no icon, and FLAG_UPDATE_CURRENT lets a
     * later request with the same code and action reuse the pending broadcast.
     */
    private val postponeScanAction by lazy {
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
     * Runs both monitors side by side; awaitCancellation keeps the scope open even if both
     * collections finish, so invoke returns only by cancellation, which also cancels both
     * children.
     */
    override suspend fun invoke(manager: AutoUploadManager) {
        coroutineScope {
            launch { manager.monitorAutoUploadConfiguration() }
            launch { manager.monitorMediaUploadScanState() }
            awaitCancellation()
        }
    }

    /**
     * Builds the back stack home, then settings, then auto-upload settings, so Back from a
     * notification's target walks up through the app; both activity class names come from string
     * resources.
     */
    private fun autoUploadSettingsTaskStack(): TaskStackBuilder {
        val homeIntent = Intent().setClassName(context, context.getString(R.string.activity_home))
        val settingsIntent =
            Intent().setClassName(context, context.getString(R.string.activity_settings))
        val autoUploadSettingsIntent = AutoUploadSettingsActivity.createIntent(context)
        return TaskStackBuilder.create(context)
            .addNextIntent(homeIntent)
            .addNextIntent(settingsIntent)
            .addNextIntent(autoUploadSettingsIntent)
    }

    /**
     * Shared base for every notice here: the "Background Operations" channel, no timestamp,
     * dismissed on tap, tinted with the theme's primary color.
     */
    private fun baseNotificationBuilder(): NotificationCompat.Builder {
        return statusBarNotifier
            .createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setShowWhen(false)
            .setAutoCancel(true)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
    }

    /**
     * First notification handed to the foreground service before any progress exists; it is given
     * the same id that showProgressNotification later posts to.
     */
    private fun createInitialNotification(): Notification {
        return baseNotificationBuilder().setContentTitle(context.getString(R.string.label_scanning_for_media))
            .addAction(postponeScanAction)
            .build()
    }

    /**
     * Exceptions from runWithForegroundService are not caught here; handleNewMediaScan decides on
     * fallback.
     */
    private suspend fun runMediaScanService(block: suspend () -> Unit) {
        runWithForegroundService(
            context,
            MediaScanService::class.java,
            R.id.media_scan_notification_id,
            createInitialNotification(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        ) { block() }
    }

    /**
     * If a media scan worker is already scheduled, block is not run at all; otherwise the worker
     * lives only for block's duration, because the finally cancels it on normal end, failure or
     * cancellation.
     */
    private suspend fun runWithExpeditedWorker(block: suspend () -> Unit) {
        val workManager = WorkManager.getInstance(context)

        val mediaScanExpeditedWorkerScheduled =
            hasScheduledMediaScanWorker(workManager)

        if (mediaScanExpeditedWorkerScheduled) {
            return
        }

        enqueueMediaScanWorker(workManager)
        try {
            block()
        } finally {
            cancelMediaScanWorker(workManager)
        }
    }

    /**
     * Converts the fraction to whole percent; a NaN or sub-1% fraction shows an indeterminate bar
     * with no time text, e.g. 0.004 becomes 0 and is indeterminate, 0.374 becomes 37.
     */
    internal fun showProgressNotification(running: ScanState.Running) {
        val progressFraction = running.progress
        val progress = (progressFraction * 100).toInt()
        // Kotlin turns NaN into 0 with toInt, so both checks are needed to keep a NaN fraction
        // from drawing as a determinate 0%.
        val indeterminate = progressFraction.isNaN() || progress == 0
        val contentTitle = context.getString(R.string.label_scanning_for_media)
        val taskStack = autoUploadSettingsTaskStack()

        // setOnlyAlertOnce keeps the frequent progress updates silent; FLAG_CANCEL_CURRENT
        // replaces the content PendingIntent on each update.
        val builder = baseNotificationBuilder()
            .setOnlyAlertOnce(true)
            .setContentIntent(
                taskStack.getPendingIntent(
                    CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setProgress(100, progress, indeterminate)
            .setContentTitle(contentTitle)
            .addAction(postponeScanAction)

        if (!indeterminate) {
            val timeInMills = running.remainingTime
            // Under one minute shows seconds, otherwise truncated minutes: 59 999 ms gives 59
            // seconds, 150 000 ms gives 2 minutes.
            val text: String = if (TimeUnit.MILLISECONDS.toSeconds(timeInMills) < 60) {
                context.getString(
                    R.string.label_time_left_seconds,
                    TimeUnit.MILLISECONDS.toSeconds(timeInMills)
                )
            } else {
                context.getString(
                    R.string.label_time_left_minutes,
                    TimeUnit.MILLISECONDS.toMinutes(timeInMills)
                )
            }

            builder
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(contentTitle).bigText(text))
        }

        // Posted under the fixed media scan id, so each update replaces the previous progress
        // notice.
        statusBarNotifier.addNotification(R.id.media_scan_notification_id, builder.build())
    }

    /**
     * True only on API 29+ when media read access is granted but ACCESS_MEDIA_LOCATION is not; on
     * 33+ read access is checked as READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, below that as
     * READ_EXTERNAL_STORAGE. Below 29, or without read access, it returns false.
     */
    internal fun isMediaLocationPermissionMissing(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextUtils.arePermissionsGranted(
                        context,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    ContextUtils.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                }) && !ContextUtils.isPermissionGranted(
            context,
            Manifest.permission.ACCESS_MEDIA_LOCATION
        )
    }

    /**
     * Skipped while the "missing_media_location_permission" screen flag is set; this method only
     * reads the flag. The stack ends on the auto-upload settings screen opened for the location
     * permission.
     */
    internal fun notifyMissingMediaLocationPermission() {
        if (!screenFlags.get("missing_media_location_permission")) {
            val homeIntent = Intent().setClassName(context, context.getString(R.string.activity_home))
            val settingsIntent =
                Intent().setClassName(context, context.getString(R.string.activity_settings))
            val autoUploadSettingsIntent =
                AutoUploadSettingsActivity.createIntentForMediaLocationPermission(context)
            val taskStack = TaskStackBuilder.create(context)
                .addNextIntent(homeIntent)
                .addNextIntent(settingsIntent)
                .addNextIntent(autoUploadSettingsIntent)
            val contentTitle = context.getString(R.string.title_location_metadata_not_saved)
            val contentText = context.getString(R.string.subtitle_location_metadata_not_saved)
            statusBarNotifier.addNotification(
                TAG_MISSING_MEDIA_LOCATION_PERMISSION,
                CommonNotifications.ID_SYSTEM_NOTIFICATIONS, baseNotificationBuilder()
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setContentIntent(
                        taskStack.getPendingIntent(
                            CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setStyle(
                        NotificationCompat.BigTextStyle().setBigContentTitle(contentTitle)
                            .bigText(contentText)
                    )
                    .build()
            )
        }
    }

    /**
     * One folder gets a title naming it; an empty or multi-folder set gets the plural text, since
     * singleOrNull returns null for both.
     */
    internal fun notifyForNewFolders(newMediaFoldersEvent: Set<MediaFolder>) {
        val taskStack = autoUploadSettingsTaskStack()
        // Adds the media folders screen on top of the auto-upload settings stack, so Back returns
        // there.
        taskStack.addNextIntent(Intent(context, MediaFoldersSettingsActivity::class.java))

        val newMediaFolder = newMediaFoldersEvent.singleOrNull()
        val contentTitle: String
        val contentText: String
        if (newMediaFolder != null) {
            contentTitle = context.getString(R.string.title_new_media_folder)
            contentText = context.getString(R.string.subtitle_new_media_folder, newMediaFolder.name)
        } else {
            contentTitle = context.getString(R.string.label_new_media_folders)
            contentText = context.getString(R.string.subtitle_new_media_folders)
        }

        statusBarNotifier.addNotification(
            TAG_NEW_MEDIA_FOLDERS,
            CommonNotifications.ID_SYSTEM_NOTIFICATIONS, baseNotificationBuilder()
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(
                    taskStack.getPendingIntent(
                        CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(
                    NotificationCompat.BigTextStyle().setBigContentTitle(contentTitle)
                        .bigText(contentText)
                )
                .build()
        )
    }

    /**
     * Only Running states produce a notice; other states are ignored and do not remove the
     * progress notice. Returns only when the flow completes or the coroutine is cancelled.
     */
    internal suspend fun AutoUploadManager.monitorMediaUploadScanState() {
        coroutineScope {
            mediaUploadScanState.collect { state ->
                if (state is ScanState.Running) {
                    showProgressNotification(state)
                }
            }
        }
    }

    internal suspend fun AutoUploadManager.monitorAutoUploadConfiguration() {
        coroutineScope {
            // Each emission reposts under the same tag, so the newest folder set replaces the
            // earlier notice.
            newMediaFolders.collect { folders -> notifyForNewFolders(folders) }
        }
    }

    internal suspend fun BroadcastReceiver.handleNewMediaScan(
        manager: AutoUploadManager,
        scanContext: CoroutineContext
    ) {
        // Checked once before scanning; the notice is informational and the scan proceeds
        // regardless.
        if (isMediaLocationPermissionMissing(context)) {
            notifyMissingMediaLocationPermission()
        }

        // Keeps the postpone receiver registered while the scan progress is being shown.
        val mediaScanAction: suspend () -> Unit = {
            ContextCompat.registerReceiver(
                context,
                this@handleNewMediaScan,
                IntentFilter(ACTION_POSTPONE),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            try {
                // Blocks until the flow completes or the coroutine is cancelled, so the finally
                // also unregisters the receiver when the execution mode is switched or the scan
                // stops.
                manager.monitorMediaUploadScanState()
            } finally {
                context.unregisterReceiver(this@handleNewMediaScan)
            }
        }

        // distinctUntilChanged restarts the block only when the foreground flag flips;
        // collectLatest then cancels the current mode before starting the other, e.g. moving to
        // the background cancels the service run and enqueues the worker.
        if (Build.VERSION.SDK_INT >= 31) {
            // The execution mode follows the application state; a failed service start falls back to a worker.
            applicationStateProvider.mapLatest { state -> state.isForeground }.distinctUntilChanged()
                .collectLatest { mediaScanExpeditedWorkerEnabled ->
                    if (!mediaScanExpeditedWorkerEnabled) {
                        // Does nothing until the next flag change if a media scan worker is
                        // already scheduled.
                        runWithExpeditedWorker(mediaScanAction)
                    } else {
                        try {
                            runMediaScanService(mediaScanAction)
                        } catch (ex: Exception) {
                            when {
                                // Cancellation or a service start timeout falls back to the
                                // worker; any other exception ends handleNewMediaScan.
                                ex.isCancellation || ex is ForegroundServiceTimeoutException ->
                                    runWithExpeditedWorker(
                                        mediaScanAction
                                    )

                                else -> throw ex
                            }
                        }
                    }
                }
        } else {
            // Below API 31 the foreground service is the only mode, with no fallback, and its
            // exceptions propagate.
            runMediaScanService(mediaScanAction)
        }
    }

    /**
     * Only MissingPermissionsException produces a notice; any other throwable is ignored here. The
     * notice opens this app's system details page, where permissions can be granted.
     */
    internal fun handleNewMediaScanError(throwable: Throwable) {
        if (throwable is MissingPermissionsException) {
            val settingsIntent = Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
            val pendingIntent = PendingIntent.getActivity(
                context,
                REQUEST_POSTPONE,
                settingsIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = baseNotificationBuilder()
                .setContentTitle(context.getString(R.string.title_missing_permissions))
                .setContentText(context.getString(R.string.label_cannot_access_photos_videos))
                .setContentIntent(pendingIntent)
                .build()

            statusBarNotifier.addNotification(TAG_MEDIA_SCAN_PERMISSIONS, CommonNotifications.ID_SYSTEM_NOTIFICATIONS, notification)
        }
    }
}
