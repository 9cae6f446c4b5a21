@file:JvmName("GroupSelectionActionsKt")

package com.jallevo.ui.gallery

import androidx.paging.compose.LazyPagingItems
import com.jallevo.dataset.ElementGroup
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.util.GroupLazyPagingItems

// Kotlin form of GroupSelectionActionsKt.java (Kotlin screens call these as top-level functions).
// A group covers positions from its start position up to start plus element count. Only positions
// below the loaded item count that hold a non-null item are ever added, removed or checked.

private const val MAX_GROUP_SELECTION_SIZE = 5000

/**
 * Also false when the data set has no groups, or this group is not among them, even if its
 * items are loaded.
 */
internal fun isGroupSelectable(
    dataSet: FilePagingDataSet<*>,
    group: ElementGroup,
    pagedItems: LazyPagingItems<DetailedCloudEntry>,
): Boolean {
    val groups = dataSet.groups
    return if (groups != null && groups.contains(group)) {
        isGroupFullyLoaded(group, pagedItems.itemCount, pagedItems::peek)
    } else {
        false
    }
}

/**
 * With no loaded items this changes nothing.
 */
fun toggleGroupSelection(
    group: ElementGroup,
    pagedItems: LazyPagingItems<DetailedCloudEntry>,
    selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
) {
    val groupItems = loadedGroupItems(group, pagedItems.itemCount, pagedItems::peek)
    if (groupItems.isNotEmpty()) {
        if (groupItems.all { selection.isSelected(it) }) {
            selection.removeAll(groupItems.toSet())
        } else {
            selection.addAll(groupItems)
        }
    } else {
        selection.addAll(groupItems)
    }
}

fun isGroupSelectable(group: ElementGroup, pagedItems: GroupLazyPagingItems<out DetailedCloudEntry>): Boolean =
    isGroupFullyLoaded(group, pagedItems.itemCount, pagedItems::peek)

/**
 * Unlike the other overload, this one turns selection on first. It does so only when at least
 * one item is loaded, so an empty group leaves the selection mode as it was.
 */
fun toggleGroupSelection(
    group: ElementGroup,
    pagedItems: GroupLazyPagingItems<out DetailedCloudEntry>,
    selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
) {
    val groupItems = loadedGroupItems(group, pagedItems.itemCount, pagedItems::peek)
    if (groupItems.isNotEmpty()) {
        if (!selection.isEnabled) {
            selection.isEnabled = true
        }
        // Items are removed only when every loaded item is already selected. A single
        // unselected item makes the whole group be added, so a partly selected group becomes
        // fully selected.
        if (groupItems.all { selection.isSelected(it) }) {
            selection.removeAll(groupItems.toSet())
        } else {
            selection.addAll(groupItems)
        }
    }
}

/**
 * True only when every position of the group is below precedingItems and holds a non-null item.
 * Groups of 5000 elements or more are never reported fully loaded.
 */
private fun isGroupFullyLoaded(group: ElementGroup, precedingItems: Int, itemAt: (Int) -> Any?): Boolean =
    group.elementCount < MAX_GROUP_SELECTION_SIZE &&
            (group.startPosition until group.startPosition + group.elementCount).all { position ->
                position >= 0 && position < precedingItems && itemAt(position) != null
            }

/**
 * True only when at least one item is loaded and every loaded item is selected. Unloaded items
 * are ignored, so a group with only some items loaded can read as selected.
 */
fun isGroupSelected(
    group: ElementGroup,
    pagedItems: GroupLazyPagingItems<out DetailedCloudEntry>,
    selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
): Boolean {
    val groupItems = loadedGroupItems(group, pagedItems.itemCount, pagedItems::peek)
    return groupItems.isNotEmpty() && groupItems.all { selection.isSelected(it) }
}

/**
 * Returns loaded items in position order. Positions below 0 or at or above precedingItems are
 * skipped, and so are null items.
 */
private fun <T> loadedGroupItems(group: ElementGroup, precedingItems: Int, itemAt: (Int) -> T?): List<T> =
    (group.startPosition until group.startPosition + group.elementCount).mapNotNull { position ->
        if (position >= 0 && position < precedingItems) itemAt(position) else null
    }

/**
 * Adds only loaded items. Nothing is removed, and whether selection is enabled is left as it
 * was.
 */
fun selectAllGroupItems(
    group: ElementGroup,
    pagedItems: LazyPagingItems<DetailedCloudEntry>,
    selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
) {
    selection.addAll(loadedGroupItems(group, pagedItems.itemCount, pagedItems::peek))
}
