/*
 * Displays audio files in a RecyclerView, with a rounded thumbnail, title, artist line,
 * offline-access indicator and overflow menu icon in each row. Rows are read by index from the
 * inherited data set. A row is bound in full, or only its selection state and menu icon are
 * refreshed when a change carries the selection tag as payload. Click, long-click and menu-click
 * listeners are kept in three delegates, which are attached to each holder when it is created.
 * Image loading is delegated to an ImageLoaderAdapter built from the provider and optional
 * lifecycle owner.
 */
package com.jallevo.ui.audio.songs

import javax.inject.Provider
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
import com.jallevo.ui.IndexBasedDataSetSelectionHolder
import com.jallevo.ui.IndexBasedDatasetAdapter
import com.jallevo.ui.audio.R
import com.jallevo.ui.selection.SelectableItemsHolder
import com.jallevo.ui.selection.Selection
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.defaultEquals
import com.jallevo.utils.ViewUtils
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ClickableMenuItemHolder
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.base.adapter.LongClickableItemHolder
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate
import com.jallevo.widget.OfflineAccessIndicatorView

import androidx.lifecycle.LifecycleOwner

class AudioFilesDataSetAdapter(
    selection: Selection<AudioRemoteFile>,
    imageLoaderProvider: Provider<ImageLoader>,
    imageLoadingLifecycleOwner: LifecycleOwner? = null
) : IndexBasedDatasetAdapter<AudioFilesDataSetAdapter.AudioFileViewHolder, AudioRemoteFile>(object :
    ItemCallback<AudioRemoteFile> {
    /**
     * Identity is decided by id alone; areContentsTheSame then compares whole objects to tell
     * whether a row with the same id needs rebinding.
     */
    override fun areItemsTheSame(o1: AudioRemoteFile, o2: AudioRemoteFile): Boolean
            = defaultEquals(o1.id, o2.id)

    override fun areContentsTheSame(o1: AudioRemoteFile, o2: AudioRemoteFile): Boolean
            = defaultEquals(o1, o2)
}), ClickableItemHolder, ClickableMenuItemHolder, LongClickableItemHolder,
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, imageLoadingLifecycleOwner) {

    // Loaded from resources on the first thumbnail bind and reused for every later one.
    private var placeholderDrawable: Drawable? = null

    // Tracks selection against this adapter's index-based data set; its selectionTag is the
    // payload that onBindViewHolder checks for partial rebinds.
    val selectableItemsHolder: SelectableItemsHolder<AudioRemoteFile> =
        IndexBasedDataSetSelectionHolder(this, selection)

    private val clickableItemHolderDelegate = ClickableItemHolderDelegate()
    private val longClickableItemHolderDelegate = LongClickableItemHolderDelegate()
    // Kept apart from the row-click delegate so taps on the overflow view reach the menu listener
    // instead of the item listener.
    private val itemMenuClickHolderDelegate = ClickableItemHolderDelegate()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioFileViewHolder {
        val holder = AudioFileViewHolder(parent)
        clickableItemHolderDelegate.setAsHolderViewClickListener(holder, holder.itemView)
        longClickableItemHolderDelegate.setAsHolderViewLongClickListener(holder, holder.itemView)
        itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.menuOverflowView)
        return holder
    }

    override fun onBindViewHolder(holder: AudioFileViewHolder, index: Int, payloads: MutableList<Any>) {
        // The non-null assertion and cast assume a data set is present and holds AudioRemoteFile
        // at this index; otherwise binding throws.
        val item = currentDataSet!![index] as AudioRemoteFile

        // Only a payload equal to the selection tag refreshes selection and menu icon; text,
        // thumbnail and offline state keep their earlier values, and any other payload leaves the
        // row unchanged.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == selectableItemsHolder.selectionTag) {
                    bindSelectionState(holder, item)
                    bindMenuIcon(holder.menuOverflowView)
                }
            }
        } else {
            bindSelectionState(holder, item)
            bindMenuIcon(holder.menuOverflowView)
            bindName(holder.audioTitleView, item)
            bindDetails(holder.artistNameView, item)
            bindAudioThumbnail(holder.iconView, item)
            holder.offlineAccessView.setOfflineAccessState(item.offlineState)
        }
    }

    private fun bindAudioThumbnail(view: ImageView, item: RemoteFile) {
        // A recycled view may still have a load pending for its previous item; cancelling it keeps
        // that image from landing over this row.
        imageLoader.cancelRequest(view)
        // The placeholder is shown at once, and on the first call the fetched drawable is cached
        // through also.
        view.setImageDrawable(
            placeholderDrawable
                ?: view.context.getDrawable(R.drawable.ic_song_placeholder)
                    .also {placeholderDrawable = it}
        )
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        ViewUtils.clipToRoundedRectangle(view, R.dimen.rhythm_space_single)
        // Files the loader cannot read as images keep the placeholder; the non-null assertion
        // relies on the placeholder having been set just above.
        if(item.canBeLoadedAsImage) {
            imageLoader.load(item).centerCrop().fit().placeholder(placeholderDrawable!!).into(view, lifecycle = imageLoadingLifecycleOwner)
        }
    }

    private fun bindDetails(view: TextView, item: AudioRemoteFile) {
        val text = item.audioArtist
        view.text = text
        // A null artist hides the line, while an empty string still leaves it visible.
        view.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    private fun bindMenuIcon(view: View) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection mode toggles.
        view.visibility = if (selectableItemsHolder.selection.isEnabled) View.INVISIBLE else View.VISIBLE
    }

    private fun bindName(view: TextView, item: AudioRemoteFile) {
        // Falls back to the file name when no audio title is present.
        view.text = item.audioTitle ?: item.name
    }

    // Outside selection mode isSelected is forced to false, so a recycled view does not keep the
    // highlight from its previous item.
    private fun bindSelectionState(holder: AudioFileViewHolder, recentFile: AudioRemoteFile) {
        if (selectableItemsHolder.selection.isEnabled) {
            holder.itemView.isSelected = selectableItemsHolder.selection.isSelected(recentFile)
        } else {
            holder.itemView.isSelected = false
        }
    }

    override fun setOnItemClickListener(listener: ItemClickListener) {
        clickableItemHolderDelegate.setOnItemClickListener(listener)
    }

    override fun setOnItemLongClickListener(listener: ItemLongClickListener) {
        longClickableItemHolderDelegate.setOnItemLongClickListener(listener)
    }

    override fun setOnMenuItemClickListener(listener: ItemClickListener) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener)
    }


    // Inflated with attachToRoot false, because the RecyclerView attaches the view itself.
    class AudioFileViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_large_thumb, parent, false)) {
        val iconView : ImageView = itemView.findViewById(R.id.icon)
        val audioTitleView: TextView = itemView.findViewById(R.id.title)
        val artistNameView: TextView = itemView.findViewById(R.id.details)
        val offlineAccessView: OfflineAccessIndicatorView = itemView.findViewById(R.id.offlineIndicatorView)
        val menuOverflowView: View = itemView.findViewById(R.id.options)

    }
}
