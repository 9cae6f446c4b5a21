/*
 * Sends an analytics resolution event for a backup card action, and only Disconnect and Run
 * produce one, while every other action is a no-op. The JvmName keeps the class name fixed for
 * Java callers.
 */
@file:JvmName("BackupActionViewModelKt")

package com.jallevo.ui

import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.ui.loggingName

internal fun logResolution(action: BackupAction, id: ServiceProviderId, resolution: String) {
    when(action) {
        // The resolution is the "success" or "failure" string from the view model.
        BackupAction.Disconnect, BackupAction.Run ->  ThirdPartyBackupsLogging.logActionResolution(
            "third_party_backups_card_action",
            id.id,
            action.loggingName,
            resolution
        )

        /**
         * Cases in which no analytics event should be logged.
         */
        is BackupAction.Connect,
        BackupAction.Reconnect,
        BackupAction.Disable,
        BackupAction.Enable,
        BackupAction.Stop,
        BackupAction.Start,
        BackupAction.Info -> {

        }
    }
}
