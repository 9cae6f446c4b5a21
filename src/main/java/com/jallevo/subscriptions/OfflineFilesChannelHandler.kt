package com.jallevo.subscriptions

import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.OfflineAccessManager
import com.jallevo.file.OfflineAccessState
import com.jallevo.file.addOfflineAccess
import com.jallevo.file.removeOfflineAccess
import com.jallevo.subscriptions.model.DiffEntry
import com.jallevo.subscriptions.model.EventType
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import com.jallevo.utils.Action
import com.jallevo.utils.BooleanDisposable
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.OperationScope
import com.jallevo.utils.OperationStatus
import javax.inject.Provider

private fun <T> MutableMap<OfflineOperation, MutableList<T>>.addOperation(operation: OfflineOperation, entry: T): Boolean {
    // The list for an operation is created on first use; an ArrayList add always returns true.
    return getOrPut(operation) { ArrayList() }.add(entry)
}

private fun OfflineAccessManager.parentIsOfflineAccessible(target: CloudEntry): Boolean {
    // The parent id is turned into a folder id before lookup; any state other than NOT_AVAILABLE
    // counts.
    return getOfflineState(CloudEntryUtils.getFolderAsId(target.parentFolderId)) != OfflineAccessState.NOT_AVAILABLE
}

private fun OfflineAccessManager.isOfflineAccessible(target: CloudEntry): Boolean {
    return getOfflineState(target.id) != OfflineAccessState.NOT_AVAILABLE
}

/**
 * What a channel event asks of offline access: [Grant] adds it, [Remove] takes it away. Both
 * take folders with their contents ([recursive]), as the offline access calls do by default.
 */
internal enum class OfflineOperation(val recursive: Boolean) {
    Grant(true),
    Remove(true)
}

internal fun <T> MutableMap<OfflineOperation, MutableList<T>>.addOperations(operation: OfflineOperation, entries: Collection<T>): Boolean {
    // Like addOperation, for several entries; an empty collection adds no list.
    return entries.isNotEmpty() && getOrPut(operation) { ArrayList() }.addAll(entries)
}

/**
 * Keeps offline access in step with the file and folder events of the diff channel: entries created
 * in or moved into an offline-accessible folder get offline access, entries deleted or moved out of
 * an offline-accessible folder lose it. It runs after [DiffSubscriptionHandler] (lower priority),
 * which fills in the state before each modification. Nothing is done on the first run. Disposing
 * the user scope's [CompositeDisposable] stops further batches from being handled.
 */
internal class OfflineFilesChannelHandler(
    manager: Provider<OfflineAccessManager>,
    disposable: CompositeDisposable,
) : SubscriptionChannelHandler<DiffEntry>(eventClass = DiffChannel::class.java) {

    private val offlineAccessManager: Provider<OfflineAccessManager> = manager

    private val disposed = BooleanDisposable.create()

    init {
        disposable += disposed
    }

    override fun handleResponse(response: EventBatch<out DiffEntry>,
                                store: ChannelEventDataStore,
                                operationScope: OperationScope) {
        val entries = response.entries()
        if (entries.isEmpty() || store.firstRun() || disposed.isDisposed) {
            return
        }
        val offlineAccessManager = offlineAccessManager.get()
        val operations = resolveOfflineFileOperations(entries, offlineAccessManager)
        if (operations.isEmpty()) {
            return
        }
        val afterCommitAction = Action("after commit")
        // As for file collections, offline access changes only once the scope has committed.
        operationScope.start(afterCommitAction) { _, operationState, _ ->
            if (operationState == OperationStatus.COMMITTED && !disposed.isDisposed) {
                operations.forEach { (action, files) ->
                    when (action) {
                        OfflineOperation.Grant -> offlineAccessManager.addOfflineAccess(files, action.recursive)
                        OfflineOperation.Remove -> offlineAccessManager.removeOfflineAccess(files, action.recursive)
                    }
                }
            }
        }
        operationScope.commit(afterCommitAction)
    }

    private fun resolveOfflineFileOperations(events: Collection<DiffEntry>,
                                             offlineAccessManager: OfflineAccessManager): Map<OfflineOperation, List<CloudEntry>> {
        val operations = mutableMapOf<OfflineOperation, MutableList<CloudEntry>>()
        for (event in events) {
            if (!event.eventType.isFileOrFolderOperation) continue
            event as FileOperationDiffEntry
            val target: CloudEntry = event.metadata
            when (event.eventType) {
                EventType.FILE_CREATE, EventType.FOLDER_CREATE -> {
                    if (offlineAccessManager.parentIsOfflineAccessible(target)) {
                        operations.addOperation(OfflineOperation.Grant, target)
                    }
                }

                EventType.FILE_MODIFY, EventType.FOLDER_MODIFY -> {
                    val before: CloudEntry? = event.metadataBefore
                    if (before != null && before.parentFolderId != target.parentFolderId) {
                        if (offlineAccessManager.parentIsOfflineAccessible(target)) {
                            // Moved into an offline-accessible folder.
                            operations.addOperation(OfflineOperation.Grant, target)
                        } else if (offlineAccessManager.parentIsOfflineAccessible(before) &&
                            offlineAccessManager.isOfflineAccessible(target)) {
                            // Moved out of an offline-accessible folder, whose access it had.
                            operations.addOperation(OfflineOperation.Remove, target)
                        }
                    }
                }

                EventType.FILE_DELETE, EventType.FOLDER_DELETE -> {
                    if (offlineAccessManager.isOfflineAccessible(target)) {
                        operations.addOperation(OfflineOperation.Remove, target)
                    }
                }

                else -> {}
            }
        }
        return operations
    }
}
