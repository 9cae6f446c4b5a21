/*
 * Lets callers submit whole IndexBasedDataSet objects to an AsyncListDiffer, which is handed the
 * data set's entries and the given dispatchers. The current data set is set only inside the
 * callbacks passed to the differ, under the same lock as submit. When the rule changes, a null
 * list is submitted first so the old entries are cleared.
 */
package com.jallevo.utils

import com.jallevo.dataset.IndexBasedDataSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers

public class IndexBasedDataSetDiffer<T : Any>(changeCollector: DiffChangeCollector, itemCallback: ItemCallback<T> = ItemCallback.Companion.default(), backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default, changesReportDispatcher: CoroutineDispatcher = Dispatchers.Main) {

    private var _currentDataSet: IndexBasedDataSet<T, *>? = null
    public val currentDataSet: IndexBasedDataSet<T, *>?
        get() = _currentDataSet
    private val asyncDiffer: AsyncListDiffer<T>
    public val loadingState: StateFlow<Boolean>

    init {
        asyncDiffer = AsyncListDiffer(changeCollector, itemCallback, backgroundDispatcher, changesReportDispatcher)
        loadingState = asyncDiffer.loadingState
    }

    public fun submit(newDataSet: IndexBasedDataSet<T, *>?, calculateChanges: Boolean = true) {
        synchronized(this) {
            // The check compares identity, so resubmitting the same instance does nothing even if
            // its entries changed.
            if (_currentDataSet === newDataSet) {
                return
            }
            val currentDataSet = _currentDataSet
            // With a different rule, the old entries are cleared before the new data set is submitted.
            if (newDataSet != null && currentDataSet != null && currentDataSet.rule != newDataSet.rule) {
                val clearCallback  = { _: List<T>?, _: Any? ->
                    synchronized(this) {
                        _currentDataSet = null
                    }
                }
                // The callback passed here sets the current data set to null.
                asyncDiffer.submit(null, clearCallback, reportChanges = calculateChanges)
            }
            asyncDiffer.submit(newDataSet?.entries(), { _, dataSet ->
                synchronized(this) {
                    // The differ's second callback argument is cast back to a data set; newDataSet
                    // is passed to submit alongside this callback.
                    _currentDataSet = dataSet as IndexBasedDataSet<T, *>?
                }
            }, newDataSet, calculateChanges)
        }
    }


}
