/*
 * Binds the audio files of one playlist into RecyclerView rows that show a title, an artist line,
 * the offline state and a thumbnail. The row whose file id equals currentEntryId is marked as
 * selected. Changing currentEntryId sends PAYLOAD_CURRENT_ITEM_CHANGE to every row, so
 * onBindViewHolder refreshes only the selected flag and does not reload text or images. Click,
 * long-click and drag wiring is attached to each holder when it is created and routed through
 * three delegates. The setter overrides at the end give those delegates their listeners.
 */
package com.jallevo.ui.audio.playlist

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.RemoteFile
import com.jallevo.images.ImageLoader
import com.jallevo.images.canBeLoadedAsImage
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.ui.IndexBasedDatasetAdapter
import com.jallevo.ui.audio.R
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.defaultEquals
import com.jallevo.utils.ViewUtils
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.view.ItemTouchListener
import com.jallevo.view.ItemTouchListenerHolder
import com.jallevo.view.ItemTouchListenerHolderDelegate
import com.jallevo.base.adapter.LongClickableItemHolder
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate
import com.jallevo.widget.OfflineAccessIndicatorView

import kotlin.properties.Delegates.observable

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider

class PlaylistEntriesAdapter constructor(
    imageLoaderProvider: Provider<ImageLoader>,
    lifecycleOwner: LifecycleOwner? = null
) : IndexBasedDatasetAdapter<PlaylistEntriesAdapter.PlaylistEntryViewHolder, AudioRemoteFile>(
    itemDiffCallback = object : ItemCallback<AudioRemoteFile> {
        /**
         * Identity is decided by id alone, so a file with the same id but changed fields keeps its
         * row and is then checked by areContentsTheSame.
         */
        override fun areItemsTheSame(oldFile: AudioRemoteFile, newFile: AudioRemoteFile): Boolean = defaultEquals(oldFile.id, newFile.id)
        /**
         * Full equality of the file decides whether a row with the same id must be rebound.
         */
        override fun areContentsTheSame(oldFile: AudioRemoteFile, newFile: AudioRemoteFile): Boolean = defaultEquals(oldFile, newFile)
    }
), ClickableItemHolder,
    LongClickableItemHolder,
    ItemTouchListenerHolder,
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, lifecycleOwner) {

    // Each delegate keeps one listener and hooks holder views to it, and the listener setters
    // below only forward to these.
    private val clickableItemHolderDelegate: ClickableItemHolderDelegate = ClickableItemHolderDelegate()
    private val itemTouchHolderDelegate: ItemTouchListenerHolderDelegate = ItemTouchListenerHolderDelegate()
    private val longClickItemHolderDelegate: LongClickableItemHolderDelegate = LongClickableItemHolderDelegate()

    // Loaded once from the first bound view's context and reused by every later row, both as the
    // image shown at once and as the loader's placeholder.
    private var placeholderDrawable: Drawable? = null

    // Null selects no row. On a real change, and only if rows exist, every row gets a payload
    // rebind, because neither the previously selected row nor the newly selected row is tracked by
    // position.
    var currentEntryId: String? by observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue && itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_CURRENT_ITEM_CHANGE)
        }
    }

    // An empty payload list means a full bind. With payloads, only the selection state is
    // refreshed, and only when the current-item marker is among them; any other payload leaves the
    // row unchanged. A dataset must already be set, because currentDataSet is dereferenced with
    // !!.
    override fun onBindViewHolder(holder: PlaylistEntryViewHolder, position: Int, payloads: MutableList<Any>) {
        val file = currentDataSet!!.get(position)
        if(payloads.isEmpty()) {
            holder.run {
                bindName(titleView, file)
                bindDetails(detailsView, file)
                offlineIndicatorView.offlineAccessState = file.offlineState
                bindAudioThumbnail(iconView, file)
                bindCurrentState(holder.itemView, file)
            }
        } else {
            if(payloads.contains(PAYLOAD_CURRENT_ITEM_CHANGE)) {
                bindCurrentState(holder.itemView, file)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistEntryViewHolder {
        return PlaylistEntryViewHolder(parent).apply {
            // Click and long-click listen on the whole row, while dragging is hooked only to the
            // handle view.
            clickableItemHolderDelegate.setAsHolderViewClickListener(this, itemView)
            itemTouchHolderDelegate.setAsHolderViewDragListener(this, dragHandle)
            longClickItemHolderDelegate.setAsHolderViewLongClickListener(this, itemView)
        }
    }

    // The pending request on this recycled view is cancelled first, so an image meant for an
    // earlier row cannot land here. The placeholder is shown and clipped to a rounded rectangle on
    // every bind. Files that cannot be loaded as images simply keep the placeholder.
    private fun bindAudioThumbnail(view: ImageView, file: RemoteFile) {
        imageLoader.cancelRequest(view)
        if(placeholderDrawable == null) {
            placeholderDrawable = view.context.getDrawable(R.drawable.ic_song_placeholder)
        }
        view.setImageDrawable(placeholderDrawable)
        ViewUtils.clipToRoundedRectangle(view, R.dimen.rhythm_space_single)

        if(file.canBeLoadedAsImage) {
            imageLoader.load(file)
                .centerCrop()
                .fit()
                .placeholder(placeholderDrawable!!)
                .into(view, lifecycle = imageLoadingLifecycleOwner)
        }
    }

    // For example, with currentEntryId "a", only rows whose file id is "a" are selected and all
    // others are cleared.
    private fun bindCurrentState(view: View, file: AudioRemoteFile) {
        view.isSelected = currentEntryId == file.id
    }

    // The artist line is removed from layout when no artist is known, rather than showing an empty
    // line.
    private fun bindDetails(view: TextView, file: AudioRemoteFile) {
        view.text = file.audioArtist
        view.visibility = if(file.audioArtist != null) View.VISIBLE else View.GONE
    }

    // Falls back to the file name when no audio title is available.
    private fun bindName(view: TextView, file: AudioRemoteFile) {
        view.text = file.audioTitle ?: file.name
    }

    override fun setItemTouchListener(itemTouchListener: ItemTouchListener) {
        itemTouchHolderDelegate.setItemTouchListener(itemTouchListener)
    }

    override fun setOnItemClickListener(clickListener: ItemClickListener) {
        clickableItemHolderDelegate.setOnItemClickListener(clickListener)
    }

    override fun setOnItemLongClickListener(clickListener: ItemLongClickListener) {
        longClickItemHolderDelegate.setOnItemLongClickListener(clickListener)
    }

    companion object {
        /**
         * Payload sent by the currentEntryId observer and matched with contains in
         * onBindViewHolder.
         */
        const val PAYLOAD_CURRENT_ITEM_CHANGE = "currentItem"
    }

    // Inflates the row layout without attaching it to the parent, since RecyclerView attaches it,
    // and looks up the child views once per holder.
    class PlaylistEntryViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        ViewUtils.getLayoutInflater(parent)
            .inflate(
                R.layout.item_playlist_entry,
                parent,
                false
            )) {
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val detailsView: TextView = itemView.findViewById(R.id.details)
        val offlineIndicatorView: OfflineAccessIndicatorView = itemView.findViewById(R.id.offlineIndicatorView)
        val dragHandle: View = itemView.findViewById(R.id.dragHandle)
    }
}
