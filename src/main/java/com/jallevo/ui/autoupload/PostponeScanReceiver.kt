/*
 * Registers and unregisters the postpone-scan receiver; unregistering also clears the media scan
 * notification.
 */
package com.jallevo.ui.autoupload

import android.content.BroadcastReceiver
import android.content.IntentFilter

import androidx.core.content.ContextCompat

internal suspend fun MediaScanNotificationController.registerPostponeScanReceiver(
    postponeScanReceiver: BroadcastReceiver,
) {
    // RECEIVER_NOT_EXPORTED stops other apps from sending this postpone action to the receiver.
    ContextCompat.registerReceiver(
        context,
        postponeScanReceiver,
        IntentFilter("DefaultMediaScanningNotifier.Action.Postpone"),
        ContextCompat.RECEIVER_NOT_EXPORTED
    )
}

internal suspend fun MediaScanNotificationController.unregisterPostponeScanReceiver(
    postponeScanReceiver: BroadcastReceiver,
) {
    // Needs a matching earlier register call, or Android throws IllegalArgumentException.
    context.unregisterReceiver(postponeScanReceiver)
    statusBarNotifier.removeAllNotifications(R.id.media_scan_notification_id)
}
