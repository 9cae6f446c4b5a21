/*
 * Finds the index of a target file within a data set's entries and publishes it as LiveData,
 * together with loading and error flags. When the caller's last known index still points at the
 * target, it is reused at once. Otherwise the entry is loaded on the IO scheduler, and its index
 * is found on the main thread by binary search with the comparator from the rule's sort options.
 * Each call cancels the previous lookup, so only one runs at a time, and onCleared cancels any
 * that remains.
 */
package com.jallevo.navigation.imagepreview

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.jallevo.ui.util.RxViewModel
import com.jallevo.base.viewmodels.bindAsLiveData
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.toComparator
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.utils.state.DefaultRxStateHolder
import java.util.Collections
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ImagePreviewViewModel(
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>
): RxViewModel() {

    private val mutableLoadingState = DefaultRxStateHolder(false)
    /**
     * -1 means no position has been published yet.
     */
    private val entryPositionHolder = DefaultRxStateHolder(-1)
    private val errorStateHolder = DefaultRxStateHolder<Throwable?>(null)
    private var findEntryPositionSubscription: Subscription? = null


    val loadingState: LiveData<Boolean> = bindAsLiveData(mutableLoadingState)
    val entryPosition: LiveData<Int> = bindAsLiveData(entryPositionHolder)
    val errorState: LiveData<Throwable?> = bindAsLiveData(errorStateHolder)

    @MainThread
    fun findTargetPositionInDataSet(dataSet: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>, targetFileId: String, lastKnowPosition: Int) {
        mutableLoadingState.state = true
        errorStateHolder.state = null
        findEntryPositionSubscription?.unsubscribe()

        val actualDataSetEntries = dataSet.entries()
        // Reuse the last known position if it still points to the target entry.
        if(lastKnowPosition < 0 || actualDataSetEntries.size <= lastKnowPosition || targetFileId != actualDataSetEntries[lastKnowPosition].id) {
            // defaultIfEmpty(null) turns a load that completes without an entry into the null
            // branch below, which falls back to an index near the last known one.
            findEntryPositionSubscription = cloudEntryLoader.loadEntry(targetFileId)
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { findEntryPositionSubscription = null }
                .subscribe({ entry: CloudEntry? ->
                    val actualDataSetEntries1 = dataSet.entries()
                    val actualDataSetEntriesSize = actualDataSetEntries1.size
                    val newPosition = if (entry != null) {
                        val activeRule = dataSet.rule
                        val sortOptions = activeRule.sortOptions!!
                        // The entries must already be sorted by this same comparator for the
                        // binary search to be meaningful.
                        var position = Collections.binarySearch(actualDataSetEntries1,
                            entry,
                            sortOptions.toComparator())
                        // When the entry is not found, binarySearch returns -(insertion point) -
                        // 1, so -3 becomes index 2.
                        if (position < 0) {
                            position = -(position + 1)
                        }
                        position
                    } else {
                        // This keeps the last known index if it is still in range, and otherwise
                        // uses the last index; for example, 7 with 5 entries gives 4.
                        if (actualDataSetEntriesSize > lastKnowPosition) lastKnowPosition else actualDataSetEntriesSize - 1
                    }
                    // An insertion point past the end is clamped to the last entry; for example,
                    // position 5 with 5 entries becomes 4.
                    val targetPosition = if (actualDataSetEntriesSize == newPosition) actualDataSetEntriesSize - 1 else newPosition
                    mutableLoadingState.state = false
                    errorStateHolder.state = null
                    entryPositionHolder.state = targetPosition
                }) { throwable ->
                    mutableLoadingState.state = false
                    errorStateHolder.state = throwable
                }
        } else {
            mutableLoadingState.state = false
            entryPositionHolder.state = lastKnowPosition
        }
    }

    override fun onCleared() {
        super.onCleared()
        findEntryPositionSubscription?.unsubscribe()
    }

}
