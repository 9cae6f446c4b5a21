/*
 * Adapts a list of Album entries into large-thumbnail rows for a RecyclerView. The base
 * index-based adapter gets an item callback that treats two albums as the same row when their name
 * and artist name match. It treats them as unchanged when defaultEquals holds, and gives no
 * partial-change payload, so any content change rebinds the whole row. Each created holder has its
 * row view and its overflow view wired to two separate click delegates, whose listeners come from
 * setOnItemClickListener and setOnMenuItemClickListener. Binding fills the title and subtitle and
 * starts a thumbnail load through the delegated image loader, behind a placeholder drawable that
 * the adapter caches after first use.
 */
package com.jallevo.ui.audio.albums

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.file.Album
import com.jallevo.images.ImageLoader
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.ui.IndexBasedDatasetAdapter
import com.jallevo.ui.audio.R
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.defaultEquals
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ClickableMenuItemHolder
import com.jallevo.base.adapter.ItemClickListener
import javax.inject.Provider

internal class AlbumsDataSetAdapter(imageLoaderProvider: Provider<ImageLoader>,
                                    lifecycleOwner: LifecycleOwner? = null) :
        IndexBasedDatasetAdapter<AlbumsDataSetAdapter.AlbumViewHolder, Album>(
                object : ItemCallback<Album> {
                    /**
                     * Identity ignores every other field, so an album whose song count changes
                     * keeps its row and is only rebound through areContentsTheSame.
                     */
                    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
                        newItem as Album
                        oldItem as Album
                        return oldItem.name == newItem.name && oldItem.artistName == newItem.artistName
                    }

                    override fun getChangePayload(oldItem: Album, newItem: Album): Any? = null

                    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean =
                            defaultEquals(oldItem, newItem)
                }), ClickableItemHolder, ClickableMenuItemHolder,
        ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, lifecycleOwner) {

    // Loaded from resources on the first thumbnail bind and reused for every later bind in this
    // adapter.
    private var placeholderDrawable: Drawable? = null
    // Two separate delegates let a tap on the whole row and a tap on the overflow view reach
    // different listeners.
    private val clickableItemHolderDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()
    private val itemMenuClickHolderDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int, payloads: MutableList<Any>) {
        // The position indexes currentDataSet directly, so the dataset must be non-null whenever
        // rows are being bound.
        val itemAtPosition = currentDataSet!![position] as Album
        holder.titleView.text = itemAtPosition.name
        // The artist name and the song count fill the two format arguments of subtitle_album.
        holder.detailsView.text = holder.detailsView.context.getString(R.string.subtitle_album,
                itemAtPosition.artistName, itemAtPosition.songCount)
        bindThumbnail(holder.iconView, itemAtPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val holder = AlbumViewHolder(parent)
        clickableItemHolderDelegate.setAsHolderViewClickListener(holder, holder.itemView)
        itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.menuOverflowView)
        return holder;
    }

    private fun bindThumbnail(iconView: ImageView, album: Album) {
        // A recycled holder may still have a load pending for its previous album, and cancelling
        // first keeps that result from landing on this row.
        imageLoader.cancelRequest(iconView)
        val placeholder = placeholderDrawable
                ?: iconView.context.getDrawable(R.drawable.ic_album_placeholder).also {
                    this.placeholderDrawable = it
                }

        // The placeholder is shown right away so the view does not keep showing the previous
        // album's image while the new one loads.
        iconView.setImageDrawable(placeholder)
        imageLoader.load(album)
                .centerCrop()
                .placeholder(placeholderDrawable!!)
                .fit()
                .into(iconView, lifecycle = imageLoadingLifecycleOwner)
    }

    override fun setOnItemClickListener(listener: ItemClickListener?) {
        clickableItemHolderDelegate.setOnItemClickListener(listener)
    }

    override fun setOnMenuItemClickListener(listener: ItemClickListener?) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener)
    }


    class AlbumViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_large_thumb, parent, false)) {
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val detailsView: TextView = itemView.findViewById(R.id.details);
        val menuOverflowView: View = itemView.findViewById(R.id.options);

        init {
            iconView.scaleType = ImageView.ScaleType.FIT_CENTER
            ViewUtils.clipToRoundedRectangle(iconView, R.dimen.rhythm_space_single)
        }
    }
}
