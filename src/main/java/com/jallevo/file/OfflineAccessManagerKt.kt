/*
 * Kotlin extensions on OfflineAccessManager that create an OperationScope per call or wrap a
 * single id, plus boolean checks built on getOfflineState. The JvmName sets the Java class that
 * holds these top-level functions.
 */
@file:JvmName("OfflineAccessManagerKt")

package com.jallevo.file

import com.jallevo.utils.OperationScopes
import rx.Observable

fun OfflineAccessManager.addOfflineAccess(entries: Collection<CloudEntry>, includeNested: Boolean = true): Int =
    OperationScopes.create().use { scope -> addOfflineAccess(entries, includeNested, scope) }

fun OfflineAccessManager.addOfflineAccessToCollection(
    entries: Collection<FileCollection<*>>,
    includeNested: Boolean = true
): Int =
    OperationScopes.create().use { scope -> addOfflineAccessToCollection(entries, includeNested, scope) }

fun OfflineAccessManager.removeOfflineAccess(entries: Collection<CloudEntry>, includeNested: Boolean = true): Int =
    OperationScopes.create().use { scope -> removeOfflineAccess(entries, includeNested, scope) }

fun OfflineAccessManager.removeOfflineAccessById(entryId: String, includeNested: Boolean = true): Observable<Int> =
    removeOfflineAccessByIds(Observable.just(entryId), includeNested)

fun OfflineAccessManager.removeOfflineAccessFromCollection(
    entries: Collection<FileCollection<*>>,
    includeNested: Boolean = true
): Int =
    OperationScopes.create().use { scope -> removeOfflineAccessFromCollection(entries, includeNested, scope) }

fun OfflineAccessManager.updateOfflineContent(files: Collection<CloudEntry>): Int =
    OperationScopes.create().use { scope -> updateOfflineContent(files, scope) }

fun OfflineAccessManager.parentIsOfflineAccessible(target: CloudEntry): Boolean =
    getOfflineState(CloudEntryUtils.getFolderAsId(target.parentFolderId)) != OfflineAccessState.NOT_AVAILABLE

fun OfflineAccessManager.isOfflineAccessible(target: CloudEntry): Boolean =
    getOfflineState(target.id) != OfflineAccessState.NOT_AVAILABLE

fun OfflineAccessManager.isOfflineAccessible(collection: FileCollection<*>): Boolean =
    getOfflineState(CloudEntryUtils.getAsFileCollectionId(collection.id)) != OfflineAccessState.NOT_AVAILABLE
