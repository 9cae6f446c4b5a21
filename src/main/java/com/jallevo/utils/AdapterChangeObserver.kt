package com.jallevo.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands every change of an adapter to [callback] as one call: the kind of change, its start
 * position and item count, the target position of a move, and the payload of an item change.
 * A whole-data-set change comes as [Type.CHANGE] with start 0 and an unknown count; positions
 * that do not apply are [RecyclerView.NO_POSITION].
 */
class AdapterChangeObserver(
    private val callback: (type: Type, start: Int, count: Int, to: Int, payload: Any?) -> Unit
) : RecyclerView.AdapterDataObserver() {

    enum class Type {
        CHANGE,
        INSERT,
        REMOVE,
        MOVE
    }

    override fun onChanged() {
        callback(Type.CHANGE, 0, RecyclerView.NO_POSITION, RecyclerView.NO_POSITION, null)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        callback(Type.CHANGE, positionStart, itemCount, RecyclerView.NO_POSITION, null)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        callback(Type.CHANGE, positionStart, itemCount, RecyclerView.NO_POSITION, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        callback(Type.INSERT, positionStart, itemCount, RecyclerView.NO_POSITION, null)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        callback(Type.REMOVE, positionStart, itemCount, RecyclerView.NO_POSITION, null)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        callback(Type.MOVE, fromPosition, itemCount, toPosition, null)
    }
}
