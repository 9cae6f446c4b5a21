package com.jallevo.file

import com.jallevo.utils.OperationScope
import unnamed.d0b

/**
 * An interface for managing files and folders offline access
 */
interface OfflineAccessManager: OfflineAccessStorageStateProvider {

    /**
     * Scoped variants use a caller-owned OperationScope; OfflineAccessManagerKt has overloads that
     * create and close one per call.
     */
    fun addOfflineAccess(
        entries: Collection<CloudEntry>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun addOfflineAccess(
        entries: d0b<out CloudEntry>,
        includeNested: Boolean = true
    ): d0b<Int>

    fun addOfflineAccessIds(
        entryIds: d0b<String>,
        includeNested: Boolean = true
    ): d0b<Int>

    /**
     * Targets collections themselves rather than their entries; includeNested defaults to true as
     * elsewhere.
     */
    fun addOfflineAccessToCollection(
        collections: Collection<FileCollection<*>>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun addOfflineAccessToCollectionByIds(
        collectionIds: d0b<Long>,
        includeNested: Boolean = true
    ): d0b<Int>

    fun updateOfflineContent(files: Collection<CloudEntry>, scope: OperationScope): Int

    fun updateOfflineContent(files: d0b<out CloudEntry>): d0b<Int>

    /**
     * Takes entry ids instead of CloudEntry objects, unlike the other updateOfflineContent
     * overloads.
     */
    fun updateOfflineContentByIds(entryIds: d0b<String>): d0b<Int>

    fun removeOfflineAccess(
        entries: Collection<CloudEntry>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun removeOfflineAccess(
        entries: d0b<out CloudEntry>,
        includeNested: Boolean = true
    ): d0b<Int>

    fun removeOfflineAccessByIds(
        entryIds: d0b<String>,
        includeNested: Boolean = true
    ): d0b<Int>

    fun removeOfflineAccessFromCollection(
        collections: Collection<FileCollection<*>>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun removeOfflineAccessFromCollectionByIds(
        collectionIds: d0b<Long>,
        includeNested: Boolean = true
    ): d0b<Int>

    fun monitorChanges(): d0b<OfflineAccessStateChange>

    /**
     * The helpers in OfflineAccessManagerKt treat every state except NOT_AVAILABLE as offline
     * accessible.
     */
    fun getOfflineState(fileId: String): OfflineAccessState
}
