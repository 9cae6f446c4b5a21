/*
 * Bridges a ViewHolderAdapter to list-style getView calls. With no recycled view, it creates a
 * holder and stores it in the view's tag. Otherwise it recovers the holder from that tag. It then
 * sets the position and binds.
 */
package com.jallevo.base.adapter

import android.view.View
import android.view.ViewGroup
import com.jallevo.ui.adapters.R

class ViewHolderAdapterBinder<VH : ViewHolderAdapter.ViewHolder>(adapter: ViewHolderAdapter<VH>) {
    private val adapter: ViewHolderAdapter<VH> = adapter

    fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: VH
        if (convertView == null) {
            val viewType = adapter.getItemViewType(position)
            holder = adapter.onCreateViewHolder(parent, viewType)
            holder.itemView.setTag(R.id.viewholder_adapter_holder_key, holder)
        } else {
            // Assumes convertView came from this binder, so its tag holds a VH; the cast is
            // unchecked.
            val tag = convertView.getTag(R.id.viewholder_adapter_holder_key)
            holder = tag as VH
        }
        // Set before binding so onBindViewHolder can read the holder's current position.
        holder.adapterPosition = position
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    fun getAdapter(): ViewHolderAdapter<VH> {
        return adapter
    }
}
