package com.jallevo.compose

import com.jallevo.selection.Selection

/** Compose-facing state of a selection: the selection itself and values derived from it. */
interface SelectionState<T, S : Selection<out T>> {
    val selection: S
    val selectionActive: Boolean
    val selectionCount: Int
    val allSelected: Boolean
}
