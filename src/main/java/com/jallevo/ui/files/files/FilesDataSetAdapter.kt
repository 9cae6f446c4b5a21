package com.jallevo.ui.files.files

import androidx.recyclerview.widget.RecyclerView

/**
 * Nothing is dispatched when the adapter has no items.
 */
fun RecyclerView.Adapter<*>.notifyAllItemsChanged(payload: Any? = null) {
    val count = itemCount
    if (count > 0) {
        notifyItemRangeChanged(0, count, payload)
    }
}
