/*
 * Binds a list of artists to RecyclerView rows, each showing the artist name, an album and song
 * count subtitle, and a thumbnail from the image loader. The diff callback treats two artists as
 * the same row when their names match and redraws a row only when the artist objects differ.
 * Clicks on a whole row and on its overflow view go through two separate delegates, so the item
 * listener and the menu listener are set on their own. The placeholder drawable is loaded on the
 * first thumbnail bind and reused for every later row.
 */
package com.jallevo.ui.audio.artists

import javax.inject.Provider
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.file.Artist
import com.jallevo.images.ImageLoader
import androidx.lifecycle.LifecycleOwner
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

class ArtistsDataSetAdapter(imageLoaderProvider: Provider<ImageLoader>,
                            parentFragment: LifecycleOwner? = null)
    : IndexBasedDatasetAdapter<ArtistsDataSetAdapter.ArtistViewHolder, Artist>(object : ItemCallback<Artist> {
    /**
     * Row identity depends on the name alone, so two artists with equal names are handled as one
     * row while diffing.
     */
    override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean = defaultEquals((oldItem as Artist).name, (newItem as Artist).name)

    override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean = defaultEquals(oldItem, newItem)
}
), ClickableItemHolder, ClickableMenuItemHolder,
        ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, parentFragment) {

    private val clickableItemHolderDelegate = ClickableItemHolderDelegate()
    private val itemMenuClickHolderDelegate = ClickableItemHolderDelegate()
    private var placeholderDrawable: Drawable? = null

    // Payloads are ignored, so every bind rewrites all three views. The data set must be present
    // when binding, or the non-null assertion throws.
    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int, payloads: MutableList<Any>) {
        val artist = currentDataSet!![position]
        holder.titleView.text = artist.name
        bindDetails(holder.detailsView, artist)
        bindThumbnail(holder.iconView, artist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val holder = ArtistViewHolder(parent)
        // Both delegates are attached once per holder at creation, not on each bind, so recycled
        // rows keep their click wiring.
        clickableItemHolderDelegate.setAsHolderViewClickListener(holder, holder.itemView)
        itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.menuOverflowView)
        return holder
    }


    private fun bindDetails(detailsView: TextView, item: Artist) {
        with(detailsView) {
            // The format arguments are album count first, then song count.
            text = context.getString(R.string.subtitle_artist, item.albumCount, item.songCount)
        }
    }

    private fun bindThumbnail(thumbnailView: ImageView, item: Artist) {
        // A recycled view may still have a request running for the artist it showed before, so
        // that request is cancelled before the new image is loaded.
        imageLoader.cancelRequest(thumbnailView)
        // The placeholder is loaded once and reused for all items
        val replaceDrawable = placeholderDrawable ?: thumbnailView.context.getDrawable(R.drawable.ic_artist_placeholder).also {
            placeholderDrawable = it
        }
        // The placeholder is shown at once, so the previous artist's image never stays visible
        // while the new one loads.
        thumbnailView.setImageDrawable(replaceDrawable)
        imageLoader.load(item)
                .centerCrop()
                .placeholder(placeholderDrawable!!)
                .fit().into(thumbnailView, lifecycle = imageLoadingLifecycleOwner)
    }

    override fun setOnItemClickListener(listener: ItemClickListener?) {
        clickableItemHolderDelegate.setOnItemClickListener(listener)
    }

    override fun setOnMenuItemClickListener(listener: ItemClickListener?) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener)
    }

    // The row layout is inflated without attaching it to the parent, because RecyclerView adds the
    // item view itself.
    class ArtistViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_large_thumb, parent, false)) {
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val detailsView: TextView = itemView.findViewById(R.id.details)
        val menuOverflowView: View = itemView.findViewById(R.id.options)

        init {
            // The icon is clipped once when the holder is created, and that clip stays for every
            // later bind.
            ViewUtils.clipToRoundedRectangle(iconView, R.dimen.rhythm_space_single)
        }
    }
}
