/*
 * Declares operations to mark cloud entries and file collections for offline access, remove that
 * access, refresh offline copies, and watch or query offline state. Entry operations come in three
 * forms: a blocking one that takes a Collection and an OperationScope and returns an Int, one that
 * takes an Observable of entries, and one that takes an Observable of String ids. Collection
 * operations have only the blocking form and an Observable of Long ids.
 */
package com.jallevo.file

import com.jallevo.utils.OperationScope
import rx.Observable

/**
 * An interface for managing files and folders offline access
 */
interface OfflineAccessManager: OfflineAccessStorageStateProvider {

    /**
     * With the default includeNested of true, nested entries are included unless the caller passes
     * false.
     */
    fun addOfflineAccess(
        entries: Collection<CloudEntry>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun addOfflineAccess(
        entries: Observable<out CloudEntry>,
        includeNested: Boolean = true
    ): Observable<Int>

    fun addOfflineAccessIds(
        entryIds: Observable<String>,
        includeNested: Boolean = true
    ): Observable<Int>

    fun addOfflineAccessToCollection(
        collections: Collection<FileCollection<*>>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun addOfflineAccessToCollectionByIds(
        collectionIds: Observable<Long>,
        includeNested: Boolean = true
    ): Observable<Int>

    fun updateOfflineContent(files: Collection<CloudEntry>, scope: OperationScope): Int

    fun updateOfflineContent(files: Observable<out CloudEntry>): Observable<Int>

    fun updateOfflineContentByIds(entryIds: Observable<String>): Observable<Int>

    fun removeOfflineAccess(
        entries: Collection<CloudEntry>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun removeOfflineAccess(
        entries: Observable<out CloudEntry>,
        includeNested: Boolean = true
    ): Observable<Int>

    fun removeOfflineAccessByIds(
        entryIds: Observable<String>,
        includeNested: Boolean = true
    ): Observable<Int>

    fun removeOfflineAccessFromCollection(
        collections: Collection<FileCollection<*>>,
        includeNested: Boolean = true,
        scope: OperationScope
    ): Int

    fun removeOfflineAccessFromCollectionByIds(
        collectionIds: Observable<Long>,
        includeNested: Boolean = true
    ): Observable<Int>

    /**
     * Emits an OfflineAccessStateChange carrying the new state and the affected entries and
     * collections.
     */
    fun monitorChanges(): Observable<OfflineAccessStateChange>

    /**
     * Keyed by String id, so folder and collection ids must be converted first, as the extension
     * helpers do.
     */
    fun getOfflineState(fileId: String): OfflineAccessState
}
