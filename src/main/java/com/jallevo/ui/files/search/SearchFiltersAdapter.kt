/*
 * Shows a list of search filters as chips. setFilters submits each list to an AsyncDiffer, which
 * diffs it against the previous list on Dispatchers.Default. The differ is subscribed to this
 * adapter, and the item count and bound values come from it. Taps on a chip's body and on its
 * close icon go through two separate delegates. Each delegate has its own listener.
 */
package com.jallevo.ui.files.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.files.R
import com.jallevo.utils.AsyncDiffer
import com.jallevo.utils.cancellable
import com.jallevo.utils.diffCallback
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.view.subscribe
import kotlinx.coroutines.Dispatchers
import com.jallevo.ui.files.search.SearchFiltersKt.getSearchFilterIcon
import com.jallevo.ui.files.search.SearchFiltersKt.getSearchFilterIconTint
import com.jallevo.ui.files.search.SearchFiltersKt.getSearchFilterLabel

class SearchFiltersAdapter : RecyclerView.Adapter<SearchFilterChipViewHolder>(), ClickableItemHolder {

    /**
     * A null list counts as zero items. Dispatchers.Unconfined runs change reports in whichever
     * thread resumes them, without an extra dispatch.
     */
    private val asyncDiffer: AsyncDiffer<List<SearchFilter>> = AsyncDiffer<List<SearchFilter>>(
        diffCallbackFactory = { left, right -> diffCallback(left, right).cancellable() },
        itemCountExtractor = { it?.size ?: 0 },
        shouldReport = true,
        backgroundDispatcher = Dispatchers.Default,
        changesReportDispatcher = Dispatchers.Unconfined
    ).also { it.subscribe(this) }

    /**
     * Kept separate so removing a filter and selecting one can be handled by different listeners.
     */
    private val chipClickDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()
    private val chipCloseClickDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()

    /**
     * Listeners are attached once per holder and are not set again on rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterChipViewHolder {
        return SearchFilterChipViewHolder(parent).also {
            it.chip.setOnClickListener(chipClickDelegate.getClickListener(it))
            it.chip.setOnCloseIconClickListener(chipCloseClickDelegate.getClickListener(it))
        }
    }

    override fun onBindViewHolder(holder: SearchFilterChipViewHolder, position: Int) {
        // The !! relies on RecyclerView binding only positions below getItemCount, which is read
        // from the same differ.
        val currentFilter = asyncDiffer.currentValue.value!![position]
        with (holder) {
            chip.chipIcon = getSearchFilterIcon(chip.context, currentFilter)
            chip.chipIconTint = getSearchFilterIconTint(chip.context, currentFilter)

            chip.text = getSearchFilterLabel(chip.context, currentFilter)
            chip.contentDescription = chip.context.getString(R.string.content_description_filter_format, chip.text)
            // The close-icon description wraps the chip description, which already wraps the
            // label. The result is a nested phrase.
            chip.closeIconContentDescription = chip.context.getString(R.string.content_description_filter_remove_format,
                chip.contentDescription)
        }
    }

    fun getFilter(position: Int): SearchFilter {
        // This throws IllegalArgumentException when no list has been set yet. An out-of-range
        // position throws from get.
        return requireNotNull(asyncDiffer.currentValue.value?.get(position))
    }

    fun setFilters(newFilters: List<SearchFilter>) {
        asyncDiffer.submit(newFilters)
    }

    override fun getItemCount(): Int {
        return asyncDiffer.currentItemCount
    }

    override fun setOnItemClickListener(listener: ItemClickListener?) {
        chipClickDelegate.setOnItemClickListener(listener)
    }

    fun setOnItemCloseClickListener(listener: ItemClickListener?) {
        chipCloseClickDelegate.setOnItemClickListener(listener)
    }


}
