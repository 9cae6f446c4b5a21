package com.jallevo.ui.autoupload.migration

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.jallevo.autoupload.migration.MediaMigrationState
import com.jallevo.autoupload.migration.MediaUploadMigrationController
import com.jallevo.ui.autoupload.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive

suspend fun MediaUploadMigrationBackgroundController.collectMoveInProgressNotification(
    manager: MediaUploadMigrationController,
    postponeScanReceiver: BroadcastReceiver,
) {
    manager.state
        .onStart {
            // Registered on start, so the postpone action is handled only while this collection
            // runs.
            ContextCompat.registerReceiver(
                context,
                postponeScanReceiver,
                IntentFilter("MediaUploadMigrationNotificationController.Action.Postpone"),
                4
            )
        }
        .filterIsInstance<MediaMigrationState.Migration.InProgress>()
        .onCompletion {
            // Runs on cancellation or failure too, so the receiver is always unregistered and the
            // notification cleared when collection ends.
            context.unregisterReceiver(postponeScanReceiver)
            statusBarNotifier.removeAllNotifications(R.id.media_upload_migration_notification_id)
        }
        .collectLatest { progress ->
            // Update the in progress notification every second. This collect block will be cancelled when the state changes.
            while (currentCoroutineContext().isActive){
                // Show first, so every state is shown even when it is replaced within one second.
                showProgressNotification(progress)
                delay(1000L)
            }
        }
}
