/*
 * Renders each StorageRoot as a row with a label, its absolute path and a line of properties. Each
 * holder looks up its three views once. onBindViewHolder rebuilds the properties text on every
 * bind. The DiffUtil callback below decides which rows an update has to change.
 */
package com.jallevo.settings

import androidx.recyclerview.widget.DiffUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter
import com.jallevo.file.StorageRoot

class StorageRootAdapter : ArrayListMutableRecyclerAdapter<StorageRoot, StorageRootAdapter.StorageRootViewHolder>(STORAGE_ROOT_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageRootViewHolder {
        return StorageRootViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_storage_root, parent, false))
    }

    override fun onBindViewHolder(holder: StorageRootViewHolder, position: Int) {
        val item = getItem(position)
        item.root.absolutePath.run {
            with(holder) {
                // Roots under /data are labelled internal and all others external; for example,
                // /storage/emulated/0 shows External Storage.
                title.text = if (this@run.startsWith("/data")) "Internal Storage" else "External Storage"
                rootPath.text = this@run
                // Holders are reused, so without clearing first, the appends below would pile onto
                // the previous row's text.
                properties.text=""
                if (item.isEmulated) {
                    holder.properties.append("Emulated")
                }
                if (item.isRemovable) {
                    // An emulated, removable root reads "Emulated, Removable"; a root that is only
                    // removable reads "Removable".
                    if (item.isEmulated) {
                        holder.properties.append(", ")
                    }
                    holder.properties.append("Removable")
                }
                // Hidden when neither flag is set, since the text is then empty.
                properties.visibility = when {
                    item.isEmulated || item.isRemovable -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

    }

    class StorageRootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val rootPath: TextView = itemView.findViewById(R.id.rootPath)
        val properties: TextView = itemView.findViewById<TextView>(R.id.properties).also {
            it.setText("", TextView.BufferType.SPANNABLE)
        }
    }
}

/**
 * Two storage roots are the same item when they point at the same directory; the data class's
 * equals decides whether its shown values changed.
 */
private val STORAGE_ROOT_DIFF_CALLBACK = object : DiffUtil.ItemCallback<StorageRoot>() {
    override fun areItemsTheSame(oldItem: StorageRoot, newItem: StorageRoot): Boolean =
        oldItem.root == newItem.root

    override fun areContentsTheSame(oldItem: StorageRoot, newItem: StorageRoot): Boolean =
        oldItem == newItem
}
