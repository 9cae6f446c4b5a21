/*
 * Models each stage of a free-space run as a sealed hierarchy: idle, connecting, automatic upload
 * not enabled, a scan phase, a delete phase and cancelled. Scan and Delete each have their own
 * permission, progress, error and completed states. Delete states that can pause or fail carry the
 * earlier ScanResult and the DeleteResult reached so far, so both stay available in those states.
 */
package com.jallevo.autoupload.freespace

import android.app.PendingIntent

sealed class FreeSpaceState {

    object Idle : FreeSpaceState()

    object Connecting : FreeSpaceState()

    object AutomaticUploadNotEnabled : FreeSpaceState()

    sealed class Scan : FreeSpaceState() {
        /**
         * Indicates that required permissions are not available to perform any activities.
         */
        data class PermissionsRequired(val requiredPermissions: List<String>) : FreeSpaceState.Scan()
        data class InProgress(val progress: Int, val total: Int) : FreeSpaceState.Scan()
        data class Error(val error: Throwable) : FreeSpaceState.Scan()
        /**
         * The only scan state that carries a ScanResult.
         */
        data class Completed(override val scanResult: ScanResult) : FreeSpaceState.Scan(), WithScanResult
    }

    sealed class Delete : FreeSpaceState() {
        data class PermissionsRequired(
                val requiredPermissions: List<String>,
                override val scanResult: ScanResult
        ) : FreeSpaceState.Delete(), WithScanResult
        data class InProgress(val progress: Int, val total: Int) : FreeSpaceState.Delete()
        data class Error(val error: Throwable,
                         override val scanResult: ScanResult,
                         override val deleteResult: DeleteResult
        ) : FreeSpaceState.Delete(), WithScanResult, WithDeleteResult
        /**
         * Holds a PendingIntent the user must approve, along with requestSize and both results.
         */
        data class UserConsentRequired(
                val request: PendingIntent,
                val requestSize: Int,
                override val scanResult: ScanResult,
                override val deleteResult: DeleteResult
        ) : FreeSpaceState.Delete(), WithScanResult, WithDeleteResult
        /**
         * Unlike the other delete states with results, this one carries the DeleteResult but no
         * ScanResult.
         */
        data class Completed(override val deleteResult: DeleteResult) : FreeSpaceState.Delete(), WithDeleteResult
    }

    object Cancelled : FreeSpaceState()
}
