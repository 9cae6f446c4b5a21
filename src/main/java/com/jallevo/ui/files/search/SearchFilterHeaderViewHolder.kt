/*
 * Holds a header row whose inflated root is used directly as its label.
 */
package com.jallevo.ui.files.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.files.R

internal class SearchFilterHeaderViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_search_filter_header, parent, false)) {

    /**
     * The cast requires the header layout's root to be a TextView.
     */
    val labelView = itemView as TextView

}
