/*
 * Keeps a list adapter in step with successive grouped data sets, delegating position lookups to a
 * group offset helper that is replaced whenever the data set changes. submit decides between
 * diffing and replacing: two non-empty sets with the same rule are diffed, and any other case is
 * sent as bulk removals and insertions. Diffs are computed on the background executor and applied
 * on the main thread, but only while their generation number still equals diffOperationCounter.
 * Applying a diff removes the old group headers, switches to a header-free helper so item updates
 * map one-to-one, dispatches the diff, then inserts the new headers. A LiveData reports whether a
 * diff is in flight, and listeners hear about every change of the current data set.
 */
package com.jallevo.dataset

import com.jallevo.dataset.IndexBasedDataSetCallback.Companion.toDiffUtilCallback
import androidx.core.os.CancellationSignal
import androidx.core.os.OperationCanceledException
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.GroupInfo
import com.jallevo.utils.AndroidExecutors
import com.jallevo.utils.Executors
import androidx.paging.CancellableDiffCallback
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

public open class AsyncGroupOffsetHelper<I: Any, T: GroupedDataSet<I, *>> : ForwardingGroupOffsetHelper {

    private val diffBackgroundExecutor: Executor
    private val mainThreadExecutor: Executor
    private val diffCallback: IndexBasedDataSetCallback<T>
    private val listUpdateCallback: ListUpdateCallback

    private val diffUtilLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Generation number: dispatchDiff and setCurrentDataSet each increment it, so a background
     * diff whose captured value is outdated is dropped both before computing and before being
     * applied.
     */
    private val diffOperationCounter: AtomicLong = AtomicLong()
    /**
     * Signal of the most recently dispatched diff; cancelDiffUtil cancels it and clears it.
     */
    private var lastDiffUtilCancelSignal: CancellationSignal? = null

    /**
     * A set backed by a LinkedHashMap notifies listeners in registration order and adds a repeated
     * listener only once.
     */
    private val dataSetChangeListeners: MutableSet<OnDataSetChangedListener<T>> =
        Collections.newSetFromMap(LinkedHashMap())

    var currentDataSet: T? = null
        private set

    /**
     * The set currently being diffed; it is null whenever no diff is in flight.
     */
    var pendingDataSet: T? = null
        private set

    constructor(adapter: RecyclerView.Adapter<*>, itemCallback: DiffUtil.ItemCallback<I>):
            this(AdapterListUpdateCallback(adapter), IndexBasedDataSetCallback.wrapItemCallback(itemCallback))

    constructor(adapter: RecyclerView.Adapter<*>, itemCallback: IndexBasedDataSetCallback<T>):
            this(AdapterListUpdateCallback(adapter), itemCallback)

    @MainThread
    public constructor(
        listUpdateCallback: ListUpdateCallback,
        itemCallback: DiffUtil.ItemCallback<I>
    ): this(listUpdateCallback, IndexBasedDataSetCallback.wrapItemCallback(itemCallback))

    @MainThread
    public constructor(
        listUpdateCallback: ListUpdateCallback,
        dataSetCallback: IndexBasedDataSetCallback<T>
    ): this(
        listUpdateCallback,
        dataSetCallback,
        // Results are posted on the main thread, diffs are calculated on the computation executor.
        AndroidExecutors.mainThread(),
        Executors.computation()
    )

    @MainThread
    public constructor(
        listUpdateCallback: ListUpdateCallback,
        diffCallback: IndexBasedDataSetCallback<T>,
        mainThreadExecutor: Executor,
        diffBackgroundExecutor: Executor
    ) : super(NoDataSetGroupHelper) {
        this.listUpdateCallback = listUpdateCallback
        this.diffCallback = diffCallback
        this.mainThreadExecutor = mainThreadExecutor
        this.diffBackgroundExecutor = diffBackgroundExecutor
        // Starting at false lets the checkNotNull in cancelDiffUtil succeed before any diff has
        // run.
        diffUtilLoading.value = false
    }

    public fun loadingState(): LiveData<Boolean> {
        return diffUtilLoading
    }

    /**
     * The initial dataset is submitted without calculating a diff.
     */
    @MainThread
    public open fun submit(set: T?): Boolean {
        // Resubmitting the current set while a diff is pending abandons that diff. The cancel plus
        // counter bump makes a result already queued for the main thread fail its generation
        // check. False is returned because nothing on screen changes.
        if (currentDataSet === set) {
            if (pendingDataSet != null) {
                cancelDiffUtil()
                diffOperationCounter.incrementAndGet()
            }
            return false
        }
        // Resubmitting the set that is already being diffed leaves that diff running.
        if (pendingDataSet != null && set === pendingDataSet) {
            return false
        }
        // Cancel if there is something pending
        cancelDiffUtil()

        if (currentDataSet != null) {
            if (set != null) {
                val currentDataSet: T = currentDataSet!!
                // For example, an old set of 0 entries and a new one of 5 with the same rule skips
                // the removal, and updateToInitialDataSet inserts every new row at 0. A different
                // rule removes everything and reinserts.
                if (currentDataSet.rule == set.rule) {
                    if (!currentDataSet.isEmpty() && !set.isEmpty()) {
                        dispatchDiff(currentDataSet, set)
                    } else {
                        if (currentDataSet.isEmpty().not()) {
                            // Notify all the current entries being removed
                            notifyAllEntriesRemoved()
                        }
                        updateToInitialDataSet(set)
                    }
                } else {
                    notifyAllEntriesRemoved()
                    updateToInitialDataSet(set)
                }
            } else {
                updateToNoDataSet()
            }
        } else if(set != null) {
            updateToInitialDataSet(set)
        }
        return true
    }


    @MainThread
    public open fun dispatchDiff(oldData: T, newData: T) {
        // The generation and the old delegate are captured now, because oldHelper must still
        // describe the header positions the adapter shows when the result is applied.
        val generation = diffOperationCounter.incrementAndGet()
        val oldHelper = delegate
        val signal = CancellationSignal().also { lastDiffUtilCancelSignal = it }
        pendingDataSet = newData
        diffUtilLoading.value = true
        diffBackgroundExecutor.execute(Runnable {
            try {

                // Skips the work entirely if another diff or data set change came in while this
                // task was queued.
                if (generation == diffOperationCounter.get()) {
                    // Builds the grouped helper for the new set on the worker thread so the main
                    // thread only has to install it.
                    val newOffset = DefaultGroupOffsetHelper(newData.groupInfo, newData.totalItemCount)

                    // This might take a leg and an arm
                    val result = calculateDiffResult(
                        oldData,
                        newData,
                        diffCallback,
                        signal
                    )

                    // Checks the generation again on the main thread, since submit may have run
                    // while the diff was computed. cancelDiffUtil then clears the signal, the
                    // pending set and the loading flag before the result is applied.
                    mainThreadExecutor.execute(Runnable {
                        if (generation == diffOperationCounter.get()) {
                            cancelDiffUtil()
                            updateDataSetWithDiff(oldHelper, oldData, newData, newOffset, result)
                        }
                    })
                }
            } catch (cancel: OperationCanceledException) {
                // Ignore
            } catch (exception: Exception) {
                // Cancellation ends the task silently, while any other failure is rethrown wrapped
                // on the background executor's thread.
                throw RuntimeException("Error while calculating Diff.", exception)
            }
        })
    }

    @WorkerThread
    @Throws(OperationCanceledException::class)
    public open fun calculateDiffResult(
        oldData: T,
        newData: T,
        itemCallback: IndexBasedDataSetCallback<T>,
        signal: CancellationSignal
    ): DiffUtil.DiffResult {
        val diffUtilCallbak = itemCallback.toDiffUtilCallback(oldData, newData)
        // Wrapping the callback with the signal lets cancelDiffUtil interrupt the calculation, per
        // the @Throws contract. Passing true asks DiffUtil to detect moves.
        return DiffUtil.calculateDiff(CancellableDiffCallback(diffUtilCallbak, signal), true)
    }

    @MainThread
    public open fun dispatchDiffResults(
        oldData: T,
        newData: T,
        diffResult: DiffUtil.DiffResult,
        outerListUpdateCallback: ListUpdateCallback
    ) {
        // Open so subclasses can intercept or wrap the updates before they reach the callback.
        diffResult.dispatchUpdatesTo(outerListUpdateCallback)
    }

    @MainThread
    private fun updateDataSetWithDiff(
        oldHelper: GroupOffsetHelper,
        oldData: T,
        newData: T,
        newHelper: GroupOffsetHelper,
        diffResult: DiffUtil.DiffResult
    ) {
        // Remove the previous headers
        if (oldHelper.hasGroups) {
            // Notify group removals
            for (i in oldHelper.groupCount-1 downTo 0) {
                // Headers are removed from last to first so that earlier positions stay valid.
                // With headers at 0 and 4, removing 4 and then 0 is correct; removing 0 first
                // would shift the second header to 3.
                val offset = oldHelper.getGroupStartPosition(i)
                listUpdateCallback.onRemoved(offset, 1)
            }
        }

        // Update to the new dataset
        setCurrentDataSet(newData)

        // Delegate to a no grouping helper so we can apply the diff results properly
        val intermediateDataSetHelper = GroupIgnoringOffsetHelper(newData.groupInfo, newData.totalItemCount)
        // With this helper, adapter positions equal dataset positions, matching the header-free
        // indices the diff was computed on.
        delegate(intermediateDataSetHelper)

        dispatchDiffResults(oldData, newData, diffResult, listUpdateCallback)

        // Installs the grouped DefaultGroupOffsetHelper in place of the intermediate one. This
        // also calls onDataSetChanged and the listeners a second time for the same set.
        setCurrentDataSet(newData)

        // Finally apply grouping
        if (newHelper.hasGroups) {
            val groupCount = newHelper.groupCount
            // Headers are inserted in ascending order, so each offset already accounts for the
            // headers inserted before it.
            for(i in 0 until groupCount) {
                val offset = newHelper.getGroupStartPosition(i)
                listUpdateCallback.onInserted(offset, 1)
            }
        }
    }

    private fun cancelDiffUtil() {
        lastDiffUtilCancelSignal?.let {
            it.cancel()
            lastDiffUtilCancelSignal = null
        }
        pendingDataSet = null

        // Writes false only when the value is currently true, which avoids redundant LiveData
        // updates.
        if (checkNotNull(diffUtilLoading.value)) {
            diffUtilLoading.value = false
        }
    }

    private fun updateToInitialDataSet(data: T) {
        setCurrentDataSet(data)
        // Read after the delegate switch, so the count covers the new set's rows.
        val count = adapterItemCount
        if (count > 0) listUpdateCallback.onInserted(0, count)
    }

    private fun updateToNoDataSet() {
        // The removal is counted with the old delegate, before NoDataSetGroupHelper replaces it.
        notifyAllEntriesRemoved()
        setCurrentDataSet(null)
    }

    @MainThread
    private fun setCurrentDataSet(data: T?) {
        // Invalidate any pending diffs
        diffOperationCounter.incrementAndGet()

        if(data != null) {
            val offset = DefaultGroupOffsetHelper(data.groupInfo, data.totalItemCount)
            delegate(offset)
        } else {
            delegate(NoDataSetGroupHelper)
        }
        currentDataSet = data
        pendingDataSet = null
        // The subclass hook runs before the registered listeners.
        onDataSetChanged(currentDataSet)
        notifyDataSetChanged(currentDataSet)
    }

    private fun notifyAllEntriesRemoved() {
        val count = adapterItemCount
        if (count > 0) {
            listUpdateCallback.onRemoved(0, count)
        }
    }

    @MainThread
    public open fun onDataSetChanged(dataSet: T?) {
    }

    public fun getItem(position: Int): I? {
        val current = currentDataSet
        if (current == null) {
            throw IllegalStateException("No data set attached.")
        } else {
            // A result of -1 means the position maps to no entry, and the checks below tell a
            // group header apart from an out-of-range position.
            val datasetPosition = delegate.getDatasetPosition(position)
            if (datasetPosition != -1) {
                return current.entries().get(datasetPosition)
            } else if (isHeader(position)) {
                throw IllegalArgumentException("Cannot get item at adapter position `${position}`, it is a group header.")
            } else {
                throw IllegalArgumentException("Invalid adapter position `${position}`.")
            }
        }
    }

    public fun addOnDataSetChangedListener(listener: OnDataSetChangedListener<T>) {
        dataSetChangeListeners.add(listener)
    }

    public fun removeOnDataSetChangedListener(listener: OnDataSetChangedListener<T>) {
        dataSetChangeListeners.remove(listener)
    }

    private fun notifyDataSetChanged(data: T?) {
        for (l in this.dataSetChangeListeners) {
            l?.onDataSetChanged(data)
        }
    }

    /**
     * Maps adapter positions to dataset positions one-to-one and reports no groups, while keeping
     * the group info of its parent.
     */
    public class GroupIgnoringOffsetHelper(groupInfo: GroupInfo, private val totalItemCount: Int) :
        DefaultGroupOffsetHelper(groupInfo, totalItemCount) {

        override val groupCount: Int
            get() {
                return 0
            }
        override val hasGroups: Boolean
            get() {
                return false
            }
        override val adapterItemCount: Int
            get() {
                return totalItemCount
            }

        override fun getDatasetPosition(adapterPosition: Int): Int {
            return adapterPosition
        }

        override fun getAdapterPosition(datasetPosition: Int): Int {
            return datasetPosition
        }

        /**
         * The group position is ignored, because without headers the position inside the group is
         * already the dataset position.
         */
        override fun getDatasetPosition(groupPosition: Int, position: Int): Int {
            return position
        }
    }

    public interface OnDataSetChangedListener<T> {
        @MainThread
        public fun onDataSetChanged(dataSet: T?)
    }
}
