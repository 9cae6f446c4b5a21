/*
 * Applies a batch of server change events to local stores: file and folder metadata, regular and
 * business shares, and the account's user record with its used quota. `execute` walks the events
 * in order and sends each one to a handler by event type. Each handler works through one of three
 * lazily opened editors. `synced` starts a transaction on an editor the first time it is used and
 * records it. After the loop, the batch's quota change and parent-folder modification times are
 * written, then every recorded editor is applied and the operation scope ends.
 */
package com.jallevo.subscriptions

import com.jallevo.Editor
import com.jallevo.file.CloudEntryStoreEditor
import com.jallevo.file.Metadata
import com.jallevo.file.getAsFolderId
import com.jallevo.file.getFileAsId
import com.jallevo.file.getFolderAsId
import com.jallevo.shares.BusinessShareEntry
import com.jallevo.shares.MutablePermissions
import com.jallevo.shares.Permissions
import com.jallevo.shares.store.ShareEntryStore
import com.jallevo.subscriptions.model.AccountDiffEntry
import com.jallevo.subscriptions.model.DiffEntry
import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.subscriptions.model.ShareDiffEntry
import com.jallevo.user.UserEditor
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.OperationScope
import com.jallevo.utils.SLog
import com.jallevo.utils.close
import com.jallevo.utils.createChild
import com.jallevo.utils.optimizedmap.longs.LongLongHashMap
import com.jallevo.utils.plusAssign
import com.jallevo.utils.timeSince
import kotlinx.coroutines.runBlocking
import javax.inject.Provider

class DiffHandlerOperation(
    operationScope: OperationScope,
    private val cloudEntryEditorProvider: Provider<CloudEntryStoreEditor<Metadata>>,
    private val shareEditorProvider: Provider<ShareEntryStore.Editor>,
    private val userEditorProvider: Provider<UserEditor>
) : AutoCloseable,
    CompositeDisposable by CompositeDisposable.create() {

    /**
     * Maps a parent folder id to the modified timestamp of a child changed in this batch. Each key
     * is written to the store once, in `updateParentsModificationTimes`.
     */
    private val folderModificationTimes = LongLongHashMap()
    /**
     * Net change in used bytes from the current batch's file events. It is reset at the start of
     * each batch and on RESET.
     */
    private var quotaChange = 0L

    /**
     * Child scope passed to every editor's `begin` and ended once the batch has been applied.
     */
    private val operationScope = operationScope.createChild("Diff Handler")

    // Editors are opened on first use and closed together with this operation.
    private val cloudEntryEditor: CloudEntryStoreEditor<Metadata>
            by lazy(this) {
                // The lazy block holds the lock on this operation. If the operation is already
                // disposed, the new editor is closed at once but still returned. Otherwise it is
                // registered so disposing the operation closes it.
                val editor = cloudEntryEditorProvider.get()
                if (isDisposed) {
                    editor.close(true)
                } else {
                    this += editor
                }
                editor
            }

    private val shareEditor: ShareEntryStore.Editor
            by lazy(this) {
                val editor = shareEditorProvider.get()
                if (isDisposed) {
                    editor.close(true)
                } else {
                    this += editor
                }
                editor
            }

    private val userEditor: UserEditor by
    lazy(this) {
        val editor = userEditorProvider.get()
        if (isDisposed) {
            editor.close(true)
        } else {
            this += editor
        }
        editor
    }

    /**
     * Begins a transaction only when the editor has none pending, so repeated calls within one
     * batch reuse the same transaction. The editor is added to `activeEditors`, a set, so repeated
     * additions are ignored and it is applied once.
     */
    private fun <T : Editor> synced(editor: T): T {
        if (!editor.hasPending()) {
            editor.begin(operationScope)
            activeEditors += editor
        }
        return editor
    }

    /**
     * Starts or reuses the editor's transaction, then runs `bg` with the editor as receiver and
     * returns its result.
     */
    private fun <T : Editor, R> synced(editor: T, bg: T.() -> R): R {
        synced(editor)
        return editor.bg()
    }

    private val activeEditors: MutableSet<Editor> = mutableSetOf()

    /**
     * Ends the child scope. Editors added with `+=` belong to the composite disposable, and this
     * method does not dispose them.
     */
    override fun close() {
        operationScope.close()
    }

    @Throws(Exception::class)
    fun execute(response: EventBatch<out DiffEntry>, store: ChannelEventDataStore) {
        SLog.d(LOG_TAG, "Starting update for ${response.entries().size} events.")
        val start = System.currentTimeMillis()
        // Synchronously iterate through the response and perform each individual update event
        // based on their event type.
        folderModificationTimes.clear()
        quotaChange = 0L
        // `firstRun()` is queried only when a branch first needs it, then cached for the rest of
        // the batch.
        val isFirstRun by lazy { store.firstRun() }

        for (event in response.entries()) {
            // Once disposed, the remaining events are skipped without being handled.
            if (isDisposed) {
                continue
            }

            val eventType = event.eventType
            if (eventType.isFileOrFolderOperation()) {
                event as FileOperationDiffEntry
                val editor = synced(cloudEntryEditor)
                // The file event must be handled before the quota is calculated.
                // `handleFileOperation` fills `metadataBefore`, and `calculateUsedQuotaChange`
                // reads it.
                handleFileOperation(event, editor)
                if (!isFirstRun) {
                    quotaChange += calculateUsedQuotaChange(event)
                }
            } else if (eventType.isRegularShareOperation()) {
                event as ShareDiffEntry
                val editor = synced(shareEditor)
                handleRegularShareOperation(event, editor)
            } else if (eventType.isBusinessShareOperation()) {
                event as ShareDiffEntry
                // A business share change also rewrites folder permissions, so both editors need
                // an open transaction.
                val shareEditor = synced(shareEditor)
                val cloudEntryEditor = synced(cloudEntryEditor)
                handleBusinessShareOperation(event, shareEditor, cloudEntryEditor)
            } else if (eventType.isAccountStateChange()) {
                if (!isFirstRun) {
                    synced(userEditor).setUser((event as AccountDiffEntry).userInfo(), true)
                }
            } else if (eventType == EventType.RESET) {
                // RESET empties both stores and discards the quota collected from earlier events.
                // Events after the RESET in the same batch still add to `quotaChange`.
                handleResetEvent()
                quotaChange = 0L
                if (!isFirstRun) {
                    synced(userEditor).setUsedQuota(0L)
                }
            }
        }

        // On non-first runs, the net change is written with one call. For example, a create of 100
        // bytes and a delete of 30 bytes give an increment of 70.
        if (quotaChange != 0L) {
            synced(userEditor).incrementUsedQuota(quotaChange)
        }

        if (isFirstRun) {
            val latestEventId = store.latestEventId()
            // The total is recalculated only when the stored latest event id is non-negative and
            // not beyond the batch's latest event id.
            if (latestEventId >= 0 && latestEventId <= response.latestEventId()) {
                // On the first run the used quota is recalculated from the stored entries.
                updateTotalUsedQuota()
            }
        }

        updateParentsModificationTimes()
        // Iterates over a copy of the set. Disposal partway through skips applying the remaining
        // editors.
        activeEditors.toList().forEach {
            if (isDisposed) {
                return@forEach
            }
            it.apply()
        }
        operationScope.end()
        SLog.d(LOG_TAG, "Update for ${response.entries().size} events took ${timeSince(start)}ms")
    }

    /**
     * ORs together the permissions of every incoming business share on the folder. With no shares,
     * the result is the default `MutablePermissions()`.
     */
    private fun calculateHighestBusinessSharePermissions(
        folderId: Long,
        loader: ShareEntryStore.Loader
    ): Permissions {
        var permissions: Permissions = MutablePermissions()
        loader.incoming()
            .businessShares()
            .forFolder(folderId)
            .toList()
            .forEach { share ->
                check(share is BusinessShareEntry)
                permissions = permissions.or(share.permissions)
            }
        return permissions
    }

    /**
     * Counts only files where `metadata.isMine` holds. Folder events and other users' files return
     * 0. For example, a FILE_MODIFY from 100 to 150 bytes returns 50. A FILE_CREATE with no
     * earlier entry returns its full size. A FILE_DELETE of 40 bytes returns -40.
     */
    private fun calculateUsedQuotaChange(fileOperationEvent: FileOperationDiffEntry): Long {
        val eventType = fileOperationEvent.eventType
        if (fileOperationEvent.metadata.isMine && eventType.isFileOperation()) {
            val file = fileOperationEvent.metadata.asFile()
            val fileBefore = fileOperationEvent.metadataBefore?.asFile()
            return when (eventType) {
                EventType.FILE_CREATE, EventType.FILE_MODIFY -> {
                    val sizeAfter = file.size
                    val sizeBefore = fileBefore?.size
                    if (sizeBefore != null) sizeAfter - sizeBefore else sizeAfter
                }

                EventType.FILE_DELETE -> -file.size

                else -> throw IllegalStateException()
            }
        }
        return 0L
    }

    private fun handleBusinessShareOperation(
        event: ShareDiffEntry,
        shareEditor: ShareEntryStore.Editor,
        cloudEntryEditor: CloudEntryStoreEditor<Metadata>
    ) {
        // Incoming events also recompute the target folder's permissions after the share store
        // changes. This is how removing one of several shares leaves the remaining shares'
        // combined rights in place. Outgoing events only change the share store.
        val share = event.shareEntry.asBusiness()
        when (event.eventType) {
            EventType.BUSINESS_SHARE_CREATE_INCOMING -> {
                shareEditor.add(share)
                updateBusinessSharePermissions(share.targetFolderId, this.shareEditor, cloudEntryEditor)
            }

            EventType.BUSINESS_SHARE_CREATE_OUTGOING -> {
                shareEditor.add(share)
            }

            EventType.BUSINESS_SHARE_MODIFY_INCOMING -> {
                shareEditor.update(share)
                updateBusinessSharePermissions(share.targetFolderId, this.shareEditor, cloudEntryEditor)
            }

            EventType.BUSINESS_SHARE_MODIFY_OUTGOING -> {
                shareEditor.update(share)
            }

            // `this.shareEditor` is the same instance passed in as `shareEditor`, because `synced`
            // returns its argument.
            EventType.BUSINESS_SHARE_STOP_INCOMING -> {
                this.shareEditor.removeBusinessShare(share.id)
                updateBusinessSharePermissions(share.targetFolderId, this.shareEditor, cloudEntryEditor)
            }

            EventType.BUSINESS_SHARE_STOP_OUTGOING -> {
                shareEditor.removeBusinessShare(share.id)
            }

            else -> throw IllegalStateException()
        }
    }

    private fun handleFileOperation(
        fileOperationEvent: FileOperationDiffEntry,
        editor: CloudEntryStoreEditor<Metadata>,
    ) {
        when (fileOperationEvent.eventType) {
            // `-1` in `deletedFileId` means no file is replaced. Otherwise, the replaced file's
            // stored entry becomes `metadataBefore`, so quota counts only the size difference.
            // That entry is deleted before the new one is inserted.
            EventType.FILE_CREATE -> {
                fileOperationEvent.metadata.deletedFileId
                    .takeUnless { it == -1L }
                    ?.run {
                        // Add metadata before modification only to events where we're modifying
                        // existing file.
                        setFileBeforeModification(fileOperationEvent, editor)
                        editor.delete(getFileAsId())
                    }
                editor.insert(fileOperationEvent.metadata)
            }

            EventType.FOLDER_CREATE -> {
                editor.insert(fileOperationEvent.metadata)
            }

            EventType.FILE_MODIFY -> {
                // `metadataBefore` is captured before `update` overwrites the stored entry.
                setFileBeforeModification(fileOperationEvent, editor)
                fileOperationEvent.metadata.deletedFileId
                    .takeIf { it != -1L }
                    ?.let { deletedFileId -> editor.delete(deletedFileId.getFileAsId()) }
                editor.update(fileOperationEvent.metadata)
            }

            EventType.FOLDER_MODIFY -> {
                setFileBeforeModification(fileOperationEvent, editor)
                editor.update(fileOperationEvent.metadata)
                // A folder that is no longer a backup root clears the backup flags of its content.
                val metadataBefore = fileOperationEvent.metadataBefore
                // A true-to-false change is detected only when an earlier entry was found. Without
                // a stored entry, the content flags are left as they are.
                if (metadataBefore != null && metadataBefore.isBackupRoot && !fileOperationEvent.metadata.isBackupRoot) {
                    editor.updateFolderContentBackupFlags(
                        fileOperationEvent.metadata.id.getAsFolderId(),
                        false
                    )
                }
            }

            EventType.FOLDER_DELETE,
            EventType.FILE_DELETE -> {
                editor.delete(fileOperationEvent.metadata.id)
            }

            else -> throw IllegalStateException()
        }
        // Save all folders that need to have their modifiedTimestamp updated
        val metadata = fileOperationEvent.metadata
        // If several children of one folder change, the last event's timestamp is the one kept for
        // that folder.
        folderModificationTimes.put(metadata.parentFolderId, metadata.modifiedTimestamp)
    }

    private fun handleRegularShareOperation(
        event: ShareDiffEntry,
        editor: ShareEntryStore.Editor
    ) {
        val shareEntry = event.shareEntry
        val pendingShareEntry = event.pendingShareEntry
        when (event.eventType) {
            // Request, cancel, decline and accept events need `pendingShareEntry`. The `!!` throws
            // if it is null.
            EventType.SHARE_REQUEST_INCOMING,
            EventType.SHARE_REQUEST_OUTGOING -> {
                editor.add(pendingShareEntry!!)
            }

            EventType.SHARE_CANCEL_INCOMING,
            EventType.SHARE_CANCEL_OUTGOING,
            EventType.SHARE_DECLINE_INCOMING,
            EventType.SHARE_DECLINE_OUTGOING -> {
                editor.remove(pendingShareEntry!!)
            }

            // Acceptance replaces the pending share with the active share.
            EventType.SHARE_ACCEPT_OUTGOING,
            EventType.SHARE_ACCEPT_INCOMING -> {
                editor.remove(pendingShareEntry!!)
                editor.add(shareEntry)
            }

            EventType.SHARE_MODIFY_INCOMING,
            EventType.SHARE_MODIFY_OUTGOING -> {
                editor.update(shareEntry)
            }

            EventType.SHARE_STOP_INCOMING,
            EventType.SHARE_STOP_OUTGOING -> {
                editor.remove(shareEntry)
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * Clears both stores inside their transactions, so the clear takes effect only when `execute`
     * applies the editors.
     */
    private fun handleResetEvent() {
        synced(cloudEntryEditor).apply {
            clearAll()
        }
        synced(shareEditor).apply {
            clearAll()
        }
    }

    /**
     * When the event replaces a file, it looks up the replaced file's entry, otherwise the entry
     * under the event's own id. `metadataBefore` is set only if an entry exists, so a value
     * already on the event is kept when nothing is found.
     */
    private fun setFileBeforeModification(
        fileOperationEvent: FileOperationDiffEntry,
        editor: CloudEntryStoreEditor<Metadata>
    ): Metadata? {
        val metadata = if (fileOperationEvent.metadata.deletedFileId != -1L) {
            editor.load().getEntry(fileOperationEvent.metadata.deletedFileId.getFileAsId())
        } else {
            editor.load().getEntry(fileOperationEvent.metadata.id)
        }
        if (metadata != null) {
            fileOperationEvent.metadataBefore = metadata
        }
        return metadata
    }

    private fun updateBusinessSharePermissions(
        targetFolderId: Long,
        shareEditor: ShareEntryStore.Editor,
        cloudEntryEditor: CloudEntryStoreEditor<Metadata>
    ) {
        // Permissions are read from `shareEditor.load()` after the share was added, updated or
        // removed in this batch.
        val permissions = calculateHighestBusinessSharePermissions(targetFolderId, shareEditor.load())
        val (readAllowed, writeAllowed, modifyAllowed, createAllowed, deleteAllowed) = permissions
        cloudEntryEditor.updatePermissions(
            targetFolderId.getFolderAsId(),
            readAllowed,
            writeAllowed,
            createAllowed,
            modifyAllowed,
            deleteAllowed
        )
    }

    private fun updateParentsModificationTimes() {
        if (folderModificationTimes.isEmpty()) {
            return
        }

        // Opens the metadata transaction so the date updates are applied with the rest of the
        // batch.
        synced(cloudEntryEditor)
        val entryIterator = folderModificationTimes.keys.iterator()
        while (entryIterator.hasNext()) {
            val folderId = entryIterator.next()
            // Stops writing modification times once the operation is disposed. Folders not yet
            // reached keep their old times.
            if (isDisposed) {
                return
            }
            cloudEntryEditor.apply {
                updateDateModified(folderId, folderModificationTimes.get(folderId))
            }
        }
    }

    private fun updateTotalUsedQuota() {
        // Blocks the calling thread until the folder size query finishes. The result then replaces
        // the stored used quota, not increments it.
        val usedQuota = runBlocking {
            cloudEntryEditor.load().getFolderSize(0L, true, false)
        }
        synced(userEditor).setUsedQuota(usedQuota)
    }

    private companion object {
        private const val LOG_TAG = "DiffSubscriptionHandler"
    }
}
