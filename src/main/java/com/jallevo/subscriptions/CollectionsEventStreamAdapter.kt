/*
 * Rebuilds the event list of a collections batch by diffing collection state on the client rather
 * than using the events as read. It deserializes the batch, loads the current remote collections
 * from the manager and the previously stored ones from the store, and diffs the two lists by id.
 * Collections that are inserted, removed or changed become collection events. Changed collections
 * are also diffed entry by entry against their stored entries. All of this runs in one Observable
 * callable, with runBlocking bridging the suspend calls, so nothing happens until the Observable
 * is subscribed.
 */
package com.jallevo.subscriptions

import com.jallevo.file.FileCollection
import com.jallevo.file.FileCollectionStore
import com.jallevo.file.FileCollectionsManager
import com.jallevo.file.RemoteFile
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.protocol.ProtocolReader
import com.jallevo.networking.serialization.Transformer
import com.jallevo.utils.DiffChangeCollector
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.calculateChanges
import java.io.IOException
import kotlinx.coroutines.runBlocking
import rx.Observable

internal class CollectionsEventStreamAdapter(
    private val collectionsManager: FileCollectionsManager,
    private val collectionsStore: FileCollectionStore<RemoteFile>
) : EventStreamAdapter<FileCollectionsEvent> {

    @Throws(IOException::class)
    override fun adapt(
        transformer: Transformer,
        reader: ProtocolReader
    ): Observable<EventBatchResponse<FileCollectionsEvent>> {
        // Because the work is inside fromCallable, a failed deserialization or an unsuccessful
        // response from throwIfUnsuccessful reaches subscribers as an error emission, not as an
        // exception from adapt itself.
        return Observable.fromCallable {
            val batchResponse = transformer.getTypeAdapter(CollectionsEventBatchResponse::class.java)
                .let { adapter -> adapter.deserialize(reader).throwIfUnsuccessful() }
            val newRemoteCollections = runBlocking {
                // Null collections are dropped here, so each index used in the callbacks below
                // points at a non-null collection.
                collectionsManager.listCollections(includeAll = true).filterNotNull()
            }
            val lastRemoteCollections = runBlocking {
                collectionsStore.load().allCollections(false, false)
            }

            val events = mutableListOf<FileCollectionsEvent>()

            // Stored collections are the old list and remote ones the new list, matched by
            // COLLECTION_ITEM_CALLBACK, so a collection counts as changed only when its id is kept
            // but its modified value or type differs.
            calculateChanges(
                lastRemoteCollections,
                newRemoteCollections,
                COLLECTION_ITEM_CALLBACK
            )
                .dispatchUpdatesTo(object : DiffChangeCollector {
                    override fun onChanged(target: Int, offset: Int, count: Int, payload: Any?) {
                        // For every changed position, the collection comes from the new list.
                        // ModifyCollection is added ahead of that collection's own entry insert
                        // and remove events.
                        for (i in offset until (offset + count)) {
                            val newCollection = newRemoteCollections[i]
                            // The entries of a remote collection must be non-null here; a null
                            // list throws and fails the whole batch.
                            val newEntries = newCollection.entries!!
                            val lastEntries = runBlocking {
                                collectionsStore.load().entries(newCollection.id)
                            }.orEmpty()

                            events += FileCollectionsEvent.ModifyCollection(newCollection)
                            calculateChanges(
                                lastEntries,
                                newEntries,
                                ENTRY_ITEM_CALLBACK
                            )
                                .dispatchUpdatesTo(object : DiffChangeCollector {
                                    override fun onChanged(target: Int, offset: Int, count: Int, payload: Any?) {
                                        // Entry contents are always treated as equal, so no in-place changes are reported.
                                    }

                                    override fun onInserted(target: Int, offset: Int, count: Int) {
                                        // Inserted entries are sliced from the new list at offset
                                        // until offset + count. For example, offset 2 and count 3
                                        // take new entries 2, 3 and 4, reported at position
                                        // target.
                                        events += FileCollectionsEvent.InsertEntries(
                                            newCollection,
                                            target,
                                            newEntries.subList(offset, offset + count)
                                        )
                                    }

                                    override fun onRemoved(offset: Int, count: Int) {
                                        // Removed entries are sliced from the stored list, since
                                        // they no longer exist in the new one.
                                        events += FileCollectionsEvent.RemoveEntries(
                                            newCollection,
                                            offset,
                                            lastEntries.subList(offset, offset + count)
                                        )
                                    }
                                })
                        }
                    }

                    override fun onInserted(target: Int, offset: Int, count: Int) {
                        for (i in offset until (offset + count)) {
                            val newCollection = newRemoteCollections[i]
                            // A new collection yields CreateCollection, then one InsertEntries at
                            // position 0 covering all of its entries. The insert is skipped when
                            // the collection is empty.
                            events += FileCollectionsEvent.CreateCollection(newCollection)
                            val entries = newCollection.entries!!
                            if (entries.isNotEmpty()) {
                                events += FileCollectionsEvent.InsertEntries(newCollection, 0, entries)
                            }
                        }
                    }

                    override fun onRemoved(offset: Int, count: Int) {
                        for (i in offset until (offset + count)) {
                            val collection = lastRemoteCollections[i]
                            // Removal runs in the opposite order from creation: the stored entries
                            // are removed first, and DeleteCollection comes last.
                            val entries = runBlocking {
                                collectionsStore.load().entries(collection.id)
                            }.orEmpty()
                            if (entries.isNotEmpty()) {
                                events += FileCollectionsEvent.RemoveEntries(collection, 0, entries)
                            }
                            events += FileCollectionsEvent.DeleteCollection(collection)
                        }
                    }
                })
            // The locally computed events are set on the deserialized batch, and that batch is the
            // single value the Observable emits.
            batchResponse.`setEvents$collections`(events)
            batchResponse
        }
    }

    companion object {
        private val COLLECTION_ITEM_CALLBACK = object : ItemCallback<FileCollection<out RemoteFile>> {
            override fun areItemsTheSame(
                oldItem: FileCollection<out RemoteFile>,
                newItem: FileCollection<out RemoteFile>
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FileCollection<out RemoteFile>,
                newItem: FileCollection<out RemoteFile>
            ): Boolean {
                // Any other field may differ without the collection being reported as changed.
                return oldItem.modified == newItem.modified &&
                        oldItem.type == newItem.type
            }

            override fun getChangePayload(
                oldItem: FileCollection<out RemoteFile>,
                newItem: FileCollection<out RemoteFile>
            ): Any? {
                return null
            }
        }

        /**
         * Entries are matched by id only. Since contents always compare equal, entry diffs produce
         * only insertions and removals.
         */
        internal val ENTRY_ITEM_CALLBACK = object : ItemCallback<RemoteFile> {
            override fun areItemsTheSame(oldItem: RemoteFile, newItem: RemoteFile): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RemoteFile, newItem: RemoteFile): Boolean {
                return true
            }

            override fun getChangePayload(oldItem: RemoteFile, newItem: RemoteFile): Any? {
                return null
            }
        }
    }
}
