/*
 * Defines storage for file collections, split into a Loader for suspending reads, an Editor for
 * writes, and a change stream. Callers get a Loader from load or from an Editor's own load, and an
 * Editor from edit. Editor also takes the contract of com.jallevo.Editor.
 */
package com.jallevo.file

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface FileCollectionStore<T : RemoteFile> {
    interface Loader<T : RemoteFile> {
        suspend fun contains(collectionId: Long, entryId: Long): Boolean
        suspend fun positionOf(collectionId: Long, entryId: Long): Int
        suspend fun fileIdAtPosition(collectionId: Long, position: Int): Long
        suspend fun withId(id: Long, includeDeleted: Boolean = false): FileCollection<T>?
        suspend fun withName(name: String, type: FileCollection.Type? = null, mine: Boolean? = null, includeDeleted: Boolean = false): FileCollection<T>?
        suspend fun allCollections(includeAll: Boolean = false, mine: Boolean? = null): List<FileCollection<T>>
        suspend fun entries(collectionId: Long): List<T>?
        suspend fun entryAtPosition(collectionId: Long, position: Int): T?
        suspend fun typeOf(collectionId: Long): FileCollection.Type?
        suspend fun isLocalOnly(collectionId: Long): Boolean
    }

    /**
     * Observe for changes in the Collections store.
     */
    fun observeChanges(): Flow<Any>

    fun load(): Loader<T>

    /**
     * Get an editor for the collection store.
     */
    fun edit(): Editor<T>

    interface Editor<T : RemoteFile> : com.jallevo.Editor {

        fun insert(
            collection: FileCollection<T>,
        ): Boolean

        // With the defaults, an insert with a null id is read-only and mine, while one with a
        // given id is writable and not mine. modified equals created unless it is passed, and size
        // starts as SIZE_UNKNOWN.
        fun insert(
            id: Long?,
            name: String,
            type: FileCollection.Type,
            created: Date = Date(),
            modified: Date = created,
            localOnly: Boolean = false,
            readOnly: Boolean = (id == null),
            isMine: Boolean = readOnly,
            size: Int = FileCollection.SIZE_UNKNOWN
        ): Long

        // The annotation declares the checked InterruptedException to Java callers, who would
        // otherwise not be told that a Kotlin function can throw it.
        @Throws(InterruptedException::class)
        fun moveEntry(
            collectionId: Long,
            fromPosition: Int,
            toPosition: Int
        ): Boolean

        fun moveAfter(
            collectionId: Long,
            entryId: Long,
            afterId: Long
        ): Boolean

        fun moveBefore(
            collectionId: Long,
            entryId: Long,
            beforeId: Long
        ): Boolean

        // Wraps the single id in a one-element list and defers to addEntries, so implementers only
        // write the bulk version; removeEntry does the same with removeEntries.
        fun addEntry(
            collectionId: Long,
            entryId: Long
        ): Boolean = addEntries(collectionId, listOf(entryId))

        fun addEntries(
            collectionId: Long,
            entryIds: Iterable<Long>
        ): Boolean

        fun removeEntry(
            collectionId: Long,
            entryId: Long
        ): Boolean = removeEntries(collectionId, listOf(entryId))

        fun removeEntries(
            collectionId: Long,
            entryIds: Iterable<Long>
        ): Boolean

        fun update(
            collection: FileCollection<T>
        ): Boolean

        fun rename(
            collectionId: Long,
            name: String
        ): Boolean

        fun clear(collectionId: Long): Boolean

        fun delete(collectionId: Long): Boolean

        fun deleteAll(collectionType: FileCollection.Type? = null, mine: Boolean? = null): Boolean
        fun load(): Loader<T>
    }
}
