package com.jallevo.ui.files.files

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.files.R

/**
 * A view holder whose item view is a [TextView] showing the name of a group.
 */
class GroupViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup? = null
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_search_filter_header, parent, false)) {

    /**
     * Holds only while the root of item_search_filter_header is a TextView. Otherwise construction
     * throws ClassCastException.
     */
    val groupNameView = itemView as TextView
}
