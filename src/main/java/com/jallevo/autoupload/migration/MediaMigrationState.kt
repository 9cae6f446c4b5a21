/*
 * Models a media migration as a closed set of states: idle, a scan phase that is running, finished
 * with the target ids grouped by path, or failed, and a migration phase that is running, finished
 * with item totals, or failed. The running migration state exposes progress through a read-only
 * interface backed by a mutable holder, so its counts can change without swapping the state
 * object. The extension functions turn each state check into a boolean.
 */
package com.jallevo.autoupload.migration

sealed class MediaMigrationState {

    data object Idle : MediaMigrationState()

    sealed class Scan : MediaMigrationState() {
        data object InProgress : Scan()
        data class Complete(
            val rootFolderId: Long,
            val targets: Map<String, List<Long>>,
            val totalItemCount: Int,
        ) : Scan()

        data class Error(val error: Throwable) : Scan()
    }

    sealed class Migration : MediaMigrationState() {

        /**
         * Equality and hashCode use only the delegate, so they follow that holder's own equals.
         */
        data class InProgress(
            private val delegate: MutableMediaMigrationProgressState
        ) : Migration(),
            MediaMigrationProgressState by delegate {
            /**
             * Wraps the four values in a new mutable holder, passing them in the same order.
             */
            constructor(
                startTime: Long,
                count: Int,
                skipped: Int,
                totalCount: Int,
            ) : this(
                MutableMediaMigrationProgressState(
                    startTime,
                    count,
                    skipped,
                    totalCount
                )
            )
        }

        data class Complete(
            val totalItemCount: Int,
            val skippedItemCount: Int,
        ) : Migration()

        data class Error(val error: Throwable) : Migration()
    }

}

/*
 * The checks below are instanceof tests, so subclasses match too.
 */

fun MediaMigrationState.isIdle(): Boolean = this is MediaMigrationState.Idle

/**
 * Scan and Migration states are separate types, so this is false while a migration runs.
 */
fun MediaMigrationState.scanInProgress(): Boolean = this is MediaMigrationState.Scan.InProgress

fun MediaMigrationState.scanComplete(): Boolean = this is MediaMigrationState.Scan.Complete

fun MediaMigrationState.migrationInProgress(): Boolean = this is MediaMigrationState.Migration.InProgress

fun MediaMigrationState.migrationComplete(): Boolean = this is MediaMigrationState.Migration.Complete
