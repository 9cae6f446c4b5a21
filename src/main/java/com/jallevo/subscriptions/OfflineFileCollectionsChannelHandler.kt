/*
 * Turns a batch of file collection events into offline access changes. Files inserted into an
 * offline-accessible collection are granted access, and files removed from one lose it. Deleted
 * collections have their offline access dropped. The grants and removals are worked out from the
 * batch first, then applied in a callback registered on the operation scope. That callback acts
 * only when it sees the COMMITTED state, and the handler commits the scope right after registering
 * it.
 */
package com.jallevo.subscriptions

import com.jallevo.file.OfflineAccessManager
import com.jallevo.file.RemoteFile
import com.jallevo.file.addOfflineAccess
import com.jallevo.file.isOfflineAccessible
import com.jallevo.file.removeOfflineAccess
import com.jallevo.file.removeOfflineAccessFromCollection
import com.jallevo.utils.Action
import com.jallevo.utils.OperationStatus
import com.jallevo.utils.OperationScope
import javax.inject.Provider

internal class OfflineFileCollectionsChannelHandler(manager: Provider<OfflineAccessManager>)
    : SubscriptionChannelHandler<FileCollectionsEvent>(eventClass = FileCollectionsChannel::class.java) {

    private val offlineAccessManager: Provider<OfflineAccessManager> = manager

    override fun handleResponse(response: EventBatch<out FileCollectionsEvent>,
                                store: ChannelEventDataStore,
                                operationScope: OperationScope) {
        // The manager is fetched from the Provider on each response rather than held between
        // calls.
        val offlineAccessManager = offlineAccessManager.get()
        // Offline accessibility is checked now, before the scope commits, and the stored result is
        // what the callback applies later.
        val operations = resolveOfflineFileOperations(response.entries(), offlineAccessManager)
        val afterCommitAction = Action("after commit")
        // Offline access changes are applied only once the scope has committed.
        operationScope.start(afterCommitAction) { _, operationState, _ ->
            val committed = operationState == OperationStatus.COMMITTED
            // In any other state nothing is applied, and that includes the removal for deleted
            // collections.
            if (committed) {
                // Since mutableMapOf keeps insertion order, whichever operation first appeared in
                // the batch is applied first.
                operations.forEach { (action, files) ->
                    when (action) {
                        OfflineOperation.Grant -> {
                            offlineAccessManager.addOfflineAccess(files, action.recursive)
                        }
                        OfflineOperation.Remove -> {
                            offlineAccessManager.removeOfflineAccess(files, action.recursive)
                        }
                    }
                }

                // Deleted collections are handled after the per-file operations. They are
                // collected without the accessibility check, and if the batch deletes nothing the
                // list is empty.
                offlineAccessManager.removeOfflineAccessFromCollection(response.entries()
                        .asSequence()
                        .filter { it is FileCollectionsEvent.DeleteCollection }
                        .map {it.collection }
                        .toList())
            }
        }
        // This commits the action started above, whose callback applies changes only on COMMITTED.
        operationScope.commit(afterCommitAction)
    }


    /**
     * The result is grouped by operation. InsertEntries and RemoveEntries in collections that are
     * not offline-accessible are skipped, and all other event types are ignored here.
     */
    private fun resolveOfflineFileOperations(events: Collection<FileCollectionsEvent>,
                                             offlineAccessManager: OfflineAccessManager): Map<OfflineOperation, List<RemoteFile>> {
        val operations = mutableMapOf<OfflineOperation, MutableList<RemoteFile>>()
        events.forEach {
            when(it) {
                is FileCollectionsEvent.InsertEntries -> {
                    if(offlineAccessManager.isOfflineAccessible(it.collection)) {
                        operations.addOperations(OfflineOperation.Grant, it.entries)
                    }
                }

                is FileCollectionsEvent.RemoveEntries -> {
                    if(offlineAccessManager.isOfflineAccessible(it.collection)) {
                        operations.addOperations(OfflineOperation.Remove, it.entries)
                    }
                }

                else -> {}
            }
        }

        return operations
    }
}
