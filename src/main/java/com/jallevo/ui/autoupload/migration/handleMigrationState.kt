/*
 * Turns each media migration state into a status-bar notification. In-progress scan and move
 * states go to progress helpers that also get the migration controller and the postpone-scan
 * receiver. Finished and failed states build a title and text from string resources for one shared
 * display call. The idle state clears the migration notification.
 */
package com.jallevo.ui.autoupload.migration

import android.content.BroadcastReceiver
import com.jallevo.autoupload.migration.MediaMigrationState
import com.jallevo.autoupload.migration.MediaUploadMigrationController
import com.jallevo.ui.autoupload.R
import kotlin.coroutines.coroutineContext

private suspend fun MediaUploadMigrationBackgroundController.handleMigrationState(
        state: MediaMigrationState,
        manager: MediaUploadMigrationController,
        postponeScanReceiver: BroadcastReceiver
) {
    // Captures the caller's coroutine context; only the move-in-progress branch uses it, passing
    // it on to that helper.
    val executionContext = coroutineContext
    when (state) {
        is MediaMigrationState.Scan -> {
            // InProgress is compared by equality, while Complete and Error are matched by type.
            when (state) {
                MediaMigrationState.Scan.InProgress -> {
                    showMediaUploadMigrationScanInProgressNotification(manager, postponeScanReceiver)
                }
                is MediaMigrationState.Scan.Complete -> {
                    val title = context.getString(R.string.label_organize_media_items)
                    // A zero count gets its own wording: totalItemCount 0 shows the no-media text,
                    // while 12 is formatted into the ready-to-organize string.
                    val contentText = if (state.totalItemCount == 0) {
                        context.getString(R.string.label_no_media_to_migrate)
                    } else {
                        context.getString(R.string.label_ready_to_organize_media_items, state.totalItemCount)
                    }
                    displayMediaUploadMigrationNotification(title, contentText)
                }
                is MediaMigrationState.Scan.Error -> {
                    val title = context.getString(R.string.label_organization_failed)
                    val contentText = context.getString(R.string.label_error_during_media_migration_scan)
                    displayMediaUploadMigrationNotification(title, contentText)
                }
            }
        }
        is MediaMigrationState.Migration -> {
            when (state) {
                is MediaMigrationState.Migration.InProgress -> {
                    showMediaUploadMigrationMoveInProgressNotification(executionContext, manager, postponeScanReceiver)
                }
                is MediaMigrationState.Migration.Complete -> {
                    val title = context.getString(R.string.label_organization_complete)
                    // No zero case is split out here, so a count of 0 is still formatted into the
                    // summary.
                    val contentText = context.getString(R.string.summary_file_organization_complete, state.totalItemCount)
                    displayMediaUploadMigrationNotification(title, contentText)
                }
                is MediaMigrationState.Migration.Error -> {
                    val title = context.getString(R.string.label_organization_failed)
                    val contentText = context.getString(R.string.label_error_during_media_migration)
                    displayMediaUploadMigrationNotification(title, contentText)
                }
            }
        }
        is MediaMigrationState.Idle -> {
            // Removes notifications posted under the migration id, so no progress or result notice
            // from an earlier state stays visible.
            statusBarNotifier.removeAllNotifications(R.id.media_upload_migration_notification_id)
        }
    }
}
