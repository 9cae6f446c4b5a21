package com.jallevo.backups

import kotlinx.serialization.Serializable

/**
 * The state of a backup as the server reports it; read and written by [BackupStatusSerializer] (through [BackupStatusKSerializer]).
 * Only [Failed] carries data: the reason of the failure.
 */
@Serializable(with = BackupStatusKSerializer::class)
sealed interface BackupStatus {

    class Failed(val error: BackupError) : BackupStatus

    data object Finished : BackupStatus

    data object InQueue : BackupStatus

    data object New : BackupStatus

    data object Paused : BackupStatus

    data object Pending : BackupStatus

    data object Running : BackupStatus

    data object Scheduled : BackupStatus

    data object Stopped : BackupStatus

    data object Unavailable : BackupStatus
}
