package com.jallevo.subscriptions

import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.OfflineAccessManager
import com.jallevo.file.OfflineAccessState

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
