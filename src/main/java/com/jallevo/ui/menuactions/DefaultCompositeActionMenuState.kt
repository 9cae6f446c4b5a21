/*
 * Merges several child menu states into one: items are concatenated in child order, each item id
 * maps to the single child that owns it, and per-item calls are routed to that child. Groups of
 * grouped children are numbered consecutively by recording each such child's first global group
 * index. Listeners are added to every child during construction, so change and click-handled
 * events from any child are re-emitted to this composite's listeners.
 */
package com.jallevo.ui.menuactions

import com.jallevo.utils.CallableListenerHolder
import androidx.collection.MutableScatterMap
import androidx.collection.SparseArrayCompat
import androidx.collection.mutableScatterMapOf

/**
 * Default implementation for [CompositeActionMenuState].
 *
 * The group related functions, such as [getGroup],[getGroupIndex], are allowed when at least one
 * of the child states is a [GroupableActionMenuState] and has a [GroupableActionMenuState.getGroupCount]
 * bigger than 0.
 */
private class DefaultCompositeActionMenuState(
    private val states: List<ActionMenuState>,
) : CompositeActionMenuState, GroupableActionMenuState {

    override fun getStates(): List<ActionMenuState> = states

    /**
     * Children's events are re-emitted through these holders, so listeners added here hear about
     * every child.
     */
    override val onChangeListeners: CallableListenerHolder<((ActionMenuState) -> Unit)> = CallableListenerHolder()
    override val onItemClickHandledListeners: CallableListenerHolder<((ActionMenuItem, Boolean) -> Unit)> =
        CallableListenerHolder()

    // Each item id can only be used in one of the child states
    private val itemIdToStateIndex: MutableScatterMap<Any, Int>

    // Index offset of states with groups must be preserved when accessing a group
    private val groupIndexOffsetToActionState: SparseArrayCompat<GroupableActionMenuState>

    // Keep track of information index of states with groups in order to access groups
    private val stateIndicesWithGroups: MutableList<Int>

    /**
     * Copy of all children's items taken at construction; later changes to a child's item list are
     * not reflected.
     */
    override val items: List<ActionMenuItem>
    private val groupCount: Int

    override fun getGroupCount(): Int = groupCount

    init {
        require(states.isNotEmpty())

        val itemIdToStateIndex = mutableScatterMapOf<Any, Int>()
        val groupIndexOffsetToActionState = SparseArrayCompat<GroupableActionMenuState>(states.size)
        var groupIndexOffset = 0
        val stateIndicesWithGroups = ArrayList<Int>()
        val items: MutableList<ActionMenuItem> = ArrayList()
        // Passes the composite itself, not the reporting child, so listeners always see the merged
        // state.
        val stateChangeListener: (ActionMenuState) -> Unit = {
            for (listener in onChangeListeners) {
                listener(this)
            }
        }
        val onItemClickHandledListener: (ActionMenuItem, Boolean) -> Unit = { item, success ->
            for (listener in onItemClickHandledListeners) {
                listener(item, success)
            }
        }

        states.forEachIndexed { index, state ->
            for (item in state.items) {
                // put returns the earlier owner's index when an id repeats, so a duplicate id
                // within or across children fails construction.
                itemIdToStateIndex.put(item.id, index)?.let { collidingIndex ->
                    throw IllegalArgumentException(
                        "Item id ${item.id} for item [$item] in $state already used in $collidingIndex."
                    )
                }
            }

            // Each grouped child is keyed by its first global group index. Example: children A (2
            // groups), B (none), C (3 groups) give keys 0→A and 2→C, stateIndicesWithGroups [0, 2]
            // and groupCount 5. Offsets rise strictly, so keys are ascending in child order.
            if (state is GroupableActionMenuState && state.groupCount > 0) {
                stateIndicesWithGroups.add(index)
                groupIndexOffsetToActionState.put(groupIndexOffset, state)
                groupIndexOffset += state.groupCount
            }

            items.addAll(state.items)
            state.onChangeListeners.add(stateChangeListener)
            state.onItemClickHandledListeners.add(onItemClickHandledListener)
        }

        this.itemIdToStateIndex = itemIdToStateIndex
        this.groupCount = groupIndexOffset
        this.groupIndexOffsetToActionState = groupIndexOffsetToActionState
        this.stateIndicesWithGroups = stateIndicesWithGroups
        this.items = items.toList()
    }

    /**
     * Finds the largest recorded offset not above groupIndex. A miss from indexOfKey's binary
     * search is -(insertion point) - 1, so -exactIndex - 2 is the position of the key just before
     * it. With keys [0, 2], index 3 misses with -3, giving position 1 and offset 2.
     */
    private fun getGroupOffset(groupIndex: Int): Int {
        if (groupIndex < 0 || groupIndex >= groupCount) {
            throw IllegalArgumentException("Invalid group index `$groupIndex`.")
        }

        val exactIndex = groupIndexOffsetToActionState.indexOfKey(groupIndex)

        return if (exactIndex >= 0) {
            groupIndexOffsetToActionState.keyAt(exactIndex)
        } else {
            groupIndexOffsetToActionState.keyAt(-exactIndex - 2)
        }
    }

    /**
     * Both collections are filled in child order, so the position of stateIndex among grouped
     * children is also its key's position; stateIndex 2 in the example sits at position 1, offset
     * 2.
     */
    private fun getGroupOffsetForState(stateIndex: Int): Int {
        val indexedOfStateIndex = stateIndicesWithGroups.binarySearch(stateIndex)

        if (indexedOfStateIndex < 0) {
            throw IllegalStateException("State at index `$stateIndex` does not have groups.")
        }

        return groupIndexOffsetToActionState.keyAt(indexedOfStateIndex)
    }

    private fun getStateIndex(itemId: Any): Int {
        return itemIdToStateIndex.get(itemId)
            ?: throw java.lang.IllegalArgumentException("Unknown item id $itemId.")
    }

    override fun contains(id: Any): Boolean {
        return itemIdToStateIndex.containsKey(id)
    }

    /**
     * An unknown id throws IllegalArgumentException from getStateIndex rather than returning null.
     */
    override fun get(id: Any): ActionMenuItem? {
        return getState(id)[id]
    }

    override fun getGroup(groupIndex: Int): Group {
        checkHasGroups()

        val groupOffset = getGroupOffset(groupIndex)

        // The offset is always an existing key, and the remainder is the child's local group
        // index.
        return groupIndexOffsetToActionState.get(groupOffset)!!.getGroup(groupIndex - groupOffset)
    }

    override fun getGroupIndex(itemId: Any): Int {
        checkHasGroups()

        val stateIndex = getStateIndex(itemId)
        val state = states[stateIndex]

        // Local indices are shifted by the child's offset; -1 from the child, or a child without
        // groups, yields -1. An item in C's local group 1 gets 2 + 1 = 3.
        return if (state.groupCount > 0) {
            val groupIndex = (state as GroupableActionMenuState).getGroupIndex(itemId)
            if (groupIndex == -1) {
                groupIndex
            } else {
                val groupOffset = getGroupOffsetForState(stateIndex)
                groupOffset + groupIndex
            }
        } else {
            -1
        }
    }

    override fun getGroupSize(groupIndex: Int): Int {
        checkHasGroups()

        val groupOffset = getGroupOffset(groupIndex)

        return groupIndexOffsetToActionState.get(groupOffset)!!.getGroupSize(groupIndex - groupOffset)
    }

    override fun getState(itemId: Any): ActionMenuState {
        return states[getStateIndex(itemId)]
    }

    override fun handleItemClick(id: Any): Boolean {
        return getState(id).handleItemClick(id)
    }

    override fun invalidate() {
        for (state in states) {
            state.invalidate()
        }
    }

    override fun isEnabled(id: Any): Boolean {
        return getState(id).isEnabled(id)
    }

    override fun isVisible(id: Any): Boolean {
        return getState(id).isVisible(id)
    }
}
