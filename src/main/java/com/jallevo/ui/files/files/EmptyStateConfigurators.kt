/*
 * Provides the presets that configure an ErrorLayout for empty and failed file lists. Each
 * empty-state preset is a lambda that receives the layout and the current file data set, sets its
 * title, text and drawable, and disables the action button. emptyTrashSubFolderConfig switches
 * between two of the other presets based on the data set's target. generalErrorEmptyStateConfig is
 * a factory that returns an error-state lambda and can optionally wire a retry button.
 */
package com.jallevo.ui.files.files

import android.graphics.PorterDuff
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.ui.files.R
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.setErrorDrawableTintList

/**
 * All configurators share one signature; only emptyTrashSubFolderConfig reads the data set.
 */
val emptyFolderEmptyStateConfig: (ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit = { view, _ ->
    view.setErrorTitle(R.string.empty_screen_navigation_title)
    view.setErrorText(R.string.empty_screen_navigation_subtitle)
    view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
    view.setErrorDrawable(R.drawable.ic_folder_vector)
    view.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
    view.setActionButtonEnabled(false)
}

/**
 * No error text is set here, so any text left on the layout by an earlier configuration stays.
 */
val emptyLinkEmptyStateConfig: (ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit = { view, _ ->
    view.setErrorTitle(R.string.error_empty_link_title)
    view.setErrorDrawable(R.drawable.ic_share_link)
    view.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
    view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
    view.setActionButtonEnabled(false)
}

/**
 * This is the only preset that also sets the drawable size.
 */
val emptyTrashFolderStateConfig: (ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit = { view, _ ->
    view.setErrorDrawable(R.drawable.ic_delete)
    view.setErrorDrawableSize(R.dimen.rhythm_control_size)
    view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
    view.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
    view.setErrorTitle(R.string.empty_screen_trash_title)
    view.setErrorText(R.string.empty_screen_trash_subtitle)
    view.setActionButtonEnabled(false)
}

val emptyTrashSubFolderConfig: (ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit = { view, dataset ->
    // "d0" is the id of the trash root folder
    if ((dataset.target as CloudEntry?)?.id == "d0")
        emptyTrashFolderStateConfig(view, dataset)
    else {
        // The folder preset must run first so that the null text set next overrides its subtitle;
        // reversing the order would bring the subtitle back.
        emptyFolderEmptyStateConfig(view, dataset)
        view.setErrorText(null)
    }
}

/**
 * No drawable or tint is set, so those keep whatever values the layout already had.
 */
val emptyCryptoRootStateConfig: (ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit = { view, _ ->
    view.setErrorTitle(R.string.title_crypto_root_empty_state)
    view.setErrorText(R.string.subtitle_crypto_root_empty_state)
    view.setActionButtonEnabled(false)
}

val noCryptoSharesEmptyStateConfig: (ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit = { view, _ ->
    view.setErrorTitle(R.string.empty_screen_incoming_share_title)
    view.setErrorText(R.string.empty_screen_crypto_business_user_subtitle)
    view.setErrorDrawable(R.drawable.ic_empty_business_crypto)
    view.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
    view.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
    view.setActionButtonEnabled(false)
}

/**
 * For example, a CloudEntryNotFoundException shows the removed-or-deleted text with the button
 * disabled, even when retryAction is given. Any other error shows the unknown-error text, and the
 * button is enabled only if retryAction is non-null. No title is set in either branch.
 */
fun generalErrorEmptyStateConfig(retryAction: ((Throwable) -> Unit)? = null): (ErrorLayout, Throwable) -> Unit = { view, error ->
    view.setErrorDrawable(R.drawable.photos_general_error_graphic)
    view.setErrorDrawableTintMode(null)
    view.setErrorDrawableTintList(null)
    if (error is CloudEntryNotFoundException) {
        view.setActionButtonEnabled(false)
        view.setErrorText(R.string.error_file_removed_or_deleted)
    } else {
        view.setErrorText(R.string.error_unknown)
        view.setActionButtonEnabled(retryAction != null)
        // When retryAction is null, the button text and listener are not touched; the button is
        // only disabled.
        if (retryAction != null) {
            view.setActionButtonText(R.string.action_retry)
            // The retry receives the same Throwable that produced this state.
            view.setActionButtonClickListener(DebounceOnClickListener({ retryAction(error) }, 500))
        }
    }
}
