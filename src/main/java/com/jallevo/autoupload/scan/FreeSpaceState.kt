/*
 * Models the free-space flow as a scan phase, a delete phase and four shared states around them.
 * Scan.Completed holds the ScanResult, and every delete state that implements WithScanResult
 * carries that result forward, so waiting, pending and failed deletes still hold the files the
 * scan found. Delete.Completed and Delete.Error hold a DeleteResult with the totals freed.
 * Progress states expose startTime, count, fileSize and totalCount through ScanOperationState, so
 * one view can render scan and delete progress alike.
 */
package com.jallevo.autoupload.scan

/**
 * States of a scan-then-delete flow; the data-free states are singletons. The progress states
 * copy the counters of the ScanOperationState they are made from.
 */
sealed class FreeSpaceState {

    object Idle : FreeSpaceState()

    object Connecting : FreeSpaceState()

    object AutomaticUploadNotEnabled : FreeSpaceState()

    object Cancelled : FreeSpaceState()

    /**
     * Covers the four scan-phase states, so a single `is Scan` check tells them apart from Delete
     * states.
     */
    sealed class Scan : FreeSpaceState() {

        data class PermissionsRequired(val requiredPermissions: Set<String>) : Scan()

        data class InProgress(
            override val startTime: Long,
            override val count: Int,
            override val fileSize: Long,
            override val totalCount: Int,
        ) : Scan(), ScanOperationState {
            /**
             * Snapshots a live state's counters. For example, a MutableScanOperationState at count
             * 3 and fileSize 4096 becomes an InProgress(startTime, 3, 4096, totalCount), and later
             * addProgress calls leave that InProgress unchanged.
             */
            constructor(state: ScanOperationState) : this(state.startTime, state.count, state.fileSize, state.totalCount)
        }

        data class Error(val error: Throwable) : Scan()

        data class Completed(
            val startTime: Long,
            override val scanResult: ScanResult,
        ) : Scan(), WithScanResult
    }

    sealed class Delete : FreeSpaceState() {

        /**
         * Unlike Scan.PermissionsRequired, this keeps the scanResult, so the state still holds the
         * files to delete while permissions are asked for.
         */
        data class PermissionsRequired(
            val requiredPermissions: Set<String>,
            override val scanResult: ScanResult,
        ) : Delete(), WithScanResult

        data class DeletingFiles(
            override val startTime: Long,
            override val count: Int,
            override val fileSize: Long,
            override val totalCount: Int,
        ) : Delete(), ScanOperationState {
            constructor(state: ScanOperationState) : this(state.startTime, state.count, state.fileSize, state.totalCount)
        }

        /**
         * A delete request waits to be launched; count and fileSize are what earlier requests
         * already deleted.
         */
        data class PendingDeleteRequest(
            val request: DeleteRequest,
            override val scanResult: ScanResult,
            override val startTime: Long,
            override val count: Int,
            override val fileSize: Long,
            override val totalCount: Int,
        ) : Delete(), ScanOperationState, WithScanResult

        /**
         * The request was launched and its result is awaited.
         */
        data class WaitingForRequestResult(
            override val startTime: Long,
            override val count: Int,
            override val fileSize: Long,
            override val totalCount: Int,
            val request: DeleteRequest,
            override val scanResult: ScanResult,
        ) : Delete(), ScanOperationState, WithScanResult {
            /**
             * Any ScanOperationState works here. Passing a PendingDeleteRequest with count 2 gives
             * a waiting state with count 2, so the totals of earlier requests carry over.
             */
            constructor(state: ScanOperationState, request: DeleteRequest, scanResult: ScanResult) :
                this(state.startTime, state.count, state.fileSize, state.totalCount, request, scanResult)
        }

        /**
         * Holds only the DeleteResult. Delete.Error keeps the scanResult as well.
         */
        data class Completed(
            val startTime: Long,
            val deleteResult: DeleteResult,
        ) : Delete()

        data class Error(
            val error: Throwable,
            override val scanResult: ScanResult,
            val deleteResult: DeleteResult,
        ) : Delete(), WithScanResult
    }
}
