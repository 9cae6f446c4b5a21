/*
 * Holds one Chip inflated from a layout, item_search_filter_chip by default, into the given
 * container without attaching it.
 */
package com.jallevo.navigation.search

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.jallevo.R
import com.jallevo.utils.ViewUtils

internal class SearchFilterChipViewHolder(
        container: ViewGroup,
        @LayoutRes layoutRes: Int = R.layout.item_search_filter_chip
) : RecyclerView.ViewHolder(ViewUtils.inflateView(layoutRes, container, false)) {

    /**
     * This cast throws ClassCastException if the layout's root view is not a Chip.
     */
    val chip: Chip = itemView as Chip
}
