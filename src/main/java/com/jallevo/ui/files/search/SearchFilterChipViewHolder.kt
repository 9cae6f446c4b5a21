/*
 * Wraps one filter chip, inflated into the container without attaching it.
 */
package com.jallevo.ui.files.search

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.jallevo.ui.files.R
import com.jallevo.utils.ViewUtils

class SearchFilterChipViewHolder(container: ViewGroup, @LayoutRes layout: Int = R.layout.item_search_filter_chip) :
    RecyclerView.ViewHolder(ViewUtils.inflateView(layout, container, false)) {

    /**
     * The cast fails unless the layout's root view is a Chip.
     */
    val chip = itemView as Chip

}
