/*
 * Stores an initializing scan's start time as the configuration's last media scan timestamp.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.scan.ScanState

internal class ScanStateInitializingHandler(
    private val manager: DefaultAutoUploadManager
) {
    suspend operator fun invoke(value: ScanState.Initializing) {
        manager.updateConfiguration {
            lastMediaScanTimestamp = value.startTime
        }
    }
}
