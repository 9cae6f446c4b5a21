/*
 * Builds download and upload task requests through FileTasks. The crypto constraint set is added
 * only when the remote file or destination folder is encrypted. Plaintext requests pass the
 * caller's constraints through unchanged.
 */
package com.jallevo.task

import com.jallevo.file.RemoteFile
import com.jallevo.file.RemoteFolder
import com.jallevo.utils.withAll
import java.io.File
import java.util.Date

/**
 * TaskRequest factories for cloud encryption related tasks.
 */
public object CryptoTasks {
    private val CryptoUploadConstraints = setOf<Constraint>(
        RequiresNetwork.any,
        RequiresCrypto.INSTANCE,
        OverQuota.INSTANCE
    )
    private val CryptoDownloadConstraints = setOf<Constraint>(
        RequiresNetwork.any,
        RequiresCrypto.INSTANCE
    )

    public fun createDownloadTaskRequest(
        type: String,
        remoteFile: RemoteFile,
        destinationUri: File,
        taskConstraints: Set<Constraint> = emptySet()
    ): TaskRequest {
        // Downloads of encrypted files need network and crypto readiness but, unlike uploads, no
        // OverQuota constraint.
        val constraints = if(remoteFile.isEncrypted) {
            taskConstraints.withAll(CryptoDownloadConstraints)
        } else {
            taskConstraints
        }
        return FileTasks.createDownloadTaskRequest(type, remoteFile, destinationUri, constraints)
    }

    public fun createUploadTaskRequest(
        destinationFolder: RemoteFolder,
        fileHash: Long = 0L,
        sourceName: String,
        source: File,
        creationDate: Date? = null,
        modificationDate: Date? = null,
        taskConstraints: Set<Constraint> = emptySet()
    ): TaskRequest {
        // Encrypted destinations combine the caller's constraints with the network, crypto and
        // OverQuota constraints via withAll.
        val constraints = if(destinationFolder.isEncrypted) {
            taskConstraints.withAll(CryptoUploadConstraints)
        } else taskConstraints
        return FileTasks.createUploadTaskRequest(
            destinationFolder,
            fileHash,
            sourceName,
            source,
            creationDate,
            modificationDate,
            constraints
        )
    }

}
