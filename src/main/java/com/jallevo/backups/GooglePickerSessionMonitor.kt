/*
 * Suspending contract that waits for a picker session to resolve and reports the outcome as a
 * Boolean.
 */
package com.jallevo.backups

import kotlinx.datetime.Instant

public interface GooglePickerSessionMonitor {

    public suspend fun awaitPickerResolution(
        sessionID: String,
        pickerUri: String,
        expireTime: Instant? = null,
    ): Boolean
}
