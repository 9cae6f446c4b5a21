/*
 * Holds a group header row whose inflated root is itself the TextView that shows the group name.
 */
package com.jallevo.navigation.files

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.files.R

class GroupViewHolder(inflater: LayoutInflater, group: ViewGroup? = null) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_search_filter_header, group, false)) {

    val groupNameView: TextView = itemView as TextView
}
