package com.jallevo.view

import android.view.View
import android.view.ViewGroup
import com.jallevo.ui.adapters.R

/**
 * The binder of view.BaseViewHolderAdapter, as base.adapter.ViewHolderAdapterBinder is for the
 * base.adapter types: adapts a ViewHolderAdapter to getView-style lists by storing each holder on
 * its item view under a tag key.
 */
class ViewHolderAdapterBinder<VH : ViewHolderAdapter.ViewHolder>(private val adapter: ViewHolderAdapter<VH>) {

    fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: VH
        if (convertView == null) {
            holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            holder.itemView.setTag(R.id.viewholder_adapter_holder_key, holder)
        } else {
            @Suppress("UNCHECKED_CAST")
            holder = convertView.getTag(R.id.viewholder_adapter_holder_key) as VH
        }
        // Position is set before binding so onBindViewHolder can read it from the holder.
        holder.adapterPosition = position
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }
}
