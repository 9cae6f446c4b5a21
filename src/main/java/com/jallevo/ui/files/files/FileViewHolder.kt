/*
 * Binds one cloud entry into a file row or grid cell, and can highlight search matches in its name
 * afterwards. bindCloudEntry is the usual entry point and calls the narrower binders, which the
 * adapter also calls on their own for partial rebinds. Every binder accepts a null entry and then
 * resets its view to an empty or disabled state, so a recycled holder never keeps the previous
 * entry's data. Order matters where binders share a view: the async shared-owner lookup overwrites
 * the details text set earlier, and the content description reads the filename text that
 * bindFilename set.
 */
package com.jallevo.ui.files.files

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.Favorable
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.images.ImageLoader
import com.jallevo.images.canBeLoadedAsImage
import com.jallevo.ui.files.R
import com.jallevo.ui.selection.Selection
import com.jallevo.utils.SizeConversionUtils
import com.jallevo.utils.displayFileIcon
import com.jallevo.utils.getContentDescription
import java.text.DateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Default formatter for created and modified dates, with short date and short time styles; it is
 * built once for the whole process.
 */
private val defaultDateFormat = DateFormat
    .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

/**
 * Runs the binders in a fixed order: details before the shared-state lookup, so a resolved owner
 * name replaces the details text; filename before the content description, which reads
 * filenameView.text. A null entry clears every view. Both filters default to accepting all
 * entries, and passing null has the same effect.
 */
fun <T> FileViewHolder.bindCloudEntry(
    entry: T?,
    orderBy: FilesOrderBy? = null,
    dateFormatter: DateFormat = defaultDateFormat,
    userIdToUserNameLookup: (suspend (T) -> Contact?)? = null,
    itemSelection: Selection<T>? = null,
    showOverflowMenu: Boolean = true,
    entryFilter: ((T) -> Boolean)? = { true },
    entryEnabledFilter: ((T) -> Boolean)? = { true },
    imageLoader: ImageLoader,
    lifecycleOwner: LifecycleOwner? = null,
) where T : ShareableCloudEntry, T : OfflineAccessible {
    bindFilename(entry)
    bindFileDetails(entry, dateFormatter, orderBy)
    bindOfflineAccessState(entry)
    bindFavouriteState(entry)
    bindSelectionState(entry, itemSelection, entryFilter)
    bindSharedState(entry, userIdToUserNameLookup, lifecycleOwner)
    bindMenuIcon(showOverflowMenu, itemSelection)
    bindFileIcon(entry)
    bindFileThumbnail(entry, imageLoader, lifecycleOwner)
    bindEnabledState(entry, entryEnabledFilter)
    setupContentDescription(entry)
}

/**
 * A null entry is always disabled, and a null filter leaves a non-null entry enabled. The same
 * flag goes to the row, its menu button and its filename.
 */
fun <T> FileViewHolder.bindEnabledState(entry: T?, entryEnabledFilter: ((T) -> Boolean)?) where T : ShareableCloudEntry, T : OfflineAccessible {
    val enabled = entry != null && (entryEnabledFilter?.invoke(entry) ?: true)
    itemView.isEnabled = enabled
    menuOverflowView.isEnabled = enabled
    filenameView.isEnabled = enabled
}

/**
 * Entries that do not implement Favorable count as not favourite. INVISIBLE rather than GONE keeps
 * the indicator's space, so row layout does not shift.
 */
fun <T> FileViewHolder.bindFavouriteState(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    val isFavorite = (entry as? Favorable)?.isFavorite ?: false
    favouriteIndicatorView.visibility = if (isFavorite) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * Only files show details: a folder or a null entry hides the view. For a file, DATE_CREATED and
 * DATE_MODIFIED show the matching formatted date, and any other ordering, or none, shows the size
 * text. For example, a file listed by name shows its size.
 */
fun <T> FileViewHolder.bindFileDetails(entry: T?, dateFormatter: DateFormat, orderBy: FilesOrderBy? = null) where T : ShareableCloudEntry, T : OfflineAccessible {
    fileDetailsView.visibility = if (entry != null) View.VISIBLE else View.GONE
    if (entry != null) {
        val details = if (entry.isFile) {
            when (orderBy) {
                FilesOrderBy.DATE_CREATED -> dateFormatter.format(entry.createdDate)
                FilesOrderBy.DATE_MODIFIED -> dateFormatter.format(entry.lastModifiedDate)
                else -> SizeConversionUtils.processSpaceText(entry.asFile().size)
            }
        } else {
            null
        }
        if (details != null) {
            fileDetailsView.text = details
        } else {
            fileDetailsView.visibility = View.GONE
        }
    }
}

fun <T> FileViewHolder.bindFileIcon(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    fileIconView.displayFileIcon(entry)
}

/**
 * Cancels any request still running for this image view and clears the old drawable first, so a
 * recycled holder cannot show, or later receive, the previous entry's thumbnail. A new load starts
 * only when canBeLoadedAsImage is true.
 */
fun <T> FileViewHolder.bindFileThumbnail(entry: T?, imageLoader: ImageLoader, lifecycleOwner: LifecycleOwner? = null, ) where T : ShareableCloudEntry, T : OfflineAccessible {
    imageLoader.cancelRequest(fileThumbnailView)
    fileThumbnailView.setImageDrawable(null)

    if (entry != null && entry.canBeLoadedAsImage) {
        imageLoader.load(entry)
            .centerCrop()
            .fit()
            .into(fileThumbnailView, this, lifecycleOwner)
    }
}

fun <T> FileViewHolder.bindFilename(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    filenameView.text = entry?.name
}

/**
 * The menu shows only when the caller allows it and no enabled selection mode is active. Once
 * selection is enabled it is hidden, but it keeps its space.
 */
fun <T> FileViewHolder.bindMenuIcon(showOverflowMenu: Boolean = true, itemSelection: Selection<T>?) where T : ShareableCloudEntry, T : OfflineAccessible {
    menuOverflowView.visibility = if (showOverflowMenu && (itemSelection == null || !itemSelection.isEnabled)) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun <T> FileViewHolder.bindOfflineAccessState(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    offlineAccessView.setOfflineAccessState(entry?.offlineState)
}

/**
 * A null filter counts as selectable, because null != false. When the filter rejects the entry, or
 * selection is off, the indicator is hidden and isSelected is forced to false, so a recycled view
 * does not stay selected.
 */
fun <T> FileViewHolder.bindSelectionState(entry: T?, itemSelection: Selection<T>?, entryFilter: ((T) -> Boolean)?) where T : ShareableCloudEntry, T : OfflineAccessible {
    if (entry != null && itemSelection != null && itemSelection.isEnabled && (entryFilter?.invoke(entry) != false)) {
        itemSelectionIndicator.visibility = View.VISIBLE
        itemView.isSelected = itemSelection.isSelected(entry)
    } else {
        itemSelectionIndicator.visibility = View.INVISIBLE
        itemView.isSelected = false
    }
}

fun <T> FileViewHolder.bindSharedState(entry: T?, userIdToUserNameLookup: (suspend (T) -> Contact?)? = null, lifecycleOwner: LifecycleOwner? = null) where T: ShareableCloudEntry, T : OfflineAccessible {
    // Cancel any contact lookup still pending for this view
    val detailsView = fileDetailsView
    (detailsView.getTag(R.id.key_user_email_tag) as Job?)?.cancel()

    // A lookup starts only for folders whose isMine is false, and only when a lookup function is
    // given. When it completes, it replaces the text that bindFileDetails set and makes the
    // details view visible again.
    if (entry != null && entry.isFolder && (entry.isShared || !entry.isMine) && !entry.isMine && userIdToUserNameLookup != null) {
        // The given owner is used first, as the item view is usually not attached yet while it
        // binds. Without a lifecycle owner nothing is launched, and the tag is reset to null.
        val job = (lifecycleOwner ?: itemView.findViewTreeLifecycleOwner())?.lifecycleScope?.launch {
            val user = userIdToUserNameLookup.invoke(entry)
            val fileDetailsText = fileDetailsView
            fileDetailsText.text = user?.name()
            fileDetailsText.visibility = View.VISIBLE
        }
        fileDetailsView.setTag(R.id.key_user_email_tag, job)
    }
}

/**
 * Works on the filename already in the view, so bindFilename must run first. Each token is matched
 * without regard to case and spans are added to a copy of that text. An empty token list leaves
 * the text untouched.
 */
fun FileViewHolder.highlightFilename(tokens: List<String>, searchHighlightBackgroundColor: Int) {
    if (tokens.isNotEmpty()) {
        val filename = filenameView.text?.toString()
        if (filename != null) {
            val spannableString = SpannableStringBuilder(filename)
            tokens.forEach { token ->
                if (token.isEmpty()) return@forEach
                // Matches do not overlap within a token. For "Report_report.pdf" and token "rep",
                // spans cover 0..3 and 7..10. Empty tokens are skipped because indexOf("") would
                // return the same index every time and never end the loop.
                var index = filename.indexOf(token, ignoreCase = true)
                while (index >= 0) {
                    spannableString.setSpan(
                        BackgroundColorSpan(searchHighlightBackgroundColor),
                        index,
                        index + token.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    index = filename.indexOf(token, startIndex = index + token.length, ignoreCase = true)
                }
            }
            filenameView.text = spannableString
        }
    }
}

/**
 * Reads filenameView.text, so it runs after bindFilename. The menu button gets that same
 * description inside a "more options" format string, so each row's menu is announced with its
 * item.
 */
fun <T> FileViewHolder.setupContentDescription(entry: T?) where T : ShareableCloudEntry, T : OfflineAccessible {
    val context = itemView.context
    val contentDescription = getContentDescription(entry, context, filenameView.text)
    filenameView.contentDescription = contentDescription
    menuOverflowView.contentDescription = context.getString(R.string.content_description_more_options_format,
            contentDescription)
}
