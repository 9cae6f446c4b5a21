/*
 * Keeps track of which element groups have every one of their items selected, and publishes that
 * set through selectedGroups. startTracking maps each non-null item to the group whose position
 * range covers it, then rebuilds the per-group selected counts. After that, single-item selection
 * callbacks adjust the counts one at a time, and the end of a bulk selection rebuilds them in
 * full. A group counts as selected when its selected-item count equals its elementCount.
 */
package com.jallevo.ui.selection

import com.jallevo.dataset.ElementGroup
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class GroupSelectionTracker<T : DetailedCloudEntry>(private val selection: ObservingDetailedCloudEntrySelection<T>) {

    /**
     * Null until startTracking runs; while it is null, item callbacks are ignored and no group is
     * reported selected.
     */
    private var currentGroups: List<ElementGroup>? = null

    private val _selectedGroups = MutableStateFlow<Set<ElementGroup>>(emptySet())

    val selectedGroups: StateFlow<Set<ElementGroup>> = _selectedGroups.asStateFlow()

    private var currentItems: List<T?> = emptyList()

    private var itemToGroupIndex: Map<T, Int> = emptyMap()

    /**
     * Selected items paired with their position in the previous list, kept until
     * verifySelectedPositions can decide whether they left the data.
     */
    private var selectedItemsToVerify = mapOf<T, Int>()

    /**
     * Keyed by group index; each value is how many items of that group are currently selected.
     */
    private var selectedCountPerGroup = mutableMapOf<Int, Int>()

    init {
        selection.setOnItemChanged(::onItemSelectionChanged)
        // After a bulk selection ends, the counts and the published set are rebuilt from the
        // current selection rather than adjusted per item.
        selection.setOnBulkSelectionEnded {
            selectedCountPerGroup = buildSelectedCountPerGroup(itemToGroupIndex)
            _selectedGroups.value = computeSelectedGroups()
        }
    }

    // Maps each currently selected item to its position in the current item list.
    private fun buildSelectedPositions(): Map<T, Int> = currentItems.withIndex()
            .mapNotNull { (index, entry) ->
                entry?.takeIf { selection.isSelected(it) }?.let { it to index }
            }.toMap()


    private fun computeSelectedGroups(): Set<ElementGroup> {
        if (selection.selectionCount() == 0) return emptySet()
        return currentGroups
                ?.mapIndexedNotNullTo(hashSetOf()) { groupIndex, group: ElementGroup ->
                    group
                            .takeIf { isGroupSelected(group, groupIndex) }
                }
                ?: hashSetOf()
    }

    /**
     * The looked-up value is the item's group index; items outside every group, or changes
     * arriving before groups are known, are ignored.
     */
    private fun onItemSelectionChanged(item: T, isSelected: Boolean) {
        val itemIndex = itemToGroupIndex[item] ?: return
        val groups = currentGroups ?: return
        val group = groups.getOrNull(itemIndex) ?: return
        // Deselecting any item means its group can no longer be full, so the group is dropped
        // without checking the count.
        if (!isSelected) {
            val selectedCount = selectedCountPerGroup[itemIndex] ?: 0
            selectedCountPerGroup[itemIndex] = selectedCount - 1
            _selectedGroups.value = _selectedGroups.value - group
            return
        }

        val selectedCount = selectedCountPerGroup[itemIndex] ?: 0
        selectedCountPerGroup[itemIndex] = selectedCount + 1
        // Example: for a group with elementCount 3, selecting its third item raises the count from
        // 2 to 3, so the group is added.
        if (isGroupSelected(group, itemIndex)) {
            _selectedGroups.value = _selectedGroups.value + group
        }
    }

    /**
     * Returns items that are still selected but absent from the new list, so the caller can
     * deselect them; resolved entries leave selectedItemsToVerify, while entries waiting on a
     * placeholder stay for the next call.
     */
    private fun verifySelectedPositions(items: List<T?>): List<T> {
        if (selectedItemsToVerify.isEmpty()) return emptyList()

        val itemsSet = items.filterNotNull().toHashSet()
        val result = mutableListOf<T>()
        val selectedItemsVerified = mutableSetOf<T>()
        for ((item, previousPosition) in selectedItemsToVerify) {
            if (!selection.isSelected(item)) {
                // Item is no longer selected.
                selectedItemsVerified += item
                continue
            }
            if (itemsSet.contains(item)) { // Item is still present in the list
                selectedItemsVerified += item
                continue
            }

            if (previousPosition < items.size && items[previousPosition] == null) {
                // The previous position holds a placeholder, so the item is checked again later.
                continue
            }
            result.add(item)
            selectedItemsVerified += item
        }
        selectedItemsToVerify -= selectedItemsVerified
        return result
    }


    /**
     * The binary search needs groups ordered by startPosition with non-overlapping ranges.
     * Example: with groups (start 0, count 3) and (start 3, count 2), index 4 compares -1 against
     * the first group and 0 against the second, giving group index 1. Null entries and positions
     * outside every group get no entry.
     */
    internal fun buildItemToGroupIndex(groups: List<ElementGroup>?, items: List<T?>): Map<T, Int> {
        if (groups == null) return emptyMap()
        return items.mapIndexed { index, detailedCloudEntry: T? ->
            detailedCloudEntry ?: return@mapIndexed null
            val groupIndex = groups.binarySearch { group: ElementGroup ->
                if (index < group.startPosition) {
                    1
                } else if (index >= (group.startPosition + group.elementCount)) {
                    -1
                } else {
                    0
                }
            }
            if (groupIndex >= 0) {
                (detailedCloudEntry to groupIndex)
            } else null
        }.filterNotNull().toMap()
    }

    internal fun buildSelectedCountPerGroup(itemToGroupIndex: Map<T, Int>): MutableMap<Int, Int> {
        return buildMap<Int, Int> {
            itemToGroupIndex.forEach { (item, groupIndex) ->
                if (selection.isSelected(item)) {
                    put(groupIndex, (get(groupIndex) ?: 0) + 1)
                }
            }
        }.toMutableMap()
    }

    /**
     * Only an exact match with elementCount counts as selected.
     */
    internal fun isGroupSelected(group: ElementGroup, groupIndex: Int): Boolean {
        val selectedCount = selectedCountPerGroup.getOrDefault(groupIndex, 0)
        return selectedCount == group.elementCount
    }

    /**
     * The index map is built on the default dispatcher, and every field update then happens on the
     * main dispatcher.
     */
    suspend fun startTracking(groups: List<ElementGroup>, items: List<T?>) {
        val newItemToGroupIndex = withContext(Dispatchers.Default) {
            buildItemToGroupIndex(groups, items)
        }
        withContext(Dispatchers.Main) {
            currentGroups = groups
            // Must run before currentItems is replaced, because it records each selected item's
            // position in the old list.
            val selectedPositions = buildSelectedPositions()
            selectedItemsToVerify += selectedPositions
            currentItems = items
            itemToGroupIndex = newItemToGroupIndex
            selectedCountPerGroup = buildSelectedCountPerGroup(newItemToGroupIndex)
            // Runs after the counts are rebuilt; missing items are deselected in one bulk
            // operation whose end callback recomputes the groups, so the direct recompute is
            // needed only when nothing is removed.
            val verifiedPositions = verifySelectedPositions(items)
            if (verifiedPositions.isNotEmpty()) {
                selection.beginBulkSelection()
                selection.removeAll(verifiedPositions.toSet())
                selection.endBulkSelection()
            } else {
                _selectedGroups.value = computeSelectedGroups()
            }
        }
    }
}
