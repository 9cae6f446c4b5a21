package com.jallevo.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

abstract class MutableRecyclerAdapter<T : Any, VH : RecyclerView.ViewHolder>() : RecyclerView.Adapter<VH>() {

    abstract fun getItems(): List<T>

    abstract fun getItem(position: Int): T

    abstract fun clearItems()

    /**
     * diffResult defaults to null, so callers may replace the list without a precomputed diff.
     */
    abstract fun setItems(newItems: List<T>, diffResult: DiffUtil.DiffResult? = null)

    abstract fun dispatchUpdate(newItems: List<T>)

    abstract fun isEmpty(): Boolean

    abstract override fun getItemCount(): Int

    /**
     * Told once the items of an update are in place.
     */
    fun interface OnUpdateCallback {
        fun onUpdated(adapter: MutableRecyclerAdapter<*, *>)
    }

    /**
     * The older callers' form: puts the items in place at once, then tells the callback.
     */
    open fun dispatchUpdate(newItems: List<T>, callback: OnUpdateCallback) {
        setItems(newItems, null)
        callback.onUpdated(this)
    }
}
