/*
 * Serializable snapshot of one provider's backup, covering its linked account, status, timestamps,
 * target folder and file and folder progress counters. The interface declares its own copy so that
 * callers can change fields without knowing the concrete type.
 */
package com.jallevo.backups

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The sealed interface is serialized polymorphically across its implementations.
 */
@Serializable
sealed interface BackupState {
    val hasLinkedAccount: Boolean
    val linkedAccountName: String?
    val name: String
    val status: BackupStatus
    val created: Instant
    val started: Instant
    val nextExecution: Instant
    val lastFinished: Instant
    val backupFolderId: Long?
    val transferredFiles: Long
    val totalFiles: Long
    val transferredFolders: Long
    val totalFolders: Long
    val runAllowed: Boolean
    val flowType: FlowType

    /**
     * Each parameter defaults to this state's current value, so a call such as copy(status =
     * newStatus) keeps every other field. Each implementation must return a new state with only
     * the named arguments changed.
     */
    fun copy(
        hasLinkedAccount: Boolean = this@BackupState.hasLinkedAccount,
        linkedAccountName: String? = this@BackupState.linkedAccountName,
        name: String = this@BackupState.name,
        status: BackupStatus = this@BackupState.status,
        created: Instant = this@BackupState.created,
        started: Instant = this@BackupState.started,
        nextExecution: Instant = this@BackupState.nextExecution,
        lastFinished: Instant = this@BackupState.lastFinished,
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
