/*
 * Turns the state flow of the injected FreeSpaceScanner into status bar notifications, and hands
 * that scanner to bound clients through FreeSpaceControllerBinder. While a scan or deletion has
 * not yet sized its work, the service also starts itself and goes into the foreground. When the
 * operation leaves its active state, it drops back to bound-only. A cancel action on the
 * notification sends a broadcast limited to this package, which stops the scanner. Every
 * notification uses one id, so progress, foreground and result notifications replace one another.
 */
package com.jallevo.ui.freespace

import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.jallevo.autoupload.ProgressOperationState
import com.jallevo.autoupload.ProgressOperationState.Companion.progress
import com.jallevo.autoupload.ProgressOperationState.Companion.remainingTime
import com.jallevo.autoupload.scan.FreeSpaceScanner
import com.jallevo.autoupload.scan.FreeSpaceState
import com.jallevo.autoupload.scan.ScanOperationState
import com.jallevo.graph.DependencyInjection
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.ui.autoupload.R
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FreeSpaceService : Service() {
    /**
     * Set by initialize, which runs during DependencyInjection.inject in onCreate; any use before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var freeSpaceScanner: FreeSpaceScanner

    /**
     * Hosts the state collector; onDestroy cancels it, which also fires the completion callback
     * registered in registerForNotificationCancelAction.
     */
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Guards the foreground transitions so startService and startForeground, or their reverse, run
     * once per operation even though every emitted state calls one of the two helpers.
     */
    private var serviceStarted: Boolean = false
    private val freeSpaceServiceIntent by lazy { Intent(this, FreeSpaceService::class.java) }
    private val freeSpaceScreenIntent by lazy {
        Intent(this, DeleteUploadedFilesActivity::class.java)
    }

    /**
     * Lazy so that onCreate registers and onDestroy unregisters the same receiver instance.
     */
    private val cancelActionReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                freeSpaceScanner.cancel()
            }
        }
    }

    private lateinit var statusBarNotifier: StatusBarNotifier

    private fun newNotificationBuilder(): NotificationCompat.Builder {
        return statusBarNotifier
            .createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setAutoCancel(true)
            .setShowWhen(false)
            .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
    }

    /**
     * A null intent leaves the content intent unset; intent has no default, so each caller must
     * pass it explicitly.
     */
    private fun createNotificationBuilder(
        title: CharSequence,
        text: CharSequence? = null,
        intent: PendingIntent?
    ): NotificationCompat.Builder {
        return newNotificationBuilder()
            .setContentTitle(title)
            .setContentText(text)
            .apply {
                if(intent != null) {
                    setContentIntent(intent)
                }
            }
    }

    /**
     * Each read builds the PendingIntent again; setPackage keeps the broadcast within this app,
     * matching the not-exported receiver.
     */
    private val cancelIntent: PendingIntent
        get() {
            return PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_CANCEL_OPERATION).setPackage(packageName),
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    /**
     * Builds a back stack of home, settings, then the free space screen, so pressing back from the
     * notification's screen walks through settings.
     */
    private val screenIntent: PendingIntent
        get() {
            val homeIntent = Intent().setClassName(this, getString(R.string.activity_home))
            val settingsIntent = Intent().setClassName(this, getString(R.string.activity_settings))
            val builder = TaskStackBuilder
                .create(this)
                .addNextIntent(homeIntent)
            builder.addNextIntent(settingsIntent)
                .addNextIntent(freeSpaceScreenIntent)
            return builder.getPendingIntent(
                R.id.notification_id_identifying_uploaded_files,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    /**
     * Active states show either the one-time foreground notification (size unknown) or a progress
     * bar. Any other state leaves the foreground first. Result notifications are posted after that
     * because stopForegroundState removes every notification with the shared id; the reverse order
     * would erase the result.
     */
    private fun monitorScannerState() {
        sessionScope.launch {
            freeSpaceScanner.state.collect { state ->
                if (state is FreeSpaceState.Scan.InProgress || state is FreeSpaceState.Delete.DeletingFiles) {
                    // A negative total count means the operation has not determined its size yet
                    if ((state as ScanOperationState).totalCount < 0) {
                        moveToForegroundState()
                    } else {
                        showProgressNotification(state)
                    }
                } else {
                    stopForegroundState()
                }
                if (state is FreeSpaceState.Scan.Error) {
                    postNotification(
                        getString(R.string.label_scan_interrupted),
                        getString(R.string.free_space_scan_error)
                    )
                } else if (state is FreeSpaceState.Scan.Completed) {
                    val contentTitle: String
                    val contentText: String
                    val result = state.scanResult
                    // An empty target list switches to the nothing-to-delete wording, so no size
                    // or count is shown.
                    if (result.targets.isNotEmpty()) {
                        contentTitle = getString(
                            R.string.free_space_scan_complete_title,
                            SizeConversionUtils.processSpaceText(result.totalSpace)
                        )
                        contentText = getString(
                            R.string.free_space_scan_complete_notification_info,
                            result.targets.size
                        )
                    } else {
                        contentTitle = getString(R.string.free_space_scan_complete_nothing_to_delete_title)
                        contentText =
                            getString(R.string.free_space_scan_complete_nothing_to_delete_info)
                    }
                    postNotification(contentTitle, contentText)
                } else if (state is FreeSpaceState.Delete.Completed) {
                    val result = state.deleteResult
                    val contentTitle = getString(
                        R.string.free_space_scan_delete_complete_title,
                        SizeConversionUtils.processSpaceText(result.totalFreedSpace)
                    )
                    val contentText = getString(
                        R.string.free_space_scan_delete_complete_info,
                        result.deletedFileCount
                    )
                    postNotification(contentTitle, contentText)
                }
            }
        }
    }

    private fun showProgressNotification(state: ScanOperationState) {
        // Scales the fraction to a percentage and truncates: 0.456 gives 45 and 0.004 gives 0. A
        // NaN fraction converts to 0.
        val progress = (state.progress * 100).toInt()
        // Below 1% the bar is indeterminate as well, and no remaining-time text is shown.
        val indeterminate = state.progress.isNaN() || progress == 0
        val title = if (state is FreeSpaceState.Delete.DeletingFiles) {
            getString(R.string.label_deleting_media_items)
        } else {
            getString(R.string.label_scanning_for_media)
        }

        val notificationBuilder = newNotificationBuilder()
            .setOngoing(true)
            .setCategory("progress")
            .setProgress(100, progress, indeterminate)
            .setContentTitle(title)
            .addAction(0, getText(R.string.cancel_label), cancelIntent)
        // Whole seconds decide the unit: 45,000 ms is 45 s and shows seconds; 150,000 ms is 150 s
        // and shows minutes, truncated to 2.
        if (!indeterminate) {
            val remainingTimeText =
                if (TimeUnit.MILLISECONDS.toSeconds(state.remainingTime) < 60) {
                    getString(
                        R.string.label_time_left_seconds,
                        TimeUnit.MILLISECONDS.toSeconds(state.remainingTime)
                    )
                } else {
                    getString(
                        R.string.label_time_left_minutes,
                        TimeUnit.MILLISECONDS.toMinutes(state.remainingTime)
                    )
                }
            notificationBuilder
                .setContentText(remainingTimeText)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(remainingTimeText)
                )
        }
        // Reuses the foreground notification's id, so this replaces the please-wait notification
        // in place.
        statusBarNotifier.addNotification(
            R.id.notification_id_identifying_uploaded_files,
            notificationBuilder.build()
        )
    }

    /**
     * Result notifications carry no cancel action; tapping one opens the back stack from
     * screenIntent.
     */
    private fun postNotification(contentTitle: CharSequence, contentText: CharSequence) {
        val builder = createNotificationBuilder(contentTitle, contentText, screenIntent)
            .apply {
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .setBigContentTitle(contentTitle)
                        .bigText(contentText)
                )
            }
        statusBarNotifier.addNotification(
            R.id.notification_id_identifying_uploaded_files,
            builder.build()
        )
    }

    private fun stopForegroundState() {
        if (serviceStarted) {
            // DETACH keeps the notification on screen after leaving the foreground; the removal a
            // few lines below then clears it by id.
            stopForeground(STOP_FOREGROUND_DETACH)
            stopService(freeSpaceServiceIntent)
            statusBarNotifier.removeAllNotifications(R.id.notification_id_identifying_uploaded_files)
            serviceStarted = false
        }
    }

    private fun moveToForegroundState() {
        if (!serviceStarted) {
            // Starting the service first keeps it alive past unbinding; startForeground then ties
            // it to the please-wait notification.
            startService(freeSpaceServiceIntent)
            val builder = createNotificationBuilder(
                getString(R.string.label_scanning_for_media),
                getString(R.string.please_wait),
                screenIntent
            )
                .addAction(0, getText(R.string.cancel_label), cancelIntent)
            startForeground(R.id.notification_id_identifying_uploaded_files, builder.build())
            serviceStarted = true
        }
    }

    private fun registerForNotificationCancelAction() {
        // Registered as not exported, so only broadcasts from this app, such as cancelIntent,
        // reach the receiver.
        ContextCompat.registerReceiver(
            this,
            cancelActionReceiver,
            IntentFilter(ACTION_CANCEL_OPERATION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The scanner is released only once sessionScope completes, which happens when onDestroy
        // cancels it.
        FlowUtils.invokeOnCompletion(sessionScope) { cause: Throwable? -> freeSpaceScanner.release() }
    }

    @Inject
    @JvmName("initialize\$autoupload_release")
    internal fun initialize(freeSpaceScanner: FreeSpaceScanner, statusBarNotifier: StatusBarNotifier) {
        this.freeSpaceScanner = freeSpaceScanner
        this.statusBarNotifier = statusBarNotifier
    }

    override fun onBind(intent: Intent?): IBinder {
        // Each bind wraps the same scanner in a new binder.
        return FreeSpaceControllerBinder(freeSpaceScanner)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before the next two calls, because both read freeSpaceScanner.
        DependencyInjection.inject(this)
        monitorScannerState()
        registerForNotificationCancelAction()
    }

    override fun onDestroy() {
        // Cancelling first stops the collector, so no notification can be posted while the
        // receiver is being unregistered.
        sessionScope.cancel()
        unregisterReceiver(cancelActionReceiver)
        super.onDestroy()
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        // Leaves the foreground and stops the started service; it does not cancel the scanner, so
        // the operation itself may continue.
        stopForegroundState()
    }

    companion object {
        /**
         * Shared by the receiver's IntentFilter and the broadcast in cancelIntent; the two must
         * match for cancel to work.
         */
        private const val ACTION_CANCEL_OPERATION = "com.jallevo.freescan.cancel"
    }
}
