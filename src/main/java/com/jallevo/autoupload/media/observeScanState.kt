/*
 * Shows a progress notification for each running media scan state, keeping the postpone receiver
 * registered only while the state flow is collected.
 */
package com.jallevo.autoupload.media

import android.content.BroadcastReceiver
import android.content.IntentFilter
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.scan.ScanState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun MediaScanNotificationController.observeScanState(
    manager: AutoUploadManager,
    postponeScanReceiver: BroadcastReceiver
) = manager.mediaUploadScanState
    .onStart {
        // Registered before the first state is collected, so postpone actions can arrive while
        // progress is shown.
        context.registerReceiver(
            postponeScanReceiver,
            IntentFilter("DefaultMediaScanningNotifier.Action.Postpone")
        )
    }
    .filterIsInstance<ScanState.Running>()
    .onCompletion {
        // Runs on normal end, cancellation or failure, so the receiver and notification are
        // removed in each case.
        context.unregisterReceiver(postponeScanReceiver)
        statusBarNotifier.removeAllNotifications(R.id.media_scan_notification_id)
    }
    .collectLatest {
        showProgressNotification(it)
    }
