/*
 * Row holder for a filter header. It uses the inflated root view directly as its label, so
 * creating it fails if that root is not a TextView.
 */
package com.jallevo.navigation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R

private class SearchFilterHeaderViewHolder(parent: ViewGroup,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_search_filter_header, parent, false)) {
    val labelView = itemView as TextView
}
