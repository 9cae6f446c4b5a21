/*
 * Posts and clears status-bar notices for media scanning and auto upload, and starts the scan work
 * that a trigger asks for. Once invoked, two collectors run side by side until the caller's scope
 * is cancelled. One follows the folder state while auto upload is on and shows or removes a notice
 * about new media folders. The other follows scan states reported by the AutoUploadManager and
 * routes each one to a trigger broadcast, a scan run in a foreground service or expedited worker,
 * a progress notification, or cleanup. Every notice goes through the shared StatusBarNotifier,
 * keyed by the ids and tags in the companion object.
 */
package com.jallevo.autoupload.media

import android.Manifest
import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.jallevo.ApplicationState
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.StartMediaScanReceiver
import com.jallevo.autoupload.scan.ScanOperation
import com.jallevo.autoupload.scan.ScanOperationState.Companion.progress
import com.jallevo.autoupload.scan.ScanOperationState.Companion.remainingTime
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.autoupload.settings.MediaFoldersSettingsActivity
import com.jallevo.permissions.RequestPermissions
import com.jallevo.settings.ScreenFlags
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.task.InitializationAction
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.MissingPermissionsException
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.service.runWithForegroundService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * On Android 12 and later, applicationStateProvider decides whether a scan runs in a foreground
 * service or in a worker. The screenFlags entry can suppress the media location notice.
 */
class MediaScanNotificationController(
    private val statusBarNotifier: StatusBarNotifier,
    private val applicationStateProvider: StateFlow<ApplicationState>,
    private val screenFlags: ScreenFlags
) : InitializationAction<AutoUploadManager> {

    /**
     * Lazy, so the notifier's context is read on first use rather than at construction.
     */
    private val context by lazy { statusBarNotifier.context }

    /**
     * Shared by the initial and the progress notifications. setPackage limits the broadcast to
     * this app, and FLAG_UPDATE_CURRENT reuses the PendingIntent for request code REQUEST_POSTPONE
     * instead of creating a new one for each build.
     */
    private val postponeScanAction by lazy {
        NotificationCompat.Action(
            0,
            context.getString(R.string.label_postpone),
            PendingIntent.getBroadcast(
                context,
                REQUEST_POSTPONE,
                Intent(ACTION_POSTPONE).setPackage(context.packageName),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    /**
     * Returns Nothing. Both collectors run until cancellation, and awaitCancellation keeps the
     * scope open even if they finish, so the caller can stop this only by cancelling it.
     */
    override suspend fun invoke(manager: AutoUploadManager): Nothing = coroutineScope {
        launch { monitorAutoUploadConfiguration(manager) }
        launch { monitorMediaUploadScanState(manager) }
        awaitCancellation()
    }

    /**
     * Common settings for every notice here. setAutoCancel makes a tap dismiss the notice, and the
     * accent colour comes from the theme's colorPrimary.
     */
    private fun baseNotificationBuilder(): NotificationCompat.Builder {
        return statusBarNotifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setShowWhen(false)
            .setAutoCancel(true)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
    }

    /**
     * Passed to the foreground service when it starts, before any Running state brings progress.
     * It already carries the postpone action.
     */
    private fun createInitialNotification(): Notification = baseNotificationBuilder()
        .setContentTitle(context.getString(R.string.label_scanning_for_media))
        .addAction(postponeScanAction)
        .build()

    private suspend fun monitorAutoUploadConfiguration(manager: AutoUploadManager) = coroutineScope {
        // While auto upload is off, null is emitted instead of the folder state, so turning it off
        // clears the notice. flatMapLatest drops the old folder flow when the flag changes, and
        // distinctUntilChanged avoids reposting an equal state.
        manager.isAutoUploading().flatMapLatest {
            if (it) manager.foldersState else flowOf(null)
        }.distinctUntilChanged()
            .collectLatest { state ->
                val newFolders = state?.newFolders
                // An empty set, or null meaning auto upload is off, removes any posted notice.
                if (newFolders != null && newFolders.isNotEmpty()) {
                    notifyForNewFolders(newFolders)
                } else {
                    statusBarNotifier.removeNotification(
                        TAG_NEW_MEDIA_FOLDERS,
                        CommonNotifications.ID_SYSTEM_NOTIFICATIONS
                    )
                }
            }
    }

    /**
     * Each time auto upload turns on, a fresh callback flow registers a scan request and a state
     * listener. Turning it off emits null, which the collector ignores.
     */
    private suspend fun monitorMediaUploadScanState(manager: AutoUploadManager) = coroutineScope {
        manager.isAutoUploading()
            .flatMapLatest { autoUploadEnabled ->
                if (autoUploadEnabled) {
                    // The flow closes itself when the registered scan request calls back or when a
                    // final state arrives. Either way, awaitClose unregisters the request and
                    // cancels the listener, so neither registration outlives the flow.
                    callbackFlow<Pair<ScanState, ScanOperation>?> {
                        val requestId = StartMediaScanReceiver.registerScanRequest {
                            close()
                        }
                        val listenerHandle =
                            manager.addMediaScanStateListener(object : MediaScanStateListener {
                                override fun onStateChanged(
                                    operation: ScanOperation,
                                    state: ScanState
                                ) {
                                    // trySend does not suspend, so it can be called from inside
                                    // the listener callback.
                                    trySend(state to operation)
                                    if (state.isFinal) {
                                        close()
                                    }
                                }
                            })
                        awaitClose {
                            StartMediaScanReceiver.unregisterScanRequest(requestId)
                            listenerHandle.cancel()
                        }
                    }
                } else {
                    flowOf(null)
                }
            }.distinctUntilChanged()
            .collectLatest { state ->

                val (scanState, operation) = state ?: return@collectLatest
                // An Initial state whose operation is not Triggering only sends the trigger
                // broadcast. An Initial state paired with a Triggering operation carries the
                // receiver and starts the work through handleNewMediaScan. collectLatest cancels
                // the block still running for a previous state when a new one arrives, and that
                // includes a pending handleNewMediaScan call.
                if (state.first.isInitial && state.second !is ScanOperation.Triggering) {
                    val trigger = StartMediaScanReceiver.getTriggerBroadcast(context)
                    context.sendBroadcast(trigger)
                } else if (state.first.isInitial) {
                    val receiver = (operation as? ScanOperation.Triggering)?.receiver
                    if (receiver != null) {
                        // The collector's own coroutine context is passed in, so on Android 12 and
                        // later the foreground-service action runs inside it.
                        handleNewMediaScan(receiver, manager, currentCoroutineContext())
                    }
                } else if (state.first is ScanState.Running) {
                    // The cast holds because of the is check above.
                    showProgressNotification(scanState as ScanState.Running)
                } else if (state.first is ScanState.Postponed) {
                    // A postponed state removes only the progress notification, and the scan
                    // request is not cancelled here.
                    statusBarNotifier.removeNotification(
                        R.id.media_scan_notification_id
                    )
                } else {
                    // States that reach this branch without being final post nothing, but they
                    // still lead to the receiver cleanup below.
                    if (scanState.isFinal) {
                        when (scanState) {
                            is ScanState.Error -> handleNewMediaScanError(scanState.exception)

                            is ScanState.Canceled -> {
                                statusBarNotifier.removeNotification(
                                    R.id.media_scan_notification_id
                                )
                            }

                            is ScanState.Completed -> {
                                statusBarNotifier.removeNotification(
                                    R.id.media_scan_notification_id
                                )
                            }

                            is ScanState.AlreadyAvailable -> {
                                statusBarNotifier.removeNotification(
                                    R.id.media_scan_notification_id
                                )
                            }

                            else -> {}
                        }
                    }

                    // For every state that reaches this branch, a Triggering operation's receiver
                    // has its scan request cancelled through StartMediaScanReceiver.
                    val wasAutoUploading =
                        operation as? ScanOperation.Triggering
                    val triggeringReceiver = wasAutoUploading?.receiver
                    if (triggeringReceiver != null) {
                        StartMediaScanReceiver.cancelScanRequest(
                            context,
                            triggeringReceiver
                        )
                    }
                }
            }
    }

    /**
     * On Android 12 and later, follows the application state: in the foreground it uses a
     * foreground service, otherwise an expedited worker. A StateFlow never completes, so that
     * branch ends only by cancellation. Earlier versions always use the foreground service.
     */
    private suspend fun handleNewMediaScan(
        receiver: BroadcastReceiver,
        manager: AutoUploadManager,
        executionContext: CoroutineContext
    ) {
        // This only posts a notice; the scan goes ahead without the media location permission.
        if (isMediaLocationPermissionMissing(this.context)) {
            notifyMissingMediaLocationPermission()
        }

        // One action is shared by all three ways of running the work, so each one starts the same
        // scan with the same receiver.
        val notificationsAction: suspend () -> Unit = {
            startMediaScanForAutoUpload(manager, this, receiver)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A change of application state cancels the run in progress and starts the action
            // again under the new mode. For example, moving from foreground to background reruns
            // it with a worker.
            applicationStateProvider.collectLatest { state ->
                if (state != ApplicationState.IN_FOREGROUND) {
                    runWithExpeditedWorker(action = notificationsAction)
                } else {
                    try {
                        // The notification id passed here is the same one that
                        // showProgressNotification later posts under.
                        runWithForegroundService(
                            context = this@MediaScanNotificationController.context,
                            serviceClass = MediaScanService::class.java,
                            notificationId = R.id.media_scan_notification_id,
                            notification = createInitialNotification(),
                            foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                            foregroundAction = {
                                withContext(executionContext) { notificationsAction() }
                            }
                        )
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                        // The foreground service may not be started from the background, use an expedited worker instead.
                        runWithExpeditedWorker(action = notificationsAction)
                    }
                }
            }
        } else {
            runWithForegroundService(
                context = this.context,
                serviceClass = MediaScanService::class.java,
                notificationId = R.id.media_scan_notification_id,
                notification = createInitialNotification(),
                foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                foregroundAction = { notificationsAction() }
            )
        }
    }

    /**
     * InlinedApi is suppressed for the ACCESS_MEDIA_LOCATION reference, which is only added on
     * Android 10 and later.
     */
    @SuppressLint("InlinedApi")
    private fun handleNewMediaScanError(e: Throwable) {
        // The progress notification is removed for every error. Only missing permissions produce
        // a notice.
        statusBarNotifier.removeNotification(
            R.id.media_scan_notification_id
        )
        if (e is MissingPermissionsException) {
            // The permission request ends with a broadcast to StartMediaScanReceiver, limited to
            // this package.
            val permissionRequestBroadcast = Intent(context, StartMediaScanReceiver::class.java)
                .setPackage(context.packageName)
            val request = RequestPermissions.PermissionsRequest().apply {
                for (permission in e.requiredPermissions) {
                    addPermission(
                        permission,
                        defaultDenialMessageRes(permission),
                        true
                    )
                }
                // Media location is requested along with the missing permissions on Android 10 and
                // later, where it exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    addPermission(Manifest.permission.ACCESS_MEDIA_LOCATION)
                }
                setBroadcastIntent(permissionRequestBroadcast)
            }
            val intent =
                RequestPermissions.createIntent(context, request)
            // This shares request code REQUEST_POSTPONE with the postpone action, but that one is
            // a broadcast PendingIntent, so the two do not match. FLAG_CANCEL_CURRENT cancels any
            // earlier permission intent, so only the newest request stays usable.
            val pendingIntent = PendingIntent.getActivity(
                context,
                REQUEST_POSTPONE,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            val notification = baseNotificationBuilder()
                .setContentTitle(context.getString(R.string.title_missing_permissions))
                .setContentText(context.getString(R.string.label_cannot_access_photos_videos))
                .setContentIntent(pendingIntent)
                .build()
            // Posted under its own tag, so it replaces neither the progress notification nor the
            // other notices that share ID_SYSTEM_NOTIFICATIONS.
            statusBarNotifier.addNotification(
                TAG_MEDIA_SCAN_PERMISSIONS,
                CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
                notification
            )
        }
    }

    /**
     * True only on Android 10 and later, when media read access is granted but
     * ACCESS_MEDIA_LOCATION is not. Android 13 and later check READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO, while earlier versions check READ_EXTERNAL_STORAGE. Example: on Android 11
     * with storage granted and location denied, this returns true; with storage denied, it returns
     * false.
     */
    private fun isMediaLocationPermissionMissing(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextUtils.arePermissionsGranted(
                        context,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    ContextUtils.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                }) && !ContextUtils.isPermissionGranted(context, Manifest.permission.ACCESS_MEDIA_LOCATION)
    }

    /**
     * The worker is enqueued before the action and cancelled in finally, so it is removed whether
     * the action returns, throws or is cancelled by collectLatest.
     */
    private suspend fun runWithExpeditedWorker(action: suspend () -> Unit) {
        val workManager = WorkManager.getInstance(context)
        MediaScanWorker.enqueueMediaScanWorker(workManager)
        try {
            action()
        } finally {
            MediaScanWorker.cancelMediaScanWorker(workManager)
        }
    }

    private fun showProgressNotification(scanState: ScanState.Running) {
        // Progress is scaled to a whole percent, so 0.375 becomes 37. NaN becomes 0 through toInt,
        // and so does any fraction under 0.01; both show an indeterminate bar.
        val progress = (scanState.progress * 100).toInt()
        val indeterminateProgress = scanState.progress.isNaN() || progress == 0

        val title = context.getString(R.string.label_scanning_for_media)
        // setOnlyAlertOnce keeps repeated updates under the same id from alerting again.
        val notificationBuilder = baseNotificationBuilder()
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setProgress(100, progress, indeterminateProgress)
            .setContentTitle(title)
            .addAction(postponeScanAction)
        // Time left is shown only with a determinate bar.
        if (!indeterminateProgress) {
            // Under 60 seconds shows seconds, otherwise whole minutes, truncated. For example,
            // 59_999 ms shows 59 seconds and 125_000 ms shows 2 minutes.
            val remainingTimeText = if (TimeUnit.MILLISECONDS.toSeconds(scanState.remainingTime) < 60) {
                context.getString(
                    R.string.label_time_left_seconds,
                    TimeUnit.MILLISECONDS.toSeconds(scanState.remainingTime)
                )
            } else {
                context.getString(
                    R.string.label_time_left_minutes,
                    TimeUnit.MILLISECONDS.toMinutes(scanState.remainingTime)
                )
            }
            notificationBuilder.setContentText(remainingTimeText)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(remainingTimeText))
        }
        // The same id is used every time, so each update replaces the previous progress notice.
        statusBarNotifier.addNotification(
            R.id.media_scan_notification_id,
            notificationBuilder.build()
        )
    }

    /**
     * Called only with a non-empty set.
     */
    private fun notifyForNewFolders(newFolders: Set<MediaFolder>) {

        // The home and settings activities are addressed by class names read from string
        // resources.
        val mediaFoldersIntent = Intent().setClassName(
            context,
            context.getString(R.string.activity_home)
        )
        val settingsIntent = Intent().setClassName(
            context,
            context.getString(R.string.activity_settings)
        )

        val autoUploadSettingsIntent = AutoUploadSettingsActivity.createIntent(context)

        val folderSettingsScreenIntent = Intent(context, MediaFoldersSettingsActivity::class.java)

        // Back stack: home, settings, auto upload settings, and the folder settings screen on top,
        // so Back walks out through each of them.
        val stackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(mediaFoldersIntent)
            .addNextIntent(settingsIntent)
            .addNextIntent(autoUploadSettingsIntent)
            .addNextIntent(folderSettingsScreenIntent)

        // A single new folder is shown by name, otherwise a generic message is used.
        val newFolder = newFolders.singleOrNull()
        val mainTitle: String
        val subTitle: String
        if (newFolder != null) {
            mainTitle = context.getString(R.string.title_new_media_folder)
            subTitle =
                context.getString(R.string.subtitle_new_media_folder, newFolder.name)
        } else {
            mainTitle = context.getString(R.string.label_new_media_folders)
            subTitle = context.getString(R.string.subtitle_new_media_folders)
        }
        // Low priority. FLAG_UPDATE_CURRENT keeps the existing PendingIntent for request code
        // ID_SYSTEM_NOTIFICATIONS and updates it.
        val notification = baseNotificationBuilder()
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(
                stackBuilder.getPendingIntent(
                    CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(mainTitle)
            .setContentText(subTitle)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(mainTitle)
                    .bigText(subTitle)
            )
            .build()

        // TAG_NEW_MEDIA_FOLDERS together with ID_SYSTEM_NOTIFICATIONS is the pair the folder
        // monitor removes, so both calls must use the same values.
        statusBarNotifier.addNotification(
            TAG_NEW_MEDIA_FOLDERS,
            CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
            notification
        )
    }

    private fun notifyMissingMediaLocationPermission() {
        // When the screen flag "missing_media_location_permission" is set, no notice is posted.
        if (screenFlags.get("missing_media_location_permission")) {
            return
        }

        val mediaFoldersIntent = Intent().setClassName(
            context,
            context.getString(R.string.activity_home)
        )
        val settingsIntent = Intent().setClassName(
            context,
            context.getString(R.string.activity_settings)
        )

        // Opens the auto upload settings through an intent built for the media location
        // permission, with home and settings below it.
        val autoUploadSettingsIntent =
            AutoUploadSettingsActivity.createIntentForMediaLocationPermission(context)

        val stackBuilder = TaskStackBuilder.create(context)
            .addNextIntent(mediaFoldersIntent)
            .addNextIntent(settingsIntent)
            .addNextIntent(autoUploadSettingsIntent)

        val mainTitle: String =
            context.getString(R.string.title_location_metadata_not_saved)
        val subTitle: String = context.getString(R.string.subtitle_location_metadata_not_saved)

        // Unlike the folder notice, this uses FLAG_CANCEL_CURRENT, which cancels a matching
        // earlier PendingIntent before creating a new one.
        val notification = baseNotificationBuilder()
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(
                stackBuilder.getPendingIntent(
                    CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            .setContentTitle(mainTitle)
            .setContentText(subTitle)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(mainTitle)
                    .bigText(subTitle)
            )
            .build()
        statusBarNotifier.addNotification(
            TAG_MISSING_MEDIA_LOCATION_PERMISSION,
            CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
            notification
        )
    }

    companion object {

        /**
         * Action of the postpone broadcast.
         */
        private const val ACTION_POSTPONE = "DefaultMediaScanningNotifier.Action.Postpone"

        /**
         * Tags let several notices share ID_SYSTEM_NOTIFICATIONS, because Android identifies a
         * notification by its tag and id together.
         */
        private const val TAG_MEDIA_SCAN_PERMISSIONS = "TAG_MEDIA_SCAN_PERMISSIONS"

        private const val TAG_NEW_MEDIA_FOLDERS = "TAG_NEW_MEDIA_FOLDERS"

        /**
         * Request code of the postpone broadcast, also used for the permission activity
         * PendingIntent.
         */
        private const val REQUEST_POSTPONE = 1

        private const val TAG_MISSING_MEDIA_LOCATION_PERMISSION =
            "TAG_MISSING_MEDIA_LOCATION_PERMISSION"
    }
}
