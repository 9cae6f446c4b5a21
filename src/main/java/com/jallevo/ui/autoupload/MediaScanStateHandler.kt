/*
 * Maps each scan state to notification work. An initializing state makes the controller handle a
 * new scan through the postpone receiver and the current coroutine context. An error is passed to
 * the controller and logged unless it is expected. Every non-error state removes the media-scan
 * permissions notification.
 */
package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.scan.ScanState
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.MissingPermissionsException
import com.jallevo.utils.PCloudIOUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class MediaScanStateHandler(
    private val controller: MediaScanNotificationController,
    private val postponeScanReceiver: MediaScanPostponeReceiver,
    private val manager: AutoUploadManager,
) {
    suspend fun handle(state: ScanState) {
        val context = coroutineContext
        if (state is ScanState.Initializing) {
            with(controller) { postponeScanReceiver.handleNewMediaScan(
                manager,
                context,
            ) }
        }
        // Initializing is not an Error, so it also reaches the else branch and clears the
        // permissions notification.
        if (state is ScanState.Error) {
            controller.handleNewMediaScanError(state.error)
            // Cancellation, network and missing-permission errors still reach the controller but
            // are kept out of the exception log.
            if (
                state.error !is CancellationException
                && !PCloudIOUtils.isNetworkError(state.error)
                && state.error !is MissingPermissionsException
            ) {
                EventsLogger.default.logException(state.error, "Error during media scan.")
            }
        } else {
            controller.statusBarNotifier.removeNotification(
                "TAG_MEDIA_SCAN_PERMISSIONS",
                CommonNotifications.ID_SYSTEM_NOTIFICATIONS,
            )
        }
    }
}
