/*
 * Binds playlists, each a collection of audio files carrying an offline state, into RecyclerView
 * rows that show a name, a song count, the offline state, a cover thumbnail and an overflow-menu
 * button. Collections are diffed by id for identity and by full equality for content. Toggling
 * itemsMenuEnabled sends TAG_MENU_ENABLED_CHANGED to every row, so only the menu button's
 * visibility is updated. Row clicks and menu-button clicks go through two separate delegates of
 * the same type, and each delegate gets its listener from its own setter.
 */
package com.jallevo.ui.audio.playlist

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.FileCollection
import com.jallevo.file.OfflineAccessibleFileCollection
import com.jallevo.file.isNotEmpty
import com.jallevo.images.ImageLoader
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.ui.IndexBasedDatasetAdapter
import com.jallevo.ui.audio.R
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.defaultEquals
import com.jallevo.utils.ViewUtils
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ClickableMenuItemHolder
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.widget.OfflineAccessIndicatorView

import kotlin.properties.Delegates.observable

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider

class PlaylistsDataSetAdapter(
    imageLoaderProvider: Provider<ImageLoader>,
    lifecycleOwner: LifecycleOwner? = null
) : IndexBasedDatasetAdapter<PlaylistsDataSetAdapter.FileCollectionViewHolder, OfflineAccessibleFileCollection<AudioRemoteFile>>(
    itemDiffCallback = object : ItemCallback<OfflineAccessibleFileCollection<AudioRemoteFile>> {
        /**
         * A playlist keeps its row while its id is unchanged, even if its name or files differ.
         */
        override fun areItemsTheSame(oldCollection: OfflineAccessibleFileCollection<AudioRemoteFile>, newCollection: OfflineAccessibleFileCollection<AudioRemoteFile>): Boolean = defaultEquals(oldCollection.id, newCollection.id)
        /**
         * Full equality of the collection decides whether a row with the same id is rebound.
         */
        override fun areContentsTheSame(oldCollection: OfflineAccessibleFileCollection<AudioRemoteFile>, newCollection: OfflineAccessibleFileCollection<AudioRemoteFile>): Boolean = defaultEquals(oldCollection, newCollection)
    }
),
    ClickableItemHolder,
    ClickableMenuItemHolder,
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, lifecycleOwner) {

    private val clickableItemHolderDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()
    // Same delegate type as the row delegate, but attached to the overflow view, so menu clicks
    // reach the menu listener instead of the row listener.
    private val itemMenuClickHolderDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()

    // Loaded once from the first bound view's context and then shared by every row, both as the
    // initial image and as the loader's placeholder.
    private var placeholderDrawable: Drawable? = null

    // Defaults to true. A real change, with rows present, rebinds every row using the menu
    // payload.
    var itemsMenuEnabled: Boolean by observable(true) { _, oldValue, newValue ->
        if(oldValue != newValue && itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, TAG_MENU_ENABLED_CHANGED)
        }
    }

    // If any payload equals TAG_MENU_ENABLED_CHANGED, only the menu visibility is rebound. Any
    // other payload list, including an empty one, gives a full bind. A dataset must already be
    // set, because of the !!.
    override fun onBindViewHolder(holder: FileCollectionViewHolder, position: Int, payloads: MutableList<Any>) {
        val collection = currentDataSet!!.get(position) as OfflineAccessibleFileCollection<*>
        if(payloads.firstOrNull { it == TAG_MENU_ENABLED_CHANGED} != null) {
            bindMenuIcon(holder.menuOverflowView)
        } else {
            holder.run {
                titleView.text = collection.name
                bindDetails(detailsView, collection)
                bindMenuIcon(menuOverflowView)
                holder.offlineIndicatorView.offlineAccessState = collection.offlineState
                bindThumbnail(iconView, collection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileCollectionViewHolder {
        return FileCollectionViewHolder(parent).apply {
            clickableItemHolderDelegate.setAsHolderViewClickListener(this, itemView)
            itemMenuClickHolderDelegate.setAsHolderViewClickListener(this, menuOverflowView)
        }
    }

    private fun bindDetails(view: TextView, collection: FileCollection<*>) {
        // The song count comes from collection.size and is formatted through label_songs_count;
        // for example, a playlist of 12 files passes 12 to the string.
        view.text = view.context.getString(R.string.label_songs_count, collection.size)
    }

    private fun bindMenuIcon(view: View) {
        // GONE rather than INVISIBLE, so a hidden menu button also gives up its space in the row.
        view.visibility = if(!itemsMenuEnabled) View.GONE else View.VISIBLE
    }

    override fun setOnItemClickListener(clickListener: ItemClickListener) {
        clickableItemHolderDelegate.setOnItemClickListener(clickListener)
    }

    override fun setOnMenuItemClickListener(clickListener: ItemClickListener) {
        itemMenuClickHolderDelegate.setOnItemClickListener(clickListener)
    }

    // Any pending load on the recycled view is cancelled and the placeholder is shown. A cover is
    // requested only for non-empty collections, so empty playlists keep the placeholder. Rounded
    // clipping is not repeated here because the holder applies it once.
    private fun bindThumbnail(view: ImageView, collection: FileCollection<*>) {
        imageLoader.cancelRequest(view)
        if(placeholderDrawable == null) {
            placeholderDrawable = view.context.getDrawable(R.drawable.ic_playlist_placeholder)
        }
        view.setImageDrawable(placeholderDrawable)

        if(collection.isNotEmpty()) {
            imageLoader.load(collection)
                .centerCrop()
                .fit()
                .placeholder(placeholderDrawable!!)
                .into(view, lifecycle = imageLoadingLifecycleOwner)
        }
    }

    companion object {
        /**
         * Payload sent by the itemsMenuEnabled observer and compared by equality in
         * onBindViewHolder.
         */
        const val TAG_MENU_ENABLED_CHANGED = "Menu Enabled"
    }

    // Inflates the large-thumbnail row without attaching it to the parent, and looks up its child
    // views once per holder.
    class FileCollectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        ViewUtils.getLayoutInflater(parent)
            .inflate(
                R.layout.item_large_thumb,
                parent,
                false
            )) {
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val detailsView: TextView = itemView.findViewById(R.id.details)
        val offlineIndicatorView: OfflineAccessIndicatorView = itemView.findViewById(R.id.offlineIndicatorView)
        val menuOverflowView: View = itemView.findViewById(R.id.options)

        init {
            // Scale type and rounded clipping are set once per holder, so binding does not redo
            // them. Loaded covers separately ask the loader for centerCrop and fit.
            iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            ViewUtils.clipToRoundedRectangle(iconView, R.dimen.rhythm_space_single)
        }
    }
}
