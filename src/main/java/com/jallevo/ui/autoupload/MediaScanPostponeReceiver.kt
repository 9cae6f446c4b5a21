/*
 * Broadcast receiver that cancels media scans when it gets the postpone action, by launching
 * `manager.cancelMediaScans` in the supplied scope. Any other action, or a null intent, is
 * ignored.
 */
package com.jallevo.ui.autoupload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallevo.autoupload.AutoUploadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MediaScanPostponeReceiver(
    private val scope: CoroutineScope,
    private val manager: AutoUploadManager
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == "DefaultMediaScanningNotifier.Action.Postpone") {
            scope.launch { manager.cancelMediaScans() }
        }
    }
}
