/*
 * Watches the auto-upload folder and configuration of an AutoUploadManager and schedules or
 * cancels reminders through AutoUploadReminderController. Each source becomes a (previous,
 * current) pair through scan, and the two pairs are combined, so each emission shows what changed.
 * While media upload is disabled, a reactivate reminder is scheduled once, guarded by a
 * ScreenFlags entry. On the switch from disabled to enabled, both reminders are cancelled. The
 * work runs until the calling coroutine is cancelled.
 */
package com.jallevo.ui.autoupload

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.file.RemoteFolder
import com.jallevo.task.InitializationAction
import com.jallevo.ui.ScreenFlags
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class AutoUploadReminderInitializationAction(
    private val controller: AutoUploadReminderController,
    private val screenFlags: ScreenFlags,
) : InitializationAction<AutoUploadManager> {

    override suspend fun invoke(manager: AutoUploadManager) {
        coroutineScope {
            launch {
                coroutineScope {
                    // combine emits when either source changes and pairs that change with the
                    // latest value of the other source; the scan seed makes the first pair (value,
                    // value), so a folder A followed by an update to B yields (A, A) and then (A,
                    // B).
                    combine(
                        flow = manager.autoUploadFolder
                            .scan(initial = manager.autoUploadFolder.value.let { it to it }) { pair, any ->
                                pair.second to any
                            },
                        flow2 = manager.autoUploadConfiguration
                            .scan(initial = manager.autoUploadConfiguration.value.let { it to it }) { pair, config ->
                                pair.second to config
                            }
                    ) { one, two ->
                        one to two
                    }
                        .onEach { (folderPair, configPair) ->
                            val (previousFolder, currentFolder) = folderPair
                            val (previousConfig, currentConfig) = configPair
                            if (!currentConfig.mediaUploadEnabled) {
                                // If auto-upload is disabled, we need to check if we should show the reactivate reminder.
                                // This should happen only once, so the screen flag is checked and set afterwards.
                                val shouldShowReactivateReminder = !screenFlags
                                    .get(SCREEN_FLAG)
                                if (shouldShowReactivateReminder && shouldScheduleReActivateAutoUploadReminder(
                                        previousFolder, currentFolder
                                    )
                                ) {
                                    controller.scheduleReActivateAutoUploadReminder()
                                    // Setting the flag after scheduling stops later disabled
                                    // emissions from scheduling again while the flag stays true.
                                    screenFlags.set(SCREEN_FLAG, true)
                                }
                            } else if (!previousConfig.mediaUploadEnabled) {
                                // Auto-upload has been enabled, so we do not need to show any reminders.
                                controller.cancelEnableAutoUploadReminder()
                                // Only the disabled-to-enabled transition cancels the reminders;
                                // emissions while upload stays enabled do nothing.
                                controller.cancelReActivateAutoUploadReminder()
                            }
                        }
                        .collect()
                }
            }
            // Keeps invoke suspended after the collector is launched, so it ends only by
            // cancellation, even if the flows complete.
            awaitCancellation()
        }
    }

    /**
     * False only when both folders are null, so no reactivate reminder is scheduled without a
     * folder on either side of the change.
     */
    private fun shouldScheduleReActivateAutoUploadReminder(
        previousFolder: RemoteFolder?,
        currentFolder: RemoteFolder?,
    ): Boolean =
        currentFolder != null || previousFolder != null

    companion object {
        /**
         * Key read and written through ScreenFlags to record that the reactivate reminder was
         * already scheduled.
         */
        const val SCREEN_FLAG =
            "Auto Upload Reactivation Reminder"
    }
}
