/*
 * Feeds a RecyclerView from an index-based data set by passing each submitted set through an
 * AsyncDiffer, which computes diffs on the default dispatcher and reports changes on the main one.
 * The differ is subscribed to this adapter when it is built, and its current value drives the item
 * count and the exposed data set. Subclasses bind rows only through the payload overload.
 */
package com.jallevo.ui

import androidx.recyclerview.widget.RecyclerView
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.size
import com.jallevo.utils.AsyncDiffer
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.cancellable
import com.jallevo.utils.diffCallback
import com.jallevo.view.subscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

public abstract class IndexBasedDatasetAdapter<VH : RecyclerView.ViewHolder, T> @JvmOverloads constructor(
    itemDiffCallback: ItemCallback<T> = ItemCallback.default(),
    diffCallbackCoroutineScope: CoroutineScope? = null,
) : RecyclerView.Adapter<VH>() {
    /**
     * Diffs compare the entries of the old and new sets with the given item callback, and a null
     * set counts as zero items.
     */
    private val asyncDiffer = AsyncDiffer<IndexBasedDataSet<T, *>>(
        diffCallbackFactory = { old, new -> cancellable(diffCallback(old?.entries(), new?.entries(), itemDiffCallback)) },
        itemCountExtractor = { it?.size ?: 0 },
        scope = diffCallbackCoroutineScope,
        shouldReport = true,
        backgroundDispatcher = Dispatchers.Default,
        changesReportDispatcher = Dispatchers.Main
    ).also { it.subscribe(this) }

    public val loadingState: StateFlow<Boolean> = asyncDiffer.loadingState

    public val currentDataSet: IndexBasedDataSet<T, *>? get() = asyncDiffer.currentValue.value

    /**
     * Binds through the payload overload with an empty list, so subclasses bind in one place.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    final override fun getItemCount(): Int {
        return asyncDiffer.currentValue.value?.size ?: 0
    }

    public abstract override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>)

    /**
     * Submitting null first clears the list whenever the new set's rule differs from the current
     * one, so items are not diffed across rules; submitting null itself skips the reset.
     */
    public fun submit(set: IndexBasedDataSet<T, *>?) {
        if (
            set != null
            && asyncDiffer.currentValue.value?.rule != set.rule
        ) {
            asyncDiffer.submit(null)
        }
        asyncDiffer.submit(set)
    }
}
