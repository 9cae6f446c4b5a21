/*
 * Suspends while collecting the migration controller's state, passing each state to a collector
 * that also gets a receiver; that receiver resets the controller when the postpone action arrives.
 */
package com.jallevo.ui.autoupload.migration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallevo.autoupload.migration.MediaUploadMigrationController
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun monitorMediaUploadMigrationState(
    controller: MediaUploadMigrationBackgroundController,
    manager: MediaUploadMigrationController,
) {
    coroutineScope {
        val postponeScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == "MediaUploadMigrationNotificationController.Action.Postpone") {
                    // Runs the reset in this scope, so it is cancelled once monitoring ends.
                    launch {
                        manager.reset()
                    }
                }
            }
        }

        // collectLatest cancels the previous state's handling when a newer state arrives.
        manager.state
            .collectLatest(mediaUploadMigrationStateCollector(controller, manager, postponeScanReceiver))
    }
}
