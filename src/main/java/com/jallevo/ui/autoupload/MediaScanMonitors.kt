/*
 * Shows a progress notification for each running media upload scan of the manager, with a
 * postpone-scan receiver registered while that watch lasts. Two further helpers hand off to the
 * manager's own configuration and scan-state monitors.
 */
package com.jallevo.ui.autoupload

import android.content.BroadcastReceiver

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.scan.ScanState

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun MediaScanNotificationController.monitorNewMediaScan(
    manager: AutoUploadManager,
    postponeScanReceiver: BroadcastReceiver,
) {
    // The receiver is registered before collection starts and unregistered when the flow ends,
    // fails or is cancelled. collectLatest cancels an unfinished notification update when a newer
    // running state arrives.
    manager.mediaUploadScanState
        .onStart { registerPostponeScanReceiver(postponeScanReceiver) }
        .filterIsInstance<ScanState.Running>()
        .onCompletion { unregisterPostponeScanReceiver(postponeScanReceiver) }
        .collectLatest { showProgressNotification(it) }
}

private suspend fun MediaScanNotificationController.monitorMediaUploadScanOf(manager: AutoUploadManager) = manager.monitorMediaUploadScanState()

private suspend fun MediaScanNotificationController.monitorAutoUploadConfigurationOf(
    manager: AutoUploadManager,
) = manager.monitorAutoUploadConfiguration()
