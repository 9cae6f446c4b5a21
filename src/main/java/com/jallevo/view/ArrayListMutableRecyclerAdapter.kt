/*
 * Keeps an adapter's items in an ArrayList copy and applies new lists either directly or through a
 * DiffUtil diff. dispatchUpdate computes the diff on backgroundExecutor and hands the result to
 * setItems through mainThreadDispatcher. setItems swaps the list and tells the RecyclerView which
 * rows changed. A shared counter, diffOperationId, is bumped by every dispatchUpdate and setItems
 * call, so a diff whose id is no longer current is discarded at either stage. Updates to the same
 * instance, from an empty list or to an empty list skip diffing through quickUpdate.
 */
package com.jallevo.view

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.utils.AndroidExecutors
import com.jallevo.utils.Executors
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

public abstract class ArrayListMutableRecyclerAdapter<T, VH: RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T> = defaultDiffCallback(),
    private val backgroundExecutor: Executor = Executors.computation(),
    private val mainThreadDispatcher: Executor = AndroidExecutors.mainThread(),
): MutableRecyclerAdapter<T, VH>() {

    /**
     * Each update made through this class replaces the reference with a fresh ArrayList copy
     * instead of mutating it, so lists handed out earlier keep their contents.
     */
    var itemsList: List<T> = ArrayList()
    /**
     * Holds the id of the newest update; a pending diff compares its own id with this value to
     * learn whether it is stale.
     */
    private val diffOperationId = AtomicLong(0)

    // Handles identical lists and updates from or to an empty list without diffing.
    private fun quickUpdate(updatedItems: List<T>): Boolean {
        // Example: going from an empty list to three items gives notifyItemRangeInserted(0, 3),
        // and going from five items to none gives notifyItemRangeRemoved(0, 5). It returns false
        // only when both lists are non-empty and are different instances.
        return when {
            itemsList === updatedItems -> true
            itemsList.isEmpty() -> {
                updateInternalList(updatedItems)
                notifyItemRangeInserted(0, updatedItems.size)
                return true
            }

            updatedItems.isEmpty() -> {
                // The size is read before the swap, because afterwards itemsList is the empty
                // list.
                val itemCount = itemsList.size
                updateInternalList(updatedItems)
                notifyItemRangeRemoved(0, itemCount)
                return true
            }

            else -> false
        }
    }

    fun onItemsUpdated(items: List<T>){

    }

    private fun updateInternalList(newList: List<T>) {
        itemsList = ArrayList(newList)
    }

    override fun clearItems() {
        setItems(emptyList())
    }

    override fun dispatchUpdate(items: List<T>) {
        // Example: two calls in a row get ids 1 and 2; when the first background task runs, the
        // counter reads 2, so that task returns without diffing.
        val updateId = diffOperationId.incrementAndGet()
        if (quickUpdate(items)) {
            onItemsUpdated(items)
            return
        }

        // The diff is taken against the list as it is now, because itemsList may be replaced
        // before the background task runs.
        val capturedList = itemsList
        // The diff is computed in the background and dropped if a newer update was started meanwhile.
        backgroundExecutor.execute {
            if (diffOperationId.get() != updateId) {
                return@execute
            }

            val diffResult = DiffUtil.calculateDiff(DiffCallback(capturedList, items, diffCallback))
            mainThreadDispatcher.execute {
                // The id is checked again on the main thread, since a setItems or dispatchUpdate
                // call may have happened while the diff ran.
                if (diffOperationId.get() != updateId) {
                    return@execute
                }
                // setItems bumps the counter again and repeats the quickUpdate check before it
                // dispatches the diff.
                setItems(items, diffResult)
            }
        }
    }

    override fun getItem(position: Int): T {
        return itemsList[position]
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItems(): List<T> {
        // Wraps the current ArrayList; since updates swap in a new list, the returned view keeps
        // showing the items that were present at the time of this call.
        return Collections.unmodifiableList(itemsList)
    }

    override fun isEmpty(): Boolean {
        return itemsList.isEmpty()
    }

    override fun setItems(newItems: List<T>, diffResult: DiffUtil.DiffResult?) {
        // Bumping the id here makes any diff still in flight from dispatchUpdate stale, so a later
        // diff result cannot overwrite this direct set.
        diffOperationId.incrementAndGet()
        if (quickUpdate(newItems)) {
            onItemsUpdated(newItems)
            return
        }

        // Without a diff result, every row is redrawn through notifyDataSetChanged.
        if (diffResult != null) {
            updateInternalList(newItems)
            diffResult.dispatchUpdatesTo(this)
        } else {
            updateInternalList(newItems)
            notifyDataSetChanged()
        }
        onItemsUpdated(newItems)
    }

    /**
     * Adapts the item-level callback to DiffUtil's position-based Callback over two fixed lists; a
     * null element makes the !! throw a NullPointerException.
     */
    internal class DiffCallback<T>(
        private val oldList: List<T>,
        private val newList: List<T>,
        private val diffCallback: DiffUtil.ItemCallback<T>,
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return diffCallback.areItemsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return diffCallback.areContentsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size
    }

    protected companion object {
        /**
         * Compares items with equals for both identity and contents, so a changed item is reported
         * as a removal plus an insertion rather than as a change.
         */
        private fun <T> defaultDiffCallback(): DiffUtil.ItemCallback<T> {
            return object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                    return areItemsTheSame(oldItem, newItem)
                }
            }
        }
    }

}
