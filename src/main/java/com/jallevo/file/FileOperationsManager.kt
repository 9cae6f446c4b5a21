/*
 * Declares the contract for remote file and folder operations. It mixes RxJava 1 Observable and
 * Single for entry and batch work with suspend functions and Flow for downloads, folder creation,
 * checksums and updates. Batch calls take a stream of ids or entries and return a stream of
 * FileOperationResult typed on the same kind of item. The two default methods reduce their input
 * to ids and delegate, so implementations only supply the id-based versions.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rx.Observable
import rx.Single

interface FileOperationsManager {
    /**
     * Unlike getEntry, the result comes wrapped in Observable.
     */
    fun loadEntry(id: String): Observable<CloudEntry>

    fun getEntry(id: String): CloudEntry?

    fun createFile(folderId: Long, name: String): Single<RemoteFile>

    suspend fun createDocument(folderId: Long, name: String): RemoteFile

    fun rename(
        id: String,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): Single<FileOperationResult<String>>

    /**
     * Same operation as the id-based rename, but the result is typed on CloudEntry rather than on
     * the String id.
     */
    fun rename(
        entry: CloudEntry,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): Single<FileOperationResult<CloudEntry>>

    fun delete(fileIds: Observable<String>): Observable<FileOperationResult<String>>

    fun deleteEntries(entries: Observable<CloudEntry>): Observable<FileOperationResult<CloudEntry>>

    fun copy(
        fileIds: Observable<String>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): Observable<FileOperationResult<String>>

    fun copyEntries(
        entries: Observable<CloudEntry>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): Observable<FileOperationResult<CloudEntry>>

    fun move(
        fileIds: Observable<String>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): Observable<FileOperationResult<String>>

    fun moveEntries(
        entries: Observable<CloudEntry>,
        folderId: Long,
        strategy: FileOperationErrorStrategy,
    ): Observable<FileOperationResult<CloudEntry>>

    /**
     * Puts the target folder before the ids, unlike the move overload that takes a folderId. This
     * overload has no default, so implementations must provide it themselves.
     */
    fun move(
        folder: RemoteFolder,
        fileIds: Observable<String>,
        strategy: FileOperationErrorStrategy,
    ): Observable<FileOperationResult<String>>

    fun clearTrash(fileIds: Observable<String>): Observable<FileOperationResult<String>>

    fun restoreTrash(
        fileIds: Observable<String>,
        folderId: Long,
    ): Observable<FileOperationResult<String>>

    fun download(
        fileIds: Flow<String>,
        destination: Any,
    ): Flow<RemoteFile>

    /**
     * Maps each file to its id and calls download, so every field other than id is ignored.
     * Overriding download changes this path too.
     */
    fun downloadEntries(
        files: Flow<RemoteFile>,
        destination: Any,
    ): Flow<RemoteFile> = download(files.map { it.id }, destination)

    fun upload(
        source: Any,
        folderId: Long,
        name: String? = null,
    ): Observable<ProgressData>

    suspend fun createFolder(
        parentFolderId: Long,
        name: String,
        strategy: FileOperationErrorStrategy,
    ): RemoteFolder

    /**
     * Uses only folder.folderId and forwards to the id-based overload.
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
