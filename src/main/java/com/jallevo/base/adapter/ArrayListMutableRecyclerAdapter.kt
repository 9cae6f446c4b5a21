/*
 * A RecyclerView adapter that keeps its own copy of the items and replaces it either at once or
 * after a DiffUtil diff. The diff is computed on a background executor and applied on the main
 * thread. dispatchUpdate and setItems both bump a shared AtomicLong, and a background diff is
 * applied only if its id is still current, so only the latest update wins. quickUpdate handles the
 * same instance, an empty old list and an empty new list without any diff. Subclasses hook
 * onItemsUpdated to react after each replacement.
 */
package com.jallevo.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.utils.AndroidExecutors
import com.jallevo.utils.Executors
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

public abstract class ArrayListMutableRecyclerAdapter<T: Any, VH: RecyclerView.ViewHolder> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<T> = defaultDiffCallback(),
    backgroundExecutor: Executor = Executors.computation(),
    mainThreadDispatcher: Executor = AndroidExecutors.mainThread()
) : MutableRecyclerAdapter<T, VH>() {

    /**
     * updateInternalList swaps in a new ArrayList instead of mutating this one, so a list captured
     * by a pending diff never changes underneath it.
     */
    public var itemsList: List<T> = ArrayList()

    private val diffCallback: DiffUtil.ItemCallback<T> = diffCallback
    private val backgroundExecutor: Executor = backgroundExecutor
    private val mainThreadDispatcher: Executor = mainThreadDispatcher
    /**
     * Generation counter: every update increments it, and work tagged with an older value is
     * dropped.
     */
    private val diffOperationId: AtomicLong = AtomicLong(0)

    override fun clearItems() {
        setItems(emptyList(), null)
    }

    override fun getItem(position: Int): T {
        return itemsList[position]
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItems(): List<T> {
        return Collections.unmodifiableList(itemsList)
    }

    override fun isEmpty(): Boolean {
        return itemsList.isEmpty()
    }

    override fun dispatchUpdate(items: List<T>) {
        // Example: dispatchUpdate(A) takes id 1, then dispatchUpdate(B) takes id 2 before A's diff
        // finishes; A's posted result sees 2 != 1 and is discarded.
        val operationId = diffOperationId.incrementAndGet()
        if (quickUpdate(items)) {
            onItemsUpdated(items as List<T>)
        } else {
            val currentList: List<T> = itemsList
            backgroundExecutor.execute {
                // Checked before diffing to skip stale work, and again on the main thread because
                // a newer update may arrive while the diff runs.
                if (diffOperationId.get() == operationId) {
                    val diffResult = DiffUtil.calculateDiff(
                        DiffCallback<T>(
                            currentList,
                            items as List<T>,
                            diffCallback
                        )
                    )
                    mainThreadDispatcher.execute {
                        if (diffOperationId.get() == operationId) {
                            // setItems bumps the counter again, which invalidates any other diff
                            // still in flight.
                            setItems(items, diffResult)
                        }
                    }
                }
            }
        }
    }

    override fun setItems(
        newItems: List<T>,
        diffResult: DiffUtil.DiffResult?
    ) {
        // A direct call also invalidates pending background diffs, so a late diff cannot overwrite
        // these items.
        diffOperationId.incrementAndGet()
        if (quickUpdate(newItems)) {
            onItemsUpdated(newItems as List<T>)
        } else {
            // Without a diff the whole list is refreshed; clearItems passes null, but its empty
            // list is already handled by quickUpdate.
            if (diffResult == null) {
                updateInternalList(newItems)
                notifyDataSetChanged()
            } else {
                updateInternalList(newItems)
                diffResult.dispatchUpdatesTo(this)
            }
            onItemsUpdated(newItems as List<T>)
        }
    }

    public open fun onItemsUpdated(div: List<T>) {
    }

    /**
     * Returns true when no diff is needed. Example: old size 0, new size 5 gives an insert of 5 at
     * position 0. Passing the exact same instance changes nothing and sends no notification. Two
     * distinct empty lists insert a range of 0.
     */
    private fun quickUpdate(newItems: List<T>): Boolean {
        var doQuickUpdate = true
        if (itemsList !== newItems) {
            if (itemsList.isEmpty()) {
                updateInternalList(newItems)
                notifyItemRangeInserted(0, newItems.size)
            } else if (newItems.isEmpty()) {
                val previousSize = itemsList.size
                updateInternalList(newItems)
                notifyItemRangeRemoved(0, previousSize)
            } else {
                doQuickUpdate = false
            }
        }
        return doQuickUpdate
    }

    private fun updateInternalList(list: List<T>) {
        itemsList = ArrayList(list)
    }

    /**
     * Adapts the two lists and the item callback to DiffUtil.Callback by looking items up by
     * index.
     */
    class DiffCallback<T: Any> constructor(
        oldList: List<T>, newList: List<T>,
        diffCallback: DiffUtil.ItemCallback<T>
    ) : DiffUtil.Callback() {

        private val oldList: List<T>
        private val newList: List<T>
        private val diffCallback: DiffUtil.ItemCallback<T>

        init {
            this.oldList = oldList
            this.newList = newList
            this.diffCallback = diffCallback
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return diffCallback.areItemsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return diffCallback.areContentsTheSame(oldItem, newItem)
        }
    }

    public companion object {
        /**
         * Uses equals for both item identity and contents, so a changed item is reported as a
         * removal plus an insertion rather than a change.
         */
        private fun <T: Any> defaultDiffCallback(): DiffUtil.ItemCallback<T> {
            return object : DiffUtil.ItemCallback<T>() {

                override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                    return areItemsTheSame(oldItem, newItem)
                }
            }
        }
    }
}
