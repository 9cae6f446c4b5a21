package com.jallevo.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.d0b
import unnamed.qpe

interface FileOperationsManager {
    /**
     * Unlike getEntry, the result comes wrapped in d0b.
     */
    fun loadEntry(id: String): d0b<CloudEntry>

    /**
     * A plain, non-suspending call that returns the entry directly, so any lookup it does runs on
     * the caller's thread.
     */
    fun getEntry(id: String): CloudEntry

    fun createFile(folderId: Long, name: String): qpe<RemoteFile>

    suspend fun createDocument(folderId: Long, name: String): RemoteFile

    fun rename(
        id: String,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): qpe<FileOperationResult<String>>

    fun rename(
        entry: CloudEntry,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): qpe<FileOperationResult<CloudEntry>>

    fun delete(fileIds: d0b<String>): d0b<FileOperationResult<String>>

    fun deleteEntries(entries: d0b<CloudEntry>): d0b<FileOperationResult<CloudEntry>>

    fun copy(
        fileIds: d0b<String>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): d0b<FileOperationResult<String>>

    fun copyEntries(
        entries: d0b<CloudEntry>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): d0b<FileOperationResult<CloudEntry>>

    fun move(
        fileIds: d0b<String>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): d0b<FileOperationResult<String>>

    fun moveEntries(
        entries: d0b<CloudEntry>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): d0b<FileOperationResult<CloudEntry>>

    /**
     * The target folder comes first here, unlike the other move, which takes a folder id after the
     * file ids.
     */
    fun move(
        folder: RemoteFolder,
        fileIds: d0b<String>,
        strategy: FileOperationErrorStrategy,
    ): d0b<FileOperationResult<String>>

    fun clearTrash(fileIds: d0b<String>): d0b<FileOperationResult<String>>

    fun restoreTrash(
        fileIds: d0b<String>,
        folderId: Long,
    ): d0b<FileOperationResult<String>>

    fun download(
        fileIds: Flow<String>,
        destination: Any,
    ): Flow<RemoteFile>

    /**
     * Only each file's id reaches download; the other fields of every RemoteFile are dropped.
     * Flow.map keeps the order of the ids.
     */
    fun downloadEntries(
        files: Flow<RemoteFile>,
        destination: Any,
    ): Flow<RemoteFile> = download(files.map { it.id }, destination)

    fun upload(
        source: Any,
        folderId: Long,
        name: String? = null,
    ): d0b<ProgressData>

    suspend fun createFolder(
        parentFolderId: Long,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): RemoteFolder

    /**
     * Passes folder.folderId to the Long overload, so both overloads share one implementation and
     * must give the same result for the same folder.
     */
    suspend fun createFolder(
        folder: RemoteFolder,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): RemoteFolder = createFolder(folder.folderId, name, strategy)

    suspend fun loadEntryChecksum(
        fileId: Long,
        folderId: Long? = null,
    ): ChecksumResult

    suspend fun loadEntryChecksum(
        fileId: Long,
        name: String,
        folderId: Long? = null,
    ): ChecksumResult

    suspend fun update(
        fileId: Long,
        name: String?,
        source: Any,
        timestamp: Long,
    )

    suspend fun generateFileCollaborationLink(fileId: String): String?
}
