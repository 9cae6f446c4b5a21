/*
 * Logs a media scan state verbosely, attaching the throwable only for ScanState.Error; other
 * states pass null.
 */
package com.jallevo.autoupload

import com.jallevo.autoupload.scan.ScanState
import com.jallevo.utils.SLog

private fun logScanStateChange(state: ScanState) {
    with(state) {
        val error = if (this is ScanState.Error) this.error else null
        SLog.v("AutoUploadClient", "Media scan state changed: $this", error)
    }
}
