package com.jallevo.task

import com.jallevo.content.upload.UploadChannel
import com.jallevo.content.upload.UploadConflictResolution
import com.jallevo.content.upload.UploadInfo
import com.jallevo.file.RemoteFile
import java.util.Date

/**
 * Scope in which an upload is committed to the remote filesystem.
 */
interface UploadScope {
    /**
     * The [UploadChannel] of the upload.
     */
    val upload: UploadChannel

    /**
     * The execution parameters of the upload.
     */
    val parameters: Data

    /**
     * The current progress state of the upload.
     */
    val progress: MutableExecutionState

    /**
     * The ID of the destination folder in the remote filesystem.
     */
    val folderId: Long

    /**
     * The name of remote file once committed.
     */
    val filename: String

    /**
     * The creation date of the remote file once committed.
     */
    val dateCreated: Date?

    /**
     * The modification date of the remote file once committed.
     */
    val dateModified: Date?

    /**
     * Returns an [UploadInfo] object for the upload.
     */
    suspend fun uploadInfo(): UploadInfo

    /**
     * Attempts to commit the upload to the remote filesystem.
     */
    suspend fun commit(
        folderId: Long = this.folderId,
        filename: String? = this.filename,
        dateCreated: Date? = this.dateCreated,
        dateModified: Date? = this.dateModified,
        resolution: UploadConflictResolution = UploadConflictResolution.Fail
    ): RemoteFile
}
