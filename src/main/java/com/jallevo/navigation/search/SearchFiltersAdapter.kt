/*
 * Shows the current search filters as chips. New lists are handed to an AsyncDiffer that is
 * subscribed to this adapter; it diffs on Dispatchers.Default and reports changes on
 * Dispatchers.Main. Binding and item counts read the differ's current value. Clicks on the chip
 * body and on the close icon go through two separate delegates, so each kind reaches its own
 * ItemClickListener.
 */
package com.jallevo.navigation.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.view.subscribe
import com.jallevo.utils.AsyncDiffer
import com.jallevo.utils.cancellable
import com.jallevo.utils.diffCallback
import kotlinx.coroutines.Dispatchers

internal class SearchFiltersAdapter() : RecyclerView.Adapter<SearchFilterChipViewHolder>(), ClickableItemHolder {

    /**
     * The diff callback is wrapped as cancellable. The item count falls back to 0 while no list
     * has been submitted.
     */
    private val asyncDiffer = AsyncDiffer<List<SearchFilter>>(
        diffCallbackFactory = { old, new -> diffCallback(old, new).cancellable() },
        itemCountExtractor = { it?.size ?: 0 },
        shouldReport = true,
        backgroundDispatcher = Dispatchers.Default,
        changesReportDispatcher = Dispatchers.Main
    ).also {
        it.subscribe(this)
    }

    /**
     * Each holder gets one listener from each delegate, which keeps body clicks and close-icon
     * clicks apart.
     */
    private val chipClickDelegate = ClickableItemHolderDelegate()
    private val chipCloseClickDelegate = ClickableItemHolderDelegate()

    /**
     * The list is not stored here; everything else reads it back from the differ's current value.
     */
    fun setFilters(newFilters: List<SearchFilter>) {
        asyncDiffer.submit(newFilters)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterChipViewHolder {
        val holder = SearchFilterChipViewHolder(parent)
        // Listeners are attached once when the holder is created, not on each bind, and they are
        // built from the holder rather than from a bound position.
        holder.chip.setOnClickListener(chipClickDelegate.getClickListener(holder))
        holder.chip.setOnCloseIconClickListener(chipCloseClickDelegate.getClickListener(holder))
        return holder
    }

    override fun onBindViewHolder(holder: SearchFilterChipViewHolder, position: Int) {
        // The non-null assertion depends on the item count being 0 until a list exists, so no bind
        // is expected before the first submission.
        val filter = asyncDiffer.currentValue.value!![position]

        holder.chip.chipIcon = getSearchFilterIcon(holder.chip.context, filter)
        holder.chip.chipIconTint = getSearchFilterIconTint(holder.chip.context, filter)
        holder.chip.text = getSearchFilterLabel(holder.chip.context, filter)
    }

    /**
     * Returns the filter at the [position].
     * @throws IllegalArgumentException If no filters have been submitted yet.
     */
    fun getFilter(position: Int): SearchFilter {
        return requireNotNull(asyncDiffer.currentValue.value?.get(position))
    }

    /**
     * This is the count the differ derives with itemCountExtractor, which is 0 while no list is
     * present.
     */
    override fun getItemCount(): Int = asyncDiffer.currentItemCount

    override fun setOnItemClickListener(listener: ItemClickListener) {
        chipClickDelegate.setOnItemClickListener(listener)
    }

    fun setOnItemCloseClickListener(listener: ItemClickListener) {
        chipCloseClickDelegate.setOnItemClickListener(listener)
    }
}
