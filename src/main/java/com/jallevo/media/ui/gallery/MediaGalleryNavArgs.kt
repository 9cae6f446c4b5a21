package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import com.jallevo.navigation.Argument

/**
 * Kotlin form of MediaGalleryFragmentKt.mediaGalleryNavArg for the media fragments' property delegates: the
 * argument is read from the fragment's arguments, or else from its parent navigation entry's, on first use.
 */
internal fun <T> Fragment.mediaGalleryNavArg(navArgument: Argument<T>): Lazy<T> =
    MediaGalleryFragmentKt.mediaGalleryNavArg(this, navArgument)
