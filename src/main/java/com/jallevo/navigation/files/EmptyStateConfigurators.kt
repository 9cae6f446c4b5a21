/*
 * Sets up an ErrorLayout for empty or failed file screens by filling in its title, text, drawable,
 * tint and action button. The three fixed configurators tint their drawable with the theme's
 * secondary text colour and disable the action button. generalErrorEmptyStateConfig instead
 * returns a lambda that also takes the Throwable, and uses it to choose the message and whether a
 * retry button appears.
 */
package com.jallevo.navigation.files

import android.graphics.PorterDuff
import android.view.View
import com.jallevo.R
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.utils.ThemeUtils
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.ErrorLayout

val NoCryptoSharesEmptyStateConfig: (ErrorLayout) -> Unit = {
    it.apply {
        setErrorTitle(R.string.empty_screen_incoming_share_title)
        setErrorText(R.string.empty_screen_crypto_business_user_subtitle)
        setErrorDrawable(R.drawable.ic_empty_business_crypto)
        setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
        // The colour is resolved from the layout's own context, so the tint follows whatever theme
        // that view is using.
        setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary))
        setActionButtonEnabled(false)
    }
}

val EmptyFolderEmptyStateConfig: (ErrorLayout) -> Unit = {
    it.apply {
        setErrorTitle(R.string.empty_screen_navigation_title)
        setErrorText(R.string.empty_screen_navigation_subtitle)
        setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
        setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary))
        setErrorDrawable(R.drawable.ic_folder_vector)
        setActionButtonEnabled(false)
    }
}

/**
 * Unlike the other two fixed configurators, this one sets no error text, only a title.
 */
val EmptyLinkEmptyStateConfig: (ErrorLayout) -> Unit = {
    it.apply {
        setErrorTitle(R.string.error_empty_link_title)
        setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
        setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(context, android.R.attr.textColorSecondary))
        setErrorDrawable(R.drawable.ic_share_link)
        setActionButtonEnabled(false)
    }
}

fun generalErrorEmptyStateConfig(retryAction: ((Throwable) -> Unit)? = null): (ErrorLayout, Throwable) -> Unit =
    { it, error ->
        it.apply {
            setErrorDrawable(R.drawable.photos_general_error_graphic)
            // Null tint mode and list, so this illustration is not given the secondary-text tint
            // that the fixed configurators apply.
            setErrorDrawableTintMode(null)
            setErrorDrawableTintList(null)
            // A missing entry never gets a retry button, even when retryAction was supplied.
            if (error is CloudEntryNotFoundException) {
                setActionButtonEnabled(false)
                setErrorText(R.string.error_file_removed_or_deleted)
            } else {
                setErrorText(R.string.error_unknown)
                // For example, generalErrorEmptyStateConfig() with no argument shows the
                // unknown-error text with the button disabled and no listener set.
                setActionButtonEnabled(retryAction != null)
                if (retryAction != null) {
                    setActionButtonText(R.string.action_retry)
                    // The listener passes back the same error that produced this screen, wrapped
                    // in DebounceOnClickListener with 500.
                    setActionButtonClickListener(DebounceOnClickListener(View.OnClickListener { retryAction(error) }, 500))
                }
            }
        }
    }
