package com.jallevo.backups

import kotlinx.serialization.Serializable
import unnamed.bl7

@Serializable
sealed interface BackupState {
    val hasLinkedAccount: Boolean
    val linkedAccountName: String?
    val name: String
    val status: BackupStatus
    val created: bl7
    val started: bl7
    val nextExecution: bl7
    val lastFinished: bl7
    val backupFolderId: Long?
    val transferredFiles: Long
    val totalFiles: Long
    val transferredFolders: Long
    val totalFolders: Long
    val runAllowed: Boolean
    val flowType: FlowType

    /**
     * Lets callers change fields without knowing the implementing class; every argument defaults
     * to the current value, so copy() alone reproduces the state.
     */
    fun copy(
        hasLinkedAccount: Boolean = this@BackupState.hasLinkedAccount,
        linkedAccountName: String? = this@BackupState.linkedAccountName,
        name: String = this@BackupState.name,
        status: BackupStatus = this@BackupState.status,
        created: bl7 = this@BackupState.created,
        started: bl7 = this@BackupState.started,
        nextExecution: bl7 = this@BackupState.nextExecution,
        lastFinished: bl7 = this@BackupState.lastFinished,
        backupFolderId: Long? = this@BackupState.backupFolderId,
        transferredFiles: Long = this@BackupState.transferredFiles,
        totalFiles: Long = this@BackupState.totalFiles,
        transferredFolders: Long = this@BackupState.transferredFolders,
        totalFolders: Long = this@BackupState.totalFolders,
        runAllowed: Boolean = this@BackupState.runAllowed,
        flowType: FlowType = this@BackupState.flowType
    ): BackupState


    companion object {
        /**
         * The value used to indicate that there is no finite knowledge about the progress of the backup
         * and in turn cannot provide feedback to the user.
         */
        const val PROGRESS_UNKNOWN = -1L
    }
}
