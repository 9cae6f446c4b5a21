/*
 * Keeps a holder's item views in step with a shared Selection. Enabling or disabling selection, or
 * any outside selection change, refreshes the holder's whole item range, while a toggle made
 * through this controller refreshes only the toggled position. Both listeners are tied to the
 * given lifecycle owner.
 */
package com.jallevo.ui.selection

import androidx.lifecycle.LifecycleOwner

class SelectableItemsHolderController<in T>(
        lifecycleOwner: LifecycleOwner,
        private val selectableItemsHolder: SelectableItemsHolder<T>
) {
    /**
     * Set just before this controller changes an item, so the next selection-changed callback
     * skips the full refresh and only clears the flag.
     */
    private var isSelfSelection: Boolean = false

    private val selection: Selection<T> = selectableItemsHolder.selection
    private val selectionStateListener: Selection.OnSelectionStateChangedListener
    private val selectionChangedListener: Selection.OnSelectionChangedListener


    init {
        selectionStateListener = Selection.OnSelectionStateChangedListener {
            selectableItemsHolder.selectableItemCount
                    .takeIf { itemsCount ->
                        itemsCount > 0
                    }?.run {
                        selectableItemsHolder.notifyItemSelectionChanged(0, this)
                    }
        }
        selectionChangedListener = Selection.OnSelectionChangedListener {
            if (!isSelfSelection) {
                if (selectableItemsHolder.selectableItemCount > 0) {
                    selectableItemsHolder.notifyItemSelectionChanged(0, selectableItemsHolder.selectableItemCount)
                }
            } else {
                isSelfSelection = false
            }
        }
        selection.addOnSelectionStateChangedListener(lifecycleOwner, selectionStateListener)
        // Each listener runs once right after registration, so the holder reflects the selection
        // as it stands at creation.
        selectionStateListener.onSelectionStateChanged(selection.isEnabled)
        selection.addOnSelectionChangedListener(lifecycleOwner, selectionChangedListener)
        selectionChangedListener.onSelectionChanged()
    }

    fun setSelectionEnabled(enable: Boolean) {
        selection.isEnabled = enable
    }

    /**
     * The default argument flips the item's current state and calls getItem(position)!! even when
     * selection is disabled.
     */
    fun toggleItemSelection(position: Int,
                            selected: Boolean = !selection.isSelected(selectableItemsHolder.getItem(position)!!)) {
        if (selection.isEnabled) {
            val item = selectableItemsHolder.getItem(position)!!
            isSelfSelection = true
            if (selection.setSelected(item, selected)) {
                selectableItemsHolder.notifyItemSelectionChanged(position)
            } else {
                isSelfSelection = false
            }
        }
    }
}
