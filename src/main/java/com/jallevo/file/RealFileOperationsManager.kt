/*
 * Carries out folder creation, rename, move, copy, delete, trash, upload, update, download and
 * checksum calls against the remote file API, and takes a crypto path when the folder or entry
 * involved is encrypted. Id-based calls are split into file and folder ids, and entry-based calls
 * by isFile. Each group goes through batchAction, which builds one request per target, sends them
 * in lists of up to 225 and pairs each response with its target as a FileOperationResult. With
 * RENAME, requests go per target instead and repeat with a new name while the server answers 2004.
 * A failure for one target becomes a result carrying the error.
 */
package com.jallevo.file

import com.jallevo.crypto.CryptoManager
import com.jallevo.networking.await
import com.jallevo.networking.throwApiException
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.response.FileApiResponse
import com.jallevo.utils.FileUtils
import com.jallevo.utils.await
import com.jallevo.content.upload.UploadChannel
import com.jallevo.content.upload.UploadConflictResolution
import com.jallevo.crypto.CryptoException
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.file.CloudEntryLoader.Companion.load
import com.jallevo.graph.UserScope
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.apiException
import com.jallevo.utils.Preconditions
import com.jallevo.utils.asObservable
import java.io.InterruptedIOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rx.Observable
import rx.exceptions.Exceptions
import rx.observables.SyncOnSubscribe
import dagger.Lazy
import javax.inject.Provider
import rx.Single
import rx.functions.Func1
import rx.functions.Func2
import rx.functions.Func3

/**
 * Creates a folder addressed by its full path and returns the raw API response. SKIP and OVERWRITE
 * use createOrReturnFolder, so a folder already at that path is accepted. NONE and MATCH_CONTENT
 * use createFolder and throw through throwIfUnsuccessful on any failure. RENAME splits the path
 * and numbers only its last segment.
 */
private suspend fun createFolder(api: FileActionsApi, parentPath: String, strategy: FileOperationErrorStrategy): FileApiResponse { return when(strategy) {
      FileOperationErrorStrategy.SKIP,
      FileOperationErrorStrategy.OVERWRITE -> api.createOrReturnFolder(parentPath).await().throwIfUnsuccessful()
      FileOperationErrorStrategy.RENAME -> {
        // RENAME needs a slash with a name after it: "/Docs/a" gives parent "/Docs" and name "a",
        // while "a" or "/Docs/" throw IllegalArgumentException.
        val indexOfSlash = parentPath.lastIndexOf('/')
        if(indexOfSlash == -1 || indexOfSlash == parentPath.lastIndex ) {
          throw IllegalArgumentException("Invalid path `$parentPath`.")
        }
        val parent = parentPath.substring(0, indexOfSlash)
        var folderName = parentPath.substringAfterLast('/')
        // Retry with a numbered name while the server answers with result 2004.
        while(true) {
          var response = api.createFolder("$parent/$folderName").await()
          when (response.resultCode()) {
            // The next attempt sends the numbered name under the same parent, and each further
            // 2004 numbers the name last tried, not the original one.
            2004L -> folderName = FileUtils.addNumber(folderName)
            0L -> return response
            else -> response.throwApiException()
          }
        }
        // The loop above only ends through return or throw.
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
      }
      FileOperationErrorStrategy.NONE,
      FileOperationErrorStrategy.MATCH_CONTENT ->  api.createFolder(parentPath).await().throwIfUnsuccessful()
    }
}

/**
 * Encrypted counterpart: hands the parent id, name and encryptName flag to
 * CryptoManager.createEncryptedFolder and suspends until its result arrives.
 */
private suspend fun createFolder(
    manager: CryptoManager,
    folderId: Long,
    name: String,
    encryptName: Boolean
): RemoteFolder {
  return manager.createEncryptedFolder(folderId, name, encryptName).await()
}

/**
 * Creates a folder by parent id and plain name. Strategies map to the same endpoints as in the
 * path variant, but RENAME numbers the given name directly because there is no path to split.
 */
private suspend fun createFolder(
    api: FileActionsApi,
    folderId: Long,
    name: String,
    strategy: FileOperationErrorStrategy
): FileApiResponse { return when(strategy) {
      FileOperationErrorStrategy.RENAME -> {
        var folderName = name
        // Retry with a numbered name while the server answers with result 2004.
        while(true) {
          var response = api.createFolder(folderId, folderName).await()
          when (response.resultCode()) {
            2004L -> folderName = FileUtils.addNumber(folderName)
            0L -> return response
            else -> response.throwApiException()
          }
        }
        // The loop above only ends through return or throw.
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
      }
      // SKIP and OVERWRITE accept an existing folder of that name through createOrReturnFolder,
      // and any failure there is thrown by throwIfUnsuccessful.
      FileOperationErrorStrategy.SKIP,
      FileOperationErrorStrategy.OVERWRITE -> api.createOrReturnFolder(folderId, name).await().throwIfUnsuccessful()
      FileOperationErrorStrategy.NONE,
      FileOperationErrorStrategy.MATCH_CONTENT ->  api.createFolder(folderId, name).await().throwIfUnsuccessful()
    }
}

@UserScope
internal class RealFileOperationsManager(
    private val apiProvider: Lazy<FileActionsApi>,
    private val trashApiProvider: Lazy<TrashApi>,
    private val cryptoManagerProvider: Lazy<CryptoManager>,
    private val uploadChannelFactory: UploadChannel.Factory,
    private val uploadActionHandler: UploadActionHandler,
    private val downloadActionHandler: DownloadActionHandler,
    private val updateFileActionHandler: UpdateFileActionHandler,
    @Crypto private val cryptoUploadChannelFactory: UploadChannel.Factory,
    @Crypto private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
) : FileOperationsManager {

    /**
     * Resolver for encrypted names. It takes the entry, the folder id the name encoder is created
     * for, and the previous suggestion, and is wrapped once as a Func3 so the rename paths can
     * share it.
     */
    private val encryptedEntryNameResolverFunction: Func3<CloudEntry, Long, String?, String> =
        Func3(this::encryptedEntryNameResolverFunctionImpl)
    /**
     * Default name resolver for CloudEntry targets in RENAME paths. It delegates encrypted entries
     * to the resolver above and numbers plain names directly.
     */
    private val entryRenameResolverFunction: Func2<CloudEntry, String?, String> =
        Func2(this::entryRenameResolverFunctionImpl)
    /**
     * Id-based counterpart. It looks the entry up with getEntry and throws
     * CloudEntryNotFoundException when getEntry returns null.
     */
    private val entryIdRenameResolverFunction: Func2<String, String?, String> =
        Func2(this::entryIdRenameResolverFunctionImpl)
    /**
     * Target extractor for RENAME and encrypted paths: a successful response yields the entry from
     * its metadata, so the result carries the entry the server returned.
     */
    private val resultToEntryMapFunction: Func1<FileApiResponse, CloudEntry> =
        Func1 { it.metadata }
    /**
     * Id-based extractor that returns the id from the response metadata.
     */
    private val resultToEntryIdMapFunction: Func1<FileApiResponse, String> =
        Func1 { it.metadata.id }

    /**
     * Loads the parent folder first because its isEncrypted flag selects the crypto or plain
     * creation path. OVERWRITE and MATCH_CONTENT are refused with IllegalArgumentException before
     * anything is loaded.
     */
    override suspend fun createFolder(
        folderId: Long,
        name: String,
        strategy: FileOperationErrorStrategy
    ): RemoteFolder {
        require(strategy != FileOperationErrorStrategy.OVERWRITE) { "`$strategy` is not supported for creating folders." }
        require(strategy != FileOperationErrorStrategy.MATCH_CONTENT) { "`$strategy` is not supported for creating folders." }

        val parent =
            cloudEntryLoader.load(CloudEntryUtils.getFolderAsId(folderId)).asFolder()
        return if (parent.isEncrypted)
            createEncryptedFolder(folderId, name, strategy)
        else
            createRegularFolder(parent, name, strategy)
    }

    /**
     * Returns the checksum result for a file found by folder and name, with fileId sent as given.
     * A non-successful response is thrown by throwIfUnsuccessful instead of being returned.
     */
    override suspend fun loadEntryChecksum(
        folderId: Long,
        name: String,
        fileId: Long?
    ): ChecksumResult {
        val result = apiProvider.get().fileChecksumAndMetadata(folderId, name, fileId).await()
        return result.throwIfUnsuccessful()
    }

    /**
     * Same lookup without a name; fileId may be null and is sent as given.
     */
    override suspend fun loadEntryChecksum(folderId: Long, fileId: Long?): ChecksumResult {
        val result =
            apiProvider.get().fileChecksumAndMetadata(folderId, fileId).await()
        return result.throwIfUnsuccessful()
    }

    /**
     * Uses the passed folder's isEncrypted flag instead of reloading the parent. The same two
     * strategies are refused, here with require's default message.
     */
    override suspend fun createFolder(
        folder: RemoteFolder,
        name: String,
        strategy: FileOperationErrorStrategy
    ): RemoteFolder {
        require(strategy != FileOperationErrorStrategy.OVERWRITE && strategy != FileOperationErrorStrategy.MATCH_CONTENT)

        return if (folder.isEncrypted)
            createEncryptedFolder(folder.folderId, name, strategy)
        else
            createRegularFolder(folder, name, strategy)
    }

    /**
     * Delegates to the loader. loadEntryOrError wraps this call to turn an empty result into
     * CloudEntryNotFoundException.
     */
    override fun loadEntry(id: String): Observable<CloudEntry> {
        return cloudEntryLoader.loadEntry(id)
    }

    /**
     * Resolves the id to an entry, failing with CloudEntryNotFoundException when none is found. It
     * then renames the entry and reports the result under the id of the result's target.
     */
    override fun rename(
        targetId: String,
        newName: String,
        strategy: FileOperationErrorStrategy
    ): Single<FileOperationResult<String>> {
        Preconditions.checkNotNull(targetId)
        Preconditions.checkNotNull(newName)
        return loadEntryOrError(targetId).toSingle()
            .flatMap { renameById(newName, strategy, it) }
    }

    override fun rename(
        target: CloudEntry,
        newName: String,
        strategy: FileOperationErrorStrategy
    ): Single<FileOperationResult<CloudEntry>> {
        Preconditions.checkNotNull(target)
        Preconditions.checkNotNull(newName)

        // An encrypted folder follows its parent: under an encrypted parent it takes the encrypted
        // path, and under a plain parent the plain one. An encrypted file always takes the
        // encrypted path, and a plain entry always takes the plain one.
        return if (target.isEncrypted) {
            if (target.isFolder) {
                val parentFolderId = CloudEntryUtils.getFolderAsId(target.parentFolderId)
                // The parent is loaded only to read its flag; if it is missing, the Single fails
                // with CloudEntryNotFoundException.
                cloudEntryLoader.loadEntry(parentFolderId)
                    .switchIfEmpty(Observable.error(CloudEntryNotFoundException(parentFolderId)))
                    .flatMap {
                        if (it.isEncrypted) {
                            encryptedRenameMove(target, newName, null, strategy)
                        } else {
                            renameMove(target, newName, null, strategy)
                        }
                    }.toSingle()
            } else {
                encryptedRenameMove(target, newName, null, strategy).toSingle()
            }
        } else {
            renameMove(target, newName, null, strategy).toSingle()
        }
    }

    /**
     * Loads the destination first. An encrypted destination ends the stream with
     * IllegalArgumentException and no request is sent. RENAME loads every id as an entry and
     * copies each one individually with numbered names; other strategies batch the ids, split into
     * files and folders.
     */
    override fun copy(
        targetIds: Observable<String>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<String>> {
        return loadEntryOrError(CloudEntryUtils.getFolderAsId(targetFolderId))
            .flatMap { targetFolder ->
                when {
                    targetFolder.isEncrypted -> Observable.error(
                        IllegalArgumentException("Cannot copy files to an encrypted folder.")
                    )
                    // Results are mapped back to id strings, so the caller gets the same shape as
                    // from the batched path.
                    strategy == FileOperationErrorStrategy.RENAME ->
                        copyEntries(
                            cloudEntryLoader.loadEntries(targetIds),
                            targetFolderId,
                            strategy
                        ).map { FileOperationResult(it.target().id, it.error()) }
                    else -> {
                        // override is true only for OVERWRITE. copyFilesBatch and copyFoldersBatch
                        // send !override, so the last request flag is false for OVERWRITE and true
                        // for every other strategy.
                        val override = strategy == FileOperationErrorStrategy.OVERWRITE
                        splitByEntryId(
                            targetIds,
                            { copyFilesBatch(targetFolderId, override, it) },
                            { copyFoldersBatch(targetFolderId, override, it) }
                        )
                    }
                }
            }
    }

    /**
     * Entry-based copy with the same destination checks as copy. RENAME keeps CloudEntry targets
     * and uses the entry resolver and the metadata extractor directly.
     */
    override fun copyEntries(
        targets: Observable<CloudEntry>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<CloudEntry>> {
        return loadEntryOrError(CloudEntryUtils.getFolderAsId(targetFolderId))
            .flatMap { targetFolder ->
                when {
                    targetFolder.isEncrypted -> Observable.error(
                        IllegalArgumentException("Cannot copy files to an encrypted folder.")
                    )
                    strategy == FileOperationErrorStrategy.RENAME ->
                        targets.compose(
                            this.executeActionWithRenameStrategy(
                                { entry, newName -> copyEntriesRename(targetFolderId, newName, entry) },
                                entryRenameResolverFunction,
                                resultToEntryMapFunction
                            )
                        )
                    else -> {
                        // Here the flag is already negated, and copyEntriesFiles passes it on
                        // unchanged. Requests therefore get the same value as in copy: false only
                        // for OVERWRITE.
                        val override = strategy != FileOperationErrorStrategy.OVERWRITE
                        splitByEntryType(
                            targets,
                            { copyEntriesFiles(targetFolderId, override, it) },
                            { copyEntriesFolders(targetFolderId, override, it) }
                        )
                    }
                }
            }
    }

    /**
     * Creates a document in the folder and returns the file from the response metadata; any
     * failure is thrown by throwIfUnsuccessful.
     */
    override suspend fun createDocument(folderId: Long, name: String): RemoteFile {
        return apiProvider.get().createDocument(folderId, name).await()
            .throwIfUnsuccessful()
            .fileMetadata
            .asFile()
    }

    /**
     * Creates a file by committing a fresh upload channel without writing content to it, after
     * checking that the parent exists. The commit runs inside Single.fromCallable, so it blocks
     * whichever thread subscribes.
     */
    override fun createFile(folderId: Long, name: String): Single<RemoteFile> {
        return loadEntry(CloudEntryUtils.getFolderAsId(folderId))
            .switchIfEmpty(Observable.error(CloudEntryNotFoundException(CloudEntryUtils.getFolderAsId(folderId))))
            .toSingle()
            .flatMap { entry ->
                Single.fromCallable {
                    // Encrypted folders commit with UploadConflictResolution.Fail and number the
                    // name themselves on error 2004. Plain folders pass
                    // UploadConflictResolution.Rename and do not retry.
                    if (entry.isEncrypted) {
                        // use closes the channel whether the commit returns or throws.
                        cryptoUploadChannelFactory.create().use { channel ->
                            var fileName = name
                            // Numbers the name until the server accepts it as new.
                            while (!Thread.interrupted()) {
                                try {
                                    return@use channel.commit(
                                        folderId,
                                        fileName,
                                        resolution = UploadConflictResolution.Fail
                                    )
                                } catch (e: ApiException) {
                                    if (e.errorCode != 2004) {
                                        throw e
                                    }
                                    fileName = FileUtils.addNumber(fileName)
                                }
                            }
                            throw InterruptedIOException()
                        }
                    } else {
                        uploadChannelFactory.create().use { channel ->
                            channel.commit(folderId, name, resolution = UploadConflictResolution.Rename)
                        }
                    }
                }
            }
    }

    /**
     * Loads each id as an entry, converts it with asFile, and hands the resulting flow to the
     * download handler for the destination.
     */
    override fun download(
        fileIds: Flow<String>,
        destination: Any
    ): Flow<RemoteFile> {
        return handleDownload(
            files = cloudEntryLoader.loadEntries(fileIds).map { it.asFile() },
            destination = destination
        )
    }

    /**
     * Skips loading and passes the given files straight to the download handler.
     */
    override fun downloadEntries(
        files: Flow<RemoteFile>,
        destination: Any
    ): Flow<RemoteFile> {
        return handleDownload(
            files = files,
            destination = destination
        )
    }

    /**
     * Synchronous lookup that may return null. Moves by id under MATCH_CONTENT and the id-based
     * rename resolver both depend on it.
     */
    override fun getEntry(id: String): CloudEntry? {
        return cloudEntryLoader.getEntry(id)
    }

    /**
     * Resolves the destination folder, failing with CloudEntryNotFoundException when it is absent,
     * and continues with the folder-based overload.
     */
    override fun move(
        targetIds: Observable<String>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<String>> {
        return loadEntryOrError(CloudEntryUtils.getFolderAsId(targetFolderId))
            .flatMap { move(it.asFolder(), targetIds, strategy) }
    }

    /**
     * An encrypted destination needs every id loaded as an entry, because encryptedRenameMove
     * reads the entry's name and type; its results are then mapped back to ids. A plain
     * destination moves the ids directly.
     */
    override fun move(
        targetFolder: RemoteFolder,
        targetIds: Observable<String>,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<String>> {
        return if (targetFolder.isEncrypted) {
            moveEntriesToEncryptedFolder(
                targets = cloudEntryLoader.loadEntries(targetIds),
                targetFolderId = targetFolder.asFolder().folderId,
                strategy = strategy
            ).map { FileOperationResult(it.target().id, it.error()) }
        } else {
            moveToFolder(
                targetIds = targetIds,
                targetFolderId = targetFolder.asFolder().folderId,
                strategy = strategy
            )
        }
    }

    /**
     * Entry-based move: the destination's isEncrypted flag selects between per-entry encrypted
     * moves and the plain move paths.
     */
    override fun moveEntries(
        targets: Observable<CloudEntry>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<CloudEntry>> {
        return loadEntryOrError(CloudEntryUtils.getFolderAsId(targetFolderId))
            .flatMap {
                if (it.isEncrypted) {
                    moveEntriesToEncryptedFolder(targets, targetFolderId, strategy)
                } else {
                    moveEntriesToFolder(targets, targetFolderId, strategy)
                }
            }
    }

    /**
     * Deletes by id: file ids go to deleteFiles and folder ids to deleteFoldersRecursive, each in
     * batches, and every id gets its own result. An empty id stream sends no request.
     */
    override fun delete(targetIds: Observable<String>): Observable<FileOperationResult<String>> {
        return splitByEntryId(
            targetIds,
            {
                batchAction(
                    targets = it,
                    requestBuilder = { DeleteFileRequest(CloudEntryUtils.getAsFileId(it)) },
                    requestExecutor = { apiProvider.get().deleteFiles(it) }
                )
            },
            {
                batchAction(
                    targets = it,
                    requestBuilder = { DeleteFolderRequest(CloudEntryUtils.getAsFolderId(it)) },
                    requestExecutor = { apiProvider.get().deleteFoldersRecursive(it) }
                )
            }
        )
    }

    /**
     * Entry-based delete with the same endpoints; request ids come from asFile and asFolder on the
     * entries.
     */
    override fun deleteEntries(targets: Observable<CloudEntry>): Observable<FileOperationResult<CloudEntry>> {
        return splitByEntryType(
            targets,
            {
                batchAction(
                    targets = it,
                    requestBuilder = { DeleteFileRequest(it.asFile().fileId) },
                    requestExecutor = { apiProvider.get().deleteFiles(it) }
                )
            },
            {
                batchAction(
                    targets = it,
                    requestBuilder = { DeleteFolderRequest(it.asFolder().folderId) },
                    requestExecutor = { apiProvider.get().deleteFoldersRecursive(it) }
                )
            }
        )
    }

    /**
     * Restores trashed ids into folderId, sending file ids and folder ids in separate batches to
     * the trash restore endpoint.
     */
    override fun restoreTrash(
        entries: Observable<String>,
        folderId: Long
    ): Observable<FileOperationResult<String>> {
        return splitByEntryId(
            entries,
            { restoreTrashFiles(it, folderId) },
            { restoreTrashFolders(it, folderId) }
        )
    }

    /**
     * Clears trashed ids, batching files and folders separately against the trash clear endpoint.
     */
    override fun clearTrash(entries: Observable<String>): Observable<FileOperationResult<String>> {
        return splitByEntryId(
            entries,
            { clearTrashFiles(it) },
            { clearTrashFolders(it) }
        )
    }

    /**
     * The flow is cold: the folder is loaded and the handler invoked only when the returned
     * Observable is subscribed. A null from the handler ends it with IllegalArgumentException, and
     * otherwise progress items are forwarded into the flow's own collector.
     */
    override fun upload(
        uploadTarget: Any,
        uploadFolderId: Long,
        filename: String?
    ): Observable<ProgressData> {
        return flow<ProgressData> {
            val folder = cloudEntryLoader.load(CloudEntryUtils.getFolderAsId(uploadFolderId)).asFolder()
            val progress = uploadActionHandler.handle(uploadTarget, folder, filename)
                ?: throw IllegalArgumentException("Cannot handle upload target $uploadTarget")
            progress.collect(this)
        }.asObservable()
    }

    /**
     * The handler answers with a Boolean; false becomes IllegalStateException, and true returns
     * normally with no value.
     */
    override suspend fun update(
        targetFolderId: Long,
        fileName: String?,
        sourceFile: Any,
        modifiedMillis: Long
    ) {
        val handle = updateFileActionHandler.handle(targetFolderId, fileName, sourceFile, modifiedMillis)
        if (!handle) {
            throw IllegalStateException("Cannot handle update target $sourceFile")
        }
    }

    /**
     * Each request carries only a folder id, with the file id left null.
     */
    private fun clearTrashFolders(folderIds: Observable<String>): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = folderIds,
            requestBuilder = { TrashClearRequest(null, CloudEntryUtils.getAsFolderId(it)) },
            requestExecutor = { trashApiProvider.get().clear(it) }
        )
    }

    /**
     * Each request carries only a file id, with the folder id left null.
     */
    private fun clearTrashFiles(fileIds: Observable<String>): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = fileIds,
            requestBuilder = { TrashClearRequest(CloudEntryUtils.getAsFileId(it), null) },
            requestExecutor = { trashApiProvider.get().clear(it) }
        )
    }

    /**
     * Each request names one file and the folder to restore it into; the folder-id slot stays
     * null.
     */
    private fun restoreTrashFiles(
        fileIds: Observable<String>,
        targetFolderId: Long
    ): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = fileIds,
            requestBuilder = {
                TrashRestoreRequest(
                    CloudEntryUtils.getAsFileId(it),
                    null,
                    targetFolderId
                )
            },
            requestExecutor = { trashApiProvider.get().restore(it) }
        )
    }

    /**
     * Folder variant: the file-id slot stays null and the folder id comes from the id string.
     */
    private fun restoreTrashFolders(
        folderIds: Observable<String>,
        targetFolderId: Long
    ): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = folderIds,
            requestBuilder = {
                TrashRestoreRequest(
                    null,
                    CloudEntryUtils.getAsFolderId(it),
                    targetFolderId
                )
            },
            requestExecutor = { trashApiProvider.get().restore(it) }
        )
    }

    /**
     * Renames the loaded entry and converts the entry-keyed result into one keyed by its target's
     * id.
     */
    private fun renameById(
        newName: String,
        strategy: FileOperationErrorStrategy,
        entry: CloudEntry
    ): Single<FileOperationResult<String>> {
        return rename(entry, newName, strategy)
            .map { FileOperationResult(it.target().id, it.error()) }
    }

    /**
     * Renames and/or moves one entry through the plain endpoints. At least one of newName and
     * targetFolderId must be set, which matches the check in both request classes. RENAME retries
     * per target with resolved names; every other strategy sends a single request whose noover
     * flag is false only for OVERWRITE.
     */
    private fun renameMove(
        entry: CloudEntry,
        newName: String?,
        targetFolderId: Long?,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<CloudEntry>> {
        require(newName != null || targetFolderId != null)

        val entryIsFile = entry.isFile
        return when (strategy) {
            // On a clash, a plain entry's next name is built from the previous suggestion, or on
            // the first clash from newName. When newName is also null, the entry's own name is
            // used. An encrypted entry passes the suggestion on unchanged, so its resolver falls
            // back to the entry's current name. Example: newName "a" clashes, so the resolver
            // numbers "a"; a second clash numbers that result.
            FileOperationErrorStrategy.RENAME ->
                Observable.just(entry)
                    .compose(
                        this.executeActionWithRenameStrategy(
                            { renameTarget, suggestedName -> renameMoveRename(entry, targetFolderId, newName, renameTarget, suggestedName) },
                            { renameTarget, name -> entryRenameResolverFunction.call(renameTarget, if (renameTarget.isEncrypted) name else name ?: newName) },
                            resultToEntryMapFunction
                        )
                    )
            else -> (if (entryIsFile) {
                apiProvider.get().renameMoveFile(
                    RenameMoveFileRequest(
                        entry.asFile().fileId,
                        newName,
                        targetFolderId,
                        strategy != FileOperationErrorStrategy.OVERWRITE
                    )
                ).toObservable()
            } else {
                apiProvider.get().renameMoveFolder(
                    RenameMoveFolderRequest(
                        entry.asFolder().folderId,
                        newName,
                        targetFolderId,
                        strategy != FileOperationErrorStrategy.OVERWRITE
                    )
                ).toObservable()
            })
                .compose(this.collectOperationResult(entry, { it.metadata }))
        }
    }

    /**
     * Sends one attempt with the entry's own id and the suggested name if there is one, otherwise
     * newName. noOver is set to true on every attempt.
     */
    private fun renameMoveRename(
        entry: CloudEntry,
        targetFolderId: Long?,
        newName: String?,
        entity: CloudEntry,
        suggestedName: String?
    ): Single<FileApiResponse> {
        return if (entry.isFile) {
            apiProvider.get().renameMoveFile(
                RenameMoveFileRequest(
                    entry.asFile().fileId,
                    suggestedName ?: newName,
                    targetFolderId,
                    true
                )
            )
        } else {
            apiProvider.get().renameMoveFolder(
                RenameMoveFolderRequest(
                    entry.asFolder().folderId,
                    suggestedName ?: newName,
                    targetFolderId,
                    true
                )
            )
        }
    }

    /**
     * Encrypted rename and/or move: encodes the target name with a name encoder for the
     * destination folder, then sends one request or a RENAME retry sequence. onErrorResumeNext
     * turns any error in the chain, including from encoding, into a FileOperationResult for the
     * entry, so this Observable does not end with an error.
     */
    private fun encryptedRenameMove(
        entry: CloudEntry,
        newName: String?,
        targetFolderId: Long?,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<CloudEntry>> {
        Preconditions.checkArgument(newName != null || targetFolderId != null)

        return Observable.fromCallable {
            // The destination is targetFolderId for a move or the current parent for a pure
            // rename, and the encoder is created for that folder id.
            val folderId = targetFolderId ?: entry.parentFolderId
            cryptoManagerProvider.get().createNameEncoder(folderId).use {
                // A pure move has no newName, so entry.name is encoded for the new folder.
                it.encodeName(newName ?: entry.name)
            }
        }
            .flatMap { encryptedName ->
                when (strategy) {
                    FileOperationErrorStrategy.RENAME ->
                        Observable.just(entry)
                            .compose(
                                this.executeActionWithRenameStrategy(
                                    { renameTarget, suggestedName -> encryptedRenameMoveRename(encryptedName, entry, targetFolderId, renameTarget, suggestedName) },
                                    { renameTarget, name -> encryptedRenameMoveResolve(encryptedName, targetFolderId, renameTarget, name) },
                                    resultToEntryMapFunction
                                )
                            )
                    else -> (if (entry.isFile) {
                        apiProvider.get().renameMoveFile(
                            RenameMoveFileRequest(
                                entry.asFile().fileId,
                                encryptedName,
                                targetFolderId,
                                strategy != FileOperationErrorStrategy.OVERWRITE,
                                if (strategy == FileOperationErrorStrategy.MATCH_CONTENT) {
                                    entry.asFile().hash
                                } else {
                                    null
                                }
                            )
                        ).toObservable()
                    } else {
                        apiProvider.get().renameMoveFolder(
                            RenameMoveFolderRequest(
                                entry.asFolder().folderId,
                                encryptedName,
                                targetFolderId,
                                strategy != FileOperationErrorStrategy.OVERWRITE
                            )
                        ).toObservable()
                    }).compose(this.collectOperationResult(entry, resultToEntryMapFunction))
                }
            }.onErrorResumeNext { Observable.just(FileOperationResult(entry, it)) }
    }

    /**
     * The first attempt uses encryptedName. Later attempts use the suggestion from
     * encryptedRenameMoveResolve, which is already encoded. noOver is true on every attempt.
     */
    private fun encryptedRenameMoveRename(
        encryptedName: String?,
        entry: CloudEntry,
        targetFolderId: Long?,
        entity: CloudEntry,
        suggestedName: String?
    ): Single<FileApiResponse> {
        val name = suggestedName ?: encryptedName!!
        return if (entry.isFile) {
            apiProvider.get().renameMoveFile(
                RenameMoveFileRequest(
                    entry.asFile().fileId,
                    name,
                    targetFolderId,
                    true
                )
            )
        } else {
            apiProvider.get().renameMoveFolder(
                RenameMoveFolderRequest(
                    entry.asFolder().folderId,
                    name,
                    targetFolderId,
                    true
                )
            )
        }
    }

    /**
     * Next-name resolver for encrypted RENAME. With no previous suggestion it returns
     * encryptedName. Otherwise it decodes the previous suggestion, numbers the decoded name and
     * encodes it again, so the number is added to the decoded text rather than to the encoded
     * form.
     */
    private fun encryptedRenameMoveResolve(
        encryptedName: String,
        targetFolderId: Long?,
        entity: CloudEntry,
        name: String?
    ): String {
        if (name == null) {
            return encryptedName
        }
        return try {
            cryptoManagerProvider.get().createNameEncoder(
                targetFolderId ?: entity.parentFolderId
            ).use {
                it.encodeName(FileUtils.addNumber(it.decodeName(name)))
            }
        } catch (e: ApiException) {
            // Exceptions.propagate rethrows these as unchecked exceptions. The name generator in
            // repeatOperationWhileTargetExists catches them and sends them as onError, which
            // encryptedRenameMove then turns into a result.
            throw Exceptions.propagate(e)
        } catch (e: CryptoException) {
            throw Exceptions.propagate(e)
        }
    }

    /**
     * Plain move by id. Under RENAME the first attempt sends no new name, and names for later
     * attempts come from getEntry; an id for which getEntry returns null ends the stream with
     * CloudEntryNotFoundException on its first clash. Other strategies batch file ids and folder
     * ids separately.
     */
    private fun moveToFolder(
        targetIds: Observable<String>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<String>> {
        return when (strategy) {
            FileOperationErrorStrategy.RENAME ->
                targetIds.compose(
                    this.executeActionWithRenameStrategy(
                        { entryId, newName -> moveToFolderRename(targetFolderId, newName, entryId) },
                        entryIdRenameResolverFunction,
                        resultToEntryIdMapFunction
                    )
                )
            else -> {
                // This value is passed on as noOverride, so it is false only for OVERWRITE.
                val override = strategy != FileOperationErrorStrategy.OVERWRITE
                splitByEntryId(
                    targetIds,
                    { moveToFolderByFile(targetFolderId, override, strategy, it) },
                    { moveToFolderByFolder(targetFolderId, override, it) }
                )
            }
        }
    }

    private fun moveToFolderRename(
        targetFolderId: Long,
        newName: String?,
        entryId: String
    ): Single<FileApiResponse> {
        // The form of the id string selects the endpoint, and the numeric id is extracted with
        // getAsFileId or getAsFolderId.
        return if (CloudEntryUtils.isFileId(entryId)) {
            apiProvider.get().renameMoveFile(
                RenameMoveFileRequest(
                    CloudEntryUtils.getAsFileId(entryId),
                    newName,
                    targetFolderId,
                    true
                )
            )
        } else {
            apiProvider.get().renameMoveFolder(
                RenameMoveFolderRequest(
                    CloudEntryUtils.getAsFolderId(entryId),
                    newName,
                    targetFolderId,
                    true
                )
            )
        }
    }

    /**
     * Under MATCH_CONTENT each request carries the hash of the entry returned by getEntry; when
     * getEntry returns null, expecthash is null.
     */
    private fun moveToFolderByFile(
        targetFolderId: Long,
        noOverride: Boolean,
        strategy: FileOperationErrorStrategy,
        fileIds: Observable<String>
    ): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = fileIds,
            requestBuilder = {
                RenameMoveFileRequest(
                    CloudEntryUtils.getAsFileId(it),
                    null,
                    targetFolderId,
                    noOverride,
                    if (strategy == FileOperationErrorStrategy.MATCH_CONTENT)
                        getEntry(it)?.asFile()?.hash
                    else
                        null
                )
            },
            requestExecutor = { apiProvider.get().renameMoveFiles(it) }
        )
    }

    /**
     * Folder moves send no new name and no hash; folderId comes from the id string.
     */
    private fun moveToFolderByFolder(
        targetFolderId: Long,
        noOverride: Boolean,
        folderIds: Observable<String>
    ): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = folderIds,
            requestBuilder = {
                RenameMoveFolderRequest(
                    CloudEntryUtils.getAsFolderId(it),
                    null,
                    targetFolderId,
                    noOverride
                )
            },
            requestExecutor = { apiProvider.get().renameMoveFolders(it) }
        )
    }

    /**
     * Only encrypted entries are moved into an encrypted folder. A plain entry gets a result with
     * IllegalArgumentException and no request is sent for it, and the stream continues.
     */
    private fun moveEntriesToEncryptedFolder(
        targets: Observable<CloudEntry>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<CloudEntry>> {
        // flatMap merges the per-entry streams, so results may arrive in a different order from
        // the targets.
        return targets.flatMap {
            if (it.isEncrypted) {
                encryptedRenameMove(it, null, targetFolderId, strategy)
            } else {
                Observable.just(
                    FileOperationResult(
                        it,
                        IllegalArgumentException("Cannot move a plain file to an encrypted folder.")
                    )
                )
            }
        }
    }

    /**
     * Plain-folder move of entries. It mirrors moveToFolder but reads ids and hashes from the
     * entries themselves.
     */
    private fun moveEntriesToFolder(
        targets: Observable<CloudEntry>,
        targetFolderId: Long,
        strategy: FileOperationErrorStrategy
    ): Observable<FileOperationResult<CloudEntry>> {
        return when (strategy) {
            FileOperationErrorStrategy.RENAME ->
                targets.compose(
                    this.executeActionWithRenameStrategy(
                        { entry, newName -> moveEntriesToFolderRename(targetFolderId, newName, entry) },
                        entryRenameResolverFunction,
                        resultToEntryMapFunction
                    )
                )
            else -> {
                val override = strategy != FileOperationErrorStrategy.OVERWRITE
                splitByEntryType(
                    targets,
                    { moveEntriesToFolderByFile(targetFolderId, override, strategy, it) },
                    { moveEntriesToFolderByFolder(targetFolderId, override, it) }
                )
            }
        }
    }

    /**
     * Under MATCH_CONTENT the hash is taken from the entry passed in, not from a lookup.
     */
    private fun moveEntriesToFolderByFile(
        targetFolderId: Long,
        noOverride: Boolean,
        strategy: FileOperationErrorStrategy,
        targets: Observable<CloudEntry>
    ): Observable<FileOperationResult<CloudEntry>> {
        return batchAction(
            targets = targets,
            requestBuilder = {
                RenameMoveFileRequest(
                    it.asFile().fileId,
                    null,
                    targetFolderId,
                    noOverride,
                    if (strategy == FileOperationErrorStrategy.MATCH_CONTENT)
                        it.asFile().hash
                    else
                        null
                )
            },
            requestExecutor = { apiProvider.get().renameMoveFiles(it) }
        )
    }

    private fun moveEntriesToFolderByFolder(
        targetFolderId: Long,
        noOverride: Boolean,
        targets: Observable<CloudEntry>
    ): Observable<FileOperationResult<CloudEntry>> {
        return batchAction(
            targets = targets,
            requestBuilder = {
                RenameMoveFolderRequest(
                    it.asFolder().folderId,
                    null,
                    targetFolderId,
                    noOverride
                )
            },
            requestExecutor = { apiProvider.get().renameMoveFolders(it) }
        )
    }

    /**
     * One RENAME attempt for an entry. newName is null on the first attempt, so the request
     * carries only the destination; later attempts carry the resolved numbered name.
     */
    private fun moveEntriesToFolderRename(
        targetFolderId: Long,
        newName: String?,
        entry: CloudEntry
    ): Single<FileApiResponse> {
        return if (entry.isFile) {
            apiProvider.get().renameMoveFile(
                RenameMoveFileRequest(
                    entry.asFile().fileId,
                    newName,
                    targetFolderId,
                    true
                )
            )
        } else {
            apiProvider.get().renameMoveFolder(
                RenameMoveFolderRequest(
                    entry.asFolder().folderId,
                    newName,
                    targetFolderId,
                    true
                )
            )
        }
    }

    /**
     * Builds one copy request per file id with no new name; the last argument is !override.
     */
    private fun copyFilesBatch(
        targetFolderId: Long,
        override: Boolean,
        fileIds: Observable<String>
    ): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = fileIds,
            requestBuilder = {
                CopyFileRequest(
                    CloudEntryUtils.getAsFileId(it),
                    targetFolderId,
                    null,
                    !override
                )
            },
            requestExecutor = { apiProvider.get().copyFiles(it) }
        )
    }

    private fun copyFoldersBatch(
        targetFolderId: Long,
        override: Boolean,
        folderIds: Observable<String>
    ): Observable<FileOperationResult<String>> {
        return batchAction(
            targets = folderIds,
            requestBuilder = {
                CopyFolderRequest(
                    CloudEntryUtils.getAsFolderId(it),
                    targetFolderId,
                    null,
                    !override
                )
            },
            requestExecutor = { apiProvider.get().copyFolders(it) }
        )
    }

    /**
     * Entry variant: the flag is sent as received, because copyEntries has already negated it.
     */
    private fun copyEntriesFiles(
        targetFolderId: Long,
        override: Boolean,
        entries: Observable<CloudEntry>
    ): Observable<FileOperationResult<CloudEntry>> {
        return batchAction(
            targets = entries,
            requestBuilder = {
                CopyFileRequest(
                    it.asFile().fileId,
                    targetFolderId,
                    null,
                    override
                )
            },
            requestExecutor = { apiProvider.get().copyFiles(it) }
        )
    }

    private fun copyEntriesFolders(
        targetFolderId: Long,
        override: Boolean,
        entries: Observable<CloudEntry>
    ): Observable<FileOperationResult<CloudEntry>> {
        return batchAction(
            targets = entries,
            requestBuilder = {
                CopyFolderRequest(
                    it.asFolder().folderId,
                    targetFolderId,
                    null,
                    override
                )
            },
            requestExecutor = { apiProvider.get().copyFolders(it) }
        )
    }

    /**
     * One RENAME copy attempt: the first carries a null name and later ones the numbered name; the
     * last flag is fixed at true.
     */
    private fun copyEntriesRename(
        targetFolderId: Long,
        newName: String?,
        entry: CloudEntry
    ): Single<FileApiResponse> {
        return if (entry.isFile) {
            apiProvider.get().copyFile(
                CopyFileRequest(
                    entry.asFile().fileId,
                    targetFolderId,
                    newName,
                    true
                )
            )
        } else {
            apiProvider.get().copyFolder(
                CopyFolderRequest(
                    entry.asFolder().folderId,
                    targetFolderId,
                    newName,
                    true
                )
            )
        }
    }

    /**
     * Encrypted folder creation by strategy. NONE and MATCH_CONTENT pass false as encryptName, and
     * OVERWRITE and SKIP pass true. RENAME passes false while numbering the name on each 2004
     * error. The public createFolder methods refuse OVERWRITE and MATCH_CONTENT, so from them only
     * NONE, SKIP and RENAME arrive here.
     */
    private suspend fun createEncryptedFolder(
        folderId: Long,
        name: String,
        strategy: FileOperationErrorStrategy
    ): RemoteFolder {
        val cryptoManager = cryptoManagerProvider.get()
        when (strategy) {
            FileOperationErrorStrategy.NONE,
            FileOperationErrorStrategy.MATCH_CONTENT ->
                return createFolder(cryptoManager, folderId, name, false)
            FileOperationErrorStrategy.OVERWRITE,
            FileOperationErrorStrategy.SKIP ->
                return createFolder(cryptoManagerProvider.get(), folderId, name, true)
            FileOperationErrorStrategy.RENAME -> {
                // Numbers the name until no folder with it exists yet.
                var folderName = name
                while (true) {
                    try {
                        return createFolder(cryptoManager, folderId, folderName, false)
                    } catch (e: ApiException) {
                        if (e.errorCode != 2004) {
                            throw e
                        }
                        // The numbered name feeds the next attempt, so a second clash numbers it
                        // again.
                        folderName = FileUtils.addNumber(folderName)
                    }
                }
            }
        }
    }

    /**
     * A path without a leading slash is a single folder name, created directly under parent by id.
     * A leading slash makes it a chain of segments below parent, created through the path
     * endpoints. "/" and paths with an empty middle segment, such as "/a//b", are rejected with
     * IllegalArgumentException.
     */
    private suspend fun createRegularFolder(
        parent: RemoteFolder,
        path: String,
        strategy: FileOperationErrorStrategy
    ): RemoteFolder {
        if (!path.startsWith('/')) {
            return createFolder(apiProvider.get(), parent.folderId, path, strategy).metadata
        }
        require(path != "/" && path.indexOf("//") == -1) { "Invalid relative path '$path'." }
        val api = apiProvider.get()
        // ensureActive throws once the coroutine is cancelled, so the retry loop cannot outlive
        // its caller.
        while (true) {
            coroutineContext.ensureActive()
            // Each retry reloads the parents before building the path again.
            try {
                // Builds the parent's absolute path from its ancestors: the first element of
                // parents is dropped and the rest are joined with slashes. Example: parents A,
                // Docs, Work give "/Docs/Work". Folder id 0 starts from an empty base, so a
                // segment x becomes "/x".
                val basePath = if (parent.folderId == 0L) {
                    ""
                } else {
                    api.loadParents(parent.folderId).await()
                        .throwIfUnsuccessful()
                        .parents.drop(1)
                        .joinToString(separator = "/", prefix = "/") { it.name }
                }
                return createRegularFolderFrom(
                    api = api,
                    start = basePath,
                    base = parent,
                    path = path,
                    strategy = strategy
                )
            } catch (e: ApiException) {
                // On error 2002 the whole path is resolved and created again.
                if (e.errorCode != 2002) {
                    throw e
                }
            }
        }
    }

    /**
     * Walks the segments, appending each one to the absolute path and creating it. Every segment
     * but the last uses SKIP, so existing intermediate folders are reused; only the last follows
     * the caller's strategy. Example: start "/Docs" and path "/a/b" create or reuse "/Docs/a",
     * then create "/Docs/a/b" with the strategy and return its metadata.
     */
    private suspend fun createRegularFolderFrom(
        api: FileActionsApi,
        start: String,
        base: RemoteFolder,
        path: String,
        strategy: FileOperationErrorStrategy
    ): RemoteFolder {
        var basePath: String = start
        var currentFolder: RemoteFolder = base
        val segments = path.trimStart('/').split('/')
        segments.forEachIndexed { index, next ->
            basePath = "$basePath/$next"
            currentFolder = createFolder(
                api,
                basePath,
                if (index != segments.lastIndex)
                    FileOperationErrorStrategy.SKIP
                else
                    strategy
            ).throwIfUnsuccessful().metadata
        }
        return currentFolder
    }

    /**
     * Groups ids by isFileId and runs the file action on one group and the folder action on the
     * other. flatMap merges both outputs, so file and folder results can interleave. An empty
     * input produces no groups and calls neither action.
     */
    private fun splitByEntryId(
        targetIds: Observable<String>,
        fileAction: Func1<Observable<String>, Observable<FileOperationResult<String>>>,
        folderAction: Func1<Observable<String>, Observable<FileOperationResult<String>>>
    ): Observable<FileOperationResult<String>> {
        return targetIds.groupBy(CloudEntryUtils::isFileId)
            .flatMap { if (it.key) fileAction.call(it.share()) else folderAction.call(it.share()) }
    }

    private fun splitByEntryType(
        targets: Observable<CloudEntry>,
        fileAction: Func1<Observable<CloudEntry>, Observable<FileOperationResult<CloudEntry>>>,
        folderAction: Func1<Observable<CloudEntry>, Observable<FileOperationResult<CloudEntry>>>
    ): Observable<FileOperationResult<CloudEntry>> {
        // Same split for entries, keyed by isFile.
        return targets.groupBy(CloudEntry::isFile)
            .flatMap { if (it.key) fileAction.call(it.share()) else folderAction.call(it.share()) }
    }

    /**
     * Applies the RENAME retry to each target and turns its final response into a result: a
     * success goes through targetExtractor, and a failure keeps the original target together with
     * the error.
     */
    private fun <T> executeActionWithRenameStrategy(
        targetRequestExecutor: Func2<T, String?, Single<FileApiResponse>>,
        targetRequestNameResolver: Func2<T, String?, String>,
        targetExtractor: Func1<FileApiResponse, T>
    ): Observable.Transformer<T, FileOperationResult<T>> {
        return Observable.Transformer<T, FileOperationResult<T>> { targets ->
            targets.flatMap { target ->
                repeatOperationWhileTargetExists(target, targetRequestExecutor, targetRequestNameResolver)
                    .compose(collectOperationResult(target, targetExtractor))
            }
        }
    }

    // Retries with the next resolved name for as long as the server reports that the target already exists.
    private fun <T> repeatOperationWhileTargetExists(
        target: T,
        targetRequestExecutor: Func2<T, String?, Single<FileApiResponse>>,
        targetRequestNameResolver: Func2<T, String?, String>
    ): Observable<FileApiResponse> {
        // Names are produced on demand. The state starts null, and each call passes the previous
        // name to the resolver, emits the new name and keeps it as the next state. startWith(null)
        // makes the first attempt carry no suggestion, so executors fall back to their default
        // name. skipWhile drops responses that failed with 2004, and take(1) keeps the first other
        // response and unsubscribes, ending name generation. Example: 2004, 2004, success for
        // names null, N1, N2 emits the response for N2. A resolver exception is sent as onError
        // and ends the sequence with that error.
        return Observable.create(SyncOnSubscribe.createStateful<String?, String?>({ null }) { suggestedName, observer ->
            try {
                val result = targetRequestNameResolver.call(target, suggestedName)
                observer.onNext(result)
                result
            } catch (e: Exception) {
                observer.onError(e)
                suggestedName
            }
        })
            .startWith(null as String?)
            .flatMap { targetRequestExecutor.call(target, it).toObservable() }
            .skipWhile { !it.isSuccessful && it.resultCode() == 2004L }
            .take(1)
    }

    /**
     * A successful response yields a result from targetExtractor. Any other response yields the
     * original target paired with apiException(result).
     */
    private fun <T> collectOperationResult(
        target: T,
        targetExtractor: Func1<FileApiResponse, T>
    ): Observable.Transformer<FileApiResponse, FileOperationResult<T>> {
        return Observable.Transformer<FileApiResponse, FileOperationResult<T>> { operation ->
            operation.flatMap { result ->
                if (result.isSuccessful) {
                    Observable.just(FileOperationResult(targetExtractor.call(result)))
                } else {
                    result.resultCode()
                    Observable.just(FileOperationResult(target, apiException(result)))
                }
            }
        }
    }

    /**
     * Creates a name encoder for parentFolderId and takes the decoded previous suggestion, or the
     * entity's name when there is none. It numbers that name and encodes it again. ApiException
     * and CryptoException are rethrown unchecked through Exceptions.propagate.
     */
    private fun encryptedEntryNameResolverFunctionImpl(entity: CloudEntry, parentFolderId: Long, suggestedName: String?): String =
        try {
            cryptoManagerProvider.get().createNameEncoder(parentFolderId).use {
                it.encodeName(
                    FileUtils.addNumber(
                        if (suggestedName != null) {
                            it.decodeName(suggestedName)
                        } else {
                            entity.name
                        }
                    )
                )
            }
        } catch (e: ApiException) {
            throw Exceptions.propagate(e)
        } catch (e: CryptoException) {
            throw Exceptions.propagate(e)
        }

    /**
     * Encrypted entries use their current parent folder id for the encoder. Plain names are
     * numbered from the previous suggestion, or from the entry's name when there is none.
     */
    private fun entryRenameResolverFunctionImpl(entry: CloudEntry, name: String?): String {
        return if (entry.isEncrypted) {
            encryptedEntryNameResolverFunction.call(entry, entry.parentFolderId, name)
        } else {
            if (name != null) {
                FileUtils.addNumber(name)
            } else {
                FileUtils.addNumber(entry.name)
            }
        }
    }

    private fun entryIdRenameResolverFunctionImpl(entryId: String, name: String?): String {
        val entry = getEntry(entryId)
        if (entry != null) {
            return entryRenameResolverFunction.call(entry, name)
        } else {
            throw CloudEntryNotFoundException(entryId)
        }
    }

    /**
     * Turns an empty lookup into CloudEntryNotFoundException for the path, so callers using
     * toSingle or flatMap receive an error instead of nothing.
     */
    private fun loadEntryOrError(path: String): Observable<CloudEntry> {
        return loadEntry(path).switchIfEmpty(Observable.error(CloudEntryNotFoundException(path)))
    }

    /**
     * Cold flow: the download handler is asked for destination only when the flow is collected. A
     * null from the handler ends the flow with IllegalArgumentException; otherwise its items are
     * emitted as they arrive.
     */
    private fun handleDownload(
        files: Flow<RemoteFile>,
        destination: Any
    ): Flow<RemoteFile> {
        return flow {
            val downloads = downloadActionHandler.handle(files, destination)
                ?: throw IllegalArgumentException("Cannot handle upload target $destination")
            downloads.collect(this)
        }
    }

    /**
     * Converts the string id to a numeric file id, requests a collaboration link and returns it;
     * failures are thrown by throwIfUnsuccessful.
     */
    override suspend fun generateFileCollaborationLink(
        fileId: String,
    ): String {
        val response =
            apiProvider.get()
                .generateCollaborationLink(CloudEntryUtils.getAsFileId(fileId))
                .await()
                .throwIfUnsuccessful()
        return response.link
    }

    companion object {
        /**
         * Largest number of targets that batchAction requests from upstream at a time.
         */
        private const val REQUEST_BATCH_SIZE = 300

        // Targets of a batch that failed before their responses arrived are reported with the error.
        private fun <Target, Request, Response : ApiResponse> batchAction(
            targets: Observable<Target>,
            requestBuilder: Func1<Target, Request>,
            requestExecutor: Func1<List<Request>, Observable<Response>>,
            targetExtractorMap: Func2<Target, Response, FileOperationResult<Target>>
        ): Observable<FileOperationResult<Target>> {
            // rebatchRequests caps upstream demand at REQUEST_BATCH_SIZE, and buffer cuts the
            // targets into lists of up to 225. concatMap handles one list at a time and starts the
            // next only after the previous one completes. Example: 500 targets become lists of
            // 225, 225 and 50.
            return targets.rebatchRequests(REQUEST_BATCH_SIZE)
                .buffer(225)
                .map { Observable.from(it) }
                .concatMap { batches ->
                    val batchCounter = AtomicInteger()
                    // The list is subscribed twice, once as the target side of zipWith and once to
                    // build the request list, and both read it in the same order. zip pairs the
                    // n-th target with the n-th response, so the executor must answer once per
                    // request, in request order.
                    batches.compose { batch ->
                        batch.zipWith(
                            batches.map(requestBuilder)
                                .toList()
                                .flatMap {
                                    // Counting responses lets the error handler skip targets that
                                    // were already paired. If the executor fails after 100 of 225
                                    // responses, 100 results have been emitted, and the remaining
                                    // 125 targets are reported with the error.
                                    requestExecutor.call(it)
                                        .doOnNext { batchCounter.incrementAndGet() }
                                }
                        ) { target, response ->
                            if (response.isSuccessful) {
                                targetExtractorMap.call(target, response)
                            } else {
                                // A failed response becomes a per-target result carrying its
                                // apiException, and the list keeps going.
                                FileOperationResult(target, apiException(response))
                            }
                        }
                    }.onErrorResumeNext { error -> batches.skip(batchCounter.get()).map { target -> FileOperationResult(target, error) } }
                }
        }

        /**
         * Overload whose results hold the original target without reading the response; the
         * id-based and entry-based batches above use it.
         */
        private fun <Target, Request, Response : ApiResponse> batchAction(
            targets: Observable<Target>,
            requestBuilder: Func1<Target, Request>,
            requestExecutor: Func1<List<Request>, Observable<Response>>
        ): Observable<FileOperationResult<Target>> {
            return batchAction(targets, requestBuilder, requestExecutor) { requestTarget, _ ->
                FileOperationResult(requestTarget)
            }
        }
    }

}
