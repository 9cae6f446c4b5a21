package com.jallevo.view

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

public abstract class MutableRecyclerAdapter<T, VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>() {

    /**
     * Updates the items of this adapter and dispatches the update events to the underlying [RecyclerView].
     *
     * @param newItems The new items to replace the current ones.
     * @param diffResult The result of the diffing operation. If provided, changes will be dispatched
     * accordingly.
     */
    public abstract fun setItems(newItems: List<T>, diffResult: DiffUtil.DiffResult? = null)

    /**
     * No diff result is passed here, so the implementation works out the changes from the new list
     * itself.
     */
    public abstract fun dispatchUpdate(newItems: List<T>)

    public abstract fun getItems(): List<T>

    public abstract fun getItem(position: Int): T

    /**
     * Redeclared abstract so subclasses must derive the count from their own item list.
     */
    public abstract override fun getItemCount(): Int

    public abstract fun isEmpty(): Boolean

    public abstract fun clearItems()

}
