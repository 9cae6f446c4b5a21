/*
 * Collects the manager's scan states, skips Running ones, and hands each remaining state to a
 * handler built with a postpone receiver bound to this monitoring scope. Upstream emission runs on
 * the IO dispatcher. `collectLatest` cancels a `handle` call that is still in progress when a
 * newer state arrives.
 */
package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.scan.ScanState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn

internal class MediaScanStateMonitor(
    private val manager: AutoUploadManager,
    private val controller: MediaScanNotificationController,
) {
    suspend fun CoroutineScope.monitor() {
        val postponeScanReceiver =
            MediaScanPostponeReceiver(scope = this@monitor, manager = manager)

        manager.mediaUploadScanState
            .filterNot { it is ScanState.Running }
            .flowOn(Dispatchers.IO)
            .collectLatest(MediaScanStateHandler(controller, postponeScanReceiver, manager)::handle)
    }
}
