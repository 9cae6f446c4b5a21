/*
 * Compares items of two index-addressed data sets by position and adapts those comparisons to
 * DiffUtil.Callback or Differ.Callback, optionally limited to a sub-range of each set. The two
 * adapter functions first check the ranges against totalItemCount. They then return an object
 * whose list sizes are fixed when it is created and whose index arguments are shifted by each
 * range's start before reaching the subclass's methods. wrapItemCallback builds an implementation
 * from a per-item DiffUtil.ItemCallback, handling null entries itself before it delegates.
 */
package com.jallevo.dataset

import androidx.recyclerview.widget.DiffUtil
import com.jallevo.utils.Differ
import kotlin.math.max

/**
 * Subclasses receive both whole data sets plus an index into each, rather than single items, when
 * deciding identity and content equality.
 */
public abstract class IndexBasedDataSetCallback<T : IndexBasedDataHolder<*>> {

    public abstract fun areItemsTheSame(
        oldDataSet: T, newDataSet: T, oldIndex: Int, newIndex: Int,
    ): Boolean

    public abstract fun areContentsTheSame(
        oldDataSet: T, newDataSet: T, oldIndex: Int, newIndex: Int,
    ): Boolean

    /**
     * Returns null by default, which DiffUtil treats as no partial-update payload for a changed
     * item.
     */
    public open fun getChangePayload(
        oldDataSet: T, newDataSet: T, oldIndex: Int, newIndex: Int,
    ): Any? = null

    public companion object {

        // Callback positions are relative to the start of each range.
        @JvmStatic
        @JvmOverloads
        public fun <T : IndexBasedDataHolder<*>> IndexBasedDataSetCallback<T>.toDiffUtilCallback(
            oldDataSet: T,
            newDataSet: T,
            oldRange: ClosedRange<Int> = 0 until oldDataSet.totalItemCount,
            newRange: ClosedRange<Int> = 0 until newDataSet.totalItemCount
        ): DiffUtil.Callback {
            // Runs before the callback object exists, so a bad range throws
            // IllegalArgumentException at conversion time rather than partway through a diff.
            checkRanges(oldRange, oldDataSet, newRange, newDataSet)
            return object : DiffUtil.Callback() {

                // Size of an inclusive range. For the default 0 until 0, which is 0..-1, this is
                // max(0, -1 - 0 + 1) = 0. For 2..5 it is 4, and DiffUtil position 0 maps to data
                // set index 2.
                private val oldListSize = max(0, oldRange.endInclusive - oldRange.start + 1)
                private val newListSize = max(0, newRange.endInclusive - newRange.start + 1)

                override fun getOldListSize(): Int = oldListSize

                override fun getNewListSize(): Int = newListSize

                override fun areItemsTheSame(oldItemIndex: Int, newItemIndex: Int): Boolean {
                    return this@toDiffUtilCallback.areItemsTheSame(
                        oldDataSet = oldDataSet,
                        newDataSet = newDataSet,
                        oldIndex = oldItemIndex + oldRange.start,
                        newIndex = newItemIndex + newRange.start
                    )
                }

                override fun areContentsTheSame(oldItemIndex: Int, newItemIndex: Int): Boolean {
                    return this@toDiffUtilCallback.areContentsTheSame(
                        oldDataSet = oldDataSet,
                        newDataSet = newDataSet,
                        oldIndex = oldItemIndex + oldRange.start,
                        newIndex = newItemIndex + newRange.start
                    )
                }

                override fun getChangePayload(oldItemIndex: Int, newItemIndex: Int): Any? {
                    return this@toDiffUtilCallback.getChangePayload(
                        oldDataSet = oldDataSet,
                        newDataSet = newDataSet,
                        oldIndex = oldItemIndex + oldRange.start,
                        newIndex = newItemIndex + newRange.start
                    )
                }
            }
        }

        /**
         * Same range check, size calculation and index shifting as toDiffUtilCallback, but
         * producing a Differ.Callback.
         */
        @JvmStatic
        @JvmOverloads
        public fun <T : IndexBasedDataHolder<*>> IndexBasedDataSetCallback<T>.toDifferCallback(
            oldDataSet: T,
            newDataSet: T,
            oldRange: ClosedRange<Int> = 0 until oldDataSet.totalItemCount,
            newRange: ClosedRange<Int> = 0 until newDataSet.totalItemCount
        ): Differ.Callback {
            checkRanges(oldRange, oldDataSet, newRange, newDataSet)
            return object : Differ.Callback {

                // Derived only from the ranges and computed once here, so the sizes reported to
                // the differ stay fixed for this object's lifetime.
                private val oldListSize = max(0, oldRange.endInclusive - oldRange.start + 1)
                private val newListSize = max(0, newRange.endInclusive - newRange.start + 1)

                override fun getOldListSize(): Int = oldListSize

                override fun getNewListSize(): Int = newListSize

                override fun areItemsTheSame(oldItemIndex: Int, newItemIndex: Int): Boolean {
                    return this@toDifferCallback.areItemsTheSame(
                        oldDataSet = oldDataSet,
                        newDataSet = newDataSet,
                        oldIndex = oldItemIndex + oldRange.start,
                        newIndex = newItemIndex + newRange.start
                    )
                }

                override fun areContentsTheSame(oldItemIndex: Int, newItemIndex: Int): Boolean {
                    return this@toDifferCallback.areContentsTheSame(
                        oldDataSet = oldDataSet,
                        newDataSet = newDataSet,
                        oldIndex = oldItemIndex + oldRange.start,
                        newIndex = newItemIndex + newRange.start
                    )
                }

                override fun getChangePayload(oldItemIndex: Int, newItemIndex: Int): Any? {
                    return this@toDifferCallback.getChangePayload(
                        oldDataSet = oldDataSet,
                        newDataSet = newDataSet,
                        oldIndex = oldItemIndex + oldRange.start,
                        newIndex = newItemIndex + newRange.start
                    )
                }
            }
        }

        /**
         * Lifts an item-level DiffUtil.ItemCallback to data-set level by fetching the item at each
         * index and resolving null entries before delegating.
         */
        @JvmStatic
        public fun <T : IndexBasedDataHolder<I>, I> wrapItemCallback(itemCallback: DiffUtil.ItemCallback<I>): IndexBasedDataSetCallback<T> {
            return object : IndexBasedDataSetCallback<T>() {
                override fun areItemsTheSame(
                    oldDataSet: T, newDataSet: T,
                    oldIndex: Int, newIndex: Int
                ): Boolean {
                    val oldItem = oldDataSet[oldIndex]
                    val newItem = newDataSet[newIndex]
                    // Two null entries count as the same item, and a null paired with a non-null
                    // never does. Otherwise the item callback decides.
                    return if (oldItem != null) {
                        newItem != null && itemCallback.areItemsTheSame(oldItem, newItem)
                    } else {
                        newItem == null
                    }
                }

                override fun areContentsTheSame(
                    oldDataSet: T, newDataSet: T,
                    oldIndex: Int, newIndex: Int
                ): Boolean {
                    val oldItem = oldDataSet[oldIndex]
                    val newItem = newDataSet[newIndex]
                    // A null old item is treated as unchanged content. Otherwise the item callback
                    // compares it with the new item.
                    return oldItem?.let { itemCallback.areContentsTheSame(oldItem, newItem!!) } ?: true
                }

                override fun getChangePayload(
                    oldDataSet: T, newDataSet: T,
                    oldIndex: Int, newIndex: Int
                ): Any? {
                    val oldItem = oldDataSet[oldIndex]
                    val newItem = newDataSet[newIndex]
                    // No payload is produced when the old item is null.
                    return oldItem?.let { itemCallback.getChangePayload(oldItem, newItem!!) }
                }
            }
        }

        /**
         * Each range must start at zero or above and have endInclusive below its set's
         * totalItemCount. An empty range such as 0..-1 passes even when the set holds no items.
         */
        private fun <T : IndexBasedDataHolder<*>> checkRanges(oldRange: ClosedRange<Int>, oldDataSet: T, newRange: ClosedRange<Int>, newDataSet: T) {
            require(oldRange.start >= 0 && oldRange.endInclusive < oldDataSet.totalItemCount) {
                "Invalid index range($oldRange) for the old dataset (size=${oldDataSet.totalItemCount})."
            }
            require(newRange.start >= 0 && newRange.endInclusive < newDataSet.totalItemCount) {
                "Invalid index range($newRange) for the new dataset (size=${newDataSet.totalItemCount})."
            }
        }
    }
}
