/*
 * Fills a FileViewHolder's views from a cloud entry that is both shareable and offline-accessible,
 * with one bind function per view or state. bindCloudEntry runs all of them in a fixed order. A
 * null entry clears or hides each part. The thumbnail load and the owner-contact lookup finish
 * later, so each bind first cancels the request left by the previous bind: the image loader's
 * request for the view, and the Job kept as a tag on the shared indicator. This keeps a recycled
 * holder from showing another entry's results.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.ui.selection.Selection
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.ui.files.R
import com.jallevo.utils.displayFileIcon
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.images.canBeLoadedAsImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DateFormat

/**
 * Short date and short time format, used whenever the caller passes no format.
 */
private val defaultDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

public fun <T> FileViewHolder.bindCloudEntry(
    entry: T?,
    orderBy: FilesOrderBy? = null,
    dateFormat: DateFormat = defaultDateFormat,
    contactProvider: (suspend (T) -> Contact?)? = null,
    selection: Selection<T>? = null,
    showMenuIcon: Boolean = true,
    filterSelected: (T) -> Boolean = { true },
    filterDisabled: (T) -> Boolean = { true },
    imageLoader: ImageLoader,
    lifecycleOwner: LifecycleOwner? = null,
) where T : ShareableCloudEntry, T : OfflineAccessible {
    bindFilename(entry)
    bindFileDetails(entry, dateFormat, orderBy)
    bindOfflineAccessState(entry)
    bindSelectionState(entry, selection, filterSelected)
    // This must run after bindFileDetails, because its lookup later replaces the details text with
    // the owner's contact name.
    bindSharedState(entry, contactProvider, lifecycleOwner)
    bindMenuIcon(showMenuIcon, selection)
    bindFileIcon(entry)
    bindFileThumbnail(entry, imageLoader, lifecycleOwner)
    // The enabled flags are set last and read only the entry and filterDisabled, so the earlier
    // binds do not affect them.
    bindEnabledState(entry, filterDisabled)
}

public fun <T> FileViewHolder.bindEnabledState(
    entry: T?,
    filterDisabled: ((T) -> Boolean)?,
) where T : ShareableCloudEntry, T : OfflineAccessible {
    // A null entry is always disabled. A null filter enables any non-null entry. The default
    // filter also returns true, so entries are enabled unless the caller rejects them.
    val isEnabled = entry != null && ((filterDisabled == null) || filterDisabled(entry))
    itemView.isEnabled = isEnabled
    menuOverflowView.isEnabled = isEnabled
    filenameView.isEnabled = isEnabled
}

public fun <T> FileViewHolder.bindFileDetails(
    entry: T?,
    dateFormat: DateFormat,
    orderBy: FilesOrderBy? = null,
) where T : ShareableCloudEntry, T : OfflineAccessible {
    fileDetailsView.visibility = if (entry != null) View.VISIBLE else View.GONE
    if (entry != null) {
        // Only files get details. A date order shows the matching date. Any other order, null
        // included, shows the size, so orderBy = null for a file gives the size text.
        val fileDetailsText = if (entry.isFile) {
            when (orderBy) {
                FilesOrderBy.DATE_CREATED -> {
                    dateFormat.format(entry.createdDate)
                }

                FilesOrderBy.DATE_MODIFIED -> {
                    dateFormat.format(entry.lastModifiedDate)
                }

                else -> SizeConversionUtils.processSpaceText(entry.asFile().size)
            }
        } else {
            null
        }

        if (fileDetailsText != null) {
            fileDetailsView.text = fileDetailsText
        } else {
            // The view is hidden for folders here, but bindSharedState may show it again with the
            // owner's name.
            fileDetailsView.visibility = View.GONE
        }
    }
}

public fun <T> FileViewHolder.bindFileIcon(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    fileIconView.displayFileIcon(entry)
}

public fun <T> FileViewHolder.bindFileThumbnail(
    entry: T?,
    imageLoader: ImageLoader,
    lifecycleOwner: LifecycleOwner? = null
) where T : ShareableCloudEntry, T : OfflineAccessible {
    fileThumbnailView.let {
        // The old request is cancelled and the image cleared before any new load, so the thumbnail
        // stays empty when the entry is null or cannot be loaded as an image.
        imageLoader.cancelRequest(it)
        it.setImageDrawable(null)
        if (entry != null && entry.canBeLoadedAsImage) {
            imageLoader.load(entry)
                .centerCrop()
                .fit()
                .into(it, this, lifecycleOwner)
        }
    }
}

public fun <T> FileViewHolder.bindFilename(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    filenameView.text = entry?.name
}

public fun <T> FileViewHolder.bindMenuIcon(
    enabled: Boolean = true,
    selection: Selection<T>?
) where T : ShareableCloudEntry, T : OfflineAccessible {
    // The menu is shown only when the caller allows it and selection mode is off. A null selection
    // counts as off.
    menuOverflowView.visibility = if (enabled && selection?.isEnabled != true) View.VISIBLE else View.GONE
}

public fun <T> FileViewHolder.bindOfflineAccessState(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    offlineAccessView.setOfflineAccessState(entry?.offlineState)
}

public fun <T> FileViewHolder.bindSelectionState(
    entry: T?,
    selection: Selection<T>?,
    filterSelected: ((T) -> Boolean)?
) where T : ShareableCloudEntry, T : OfflineAccessible {
    // The indicator shows only in selection mode for entries the filter accepts. INVISIBLE keeps
    // its layout space. The else branch resets isSelected so a recycled view does not stay
    // highlighted.
    if (entry != null && selection != null && selection.isEnabled && ((filterSelected == null) || filterSelected(entry))) {
        itemSelectionIndicator.visibility = View.VISIBLE
        itemView.isSelected = selection.isSelected(entry)
    } else {
        itemSelectionIndicator.visibility = View.INVISIBLE
        itemView.isSelected = false
    }
}

public fun <T> FileViewHolder.bindSharedState(
    entry: T?,
    contactProvider: (suspend (T) -> Contact?)? = null,
    lifecycleOwner: LifecycleOwner? = null,
) where T : ShareableCloudEntry, T : OfflineAccessible {
    val tagKey = R.id.key_user_email_tag

    // Cancel a contact lookup still pending from a previous bind.
    ((sharedIndicator.getTag(tagKey) as Job?)).also {
        it?.cancel()
    }

    if (entry == null) {
        sharedIndicator.visibility = View.GONE
        return
    }

    // Files never show the indicator. A folder shows it when it is shared or owned by someone
    // else. For example, a folder with isMine true and isShared false stays hidden.
    val shouldDisplayIndicator = entry.isFolder && (entry.isShared || !entry.isMine)
    if (shouldDisplayIndicator && !entry.isMine && contactProvider != null) {
        // The lookup runs only for folders owned by someone else. The given owner is used first, as
        // the item view is usually not attached yet while it binds. Without a lifecycle owner, no
        // lookup starts and the details view keeps its bound value.
        (lifecycleOwner ?: itemView.findViewTreeLifecycleOwner())?.lifecycleScope?.launch {
            val contact = contactProvider(entry)
            fileDetailsView.text = contact?.name()
            fileDetailsView.visibility = View.VISIBLE
        }.also {
            // The launched Job is stored on the indicator so that the next bind of this view can
            // cancel it.
            sharedIndicator.setTag(tagKey, it)
        }
    }

    // The icon is set even when the indicator ends up hidden: outgoing for the user's own folders,
    // incoming for others'.
    sharedIndicator.setImageResource(if (entry.isMine) R.drawable.ic_outgoing_shared_folder else R.drawable.ic_incoming_shared_folder)
    sharedIndicator.visibility = if (shouldDisplayIndicator) View.VISIBLE else View.GONE
}
