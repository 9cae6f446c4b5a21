package com.jallevo.ui

import com.jallevo.backups.PKCSParameters

sealed interface BackupAction {

    /**
     * When runAfterConnect is true, a start is attempted after a successful connect; its outcome
     * never changes the connect result.
     */
    data class Connect(
        val authCode: String,
        val pkcsParameters: PKCSParameters? = null,
        val runAfterConnect: Boolean = false
    ) : BackupAction
    data object Disconnect : BackupAction
    data object Info : BackupAction
    data object Reconnect : BackupAction

    // Disable, an alias to Stop
    data object Disable : BackupAction
    data object Enable : BackupAction

    data object Start : BackupAction
    // Run, an alias to start
    data object Run : BackupAction
    data object Stop : BackupAction
}
