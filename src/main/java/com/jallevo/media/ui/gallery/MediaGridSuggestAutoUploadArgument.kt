/*
 * Reads the suggest_autoupload argument. A missing key gives false, and missing arguments throw.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment

class MediaGridSuggestAutoUploadArgument(private val fragment: Fragment) : Function0<Boolean> {
    override fun invoke(): Boolean = fragment.requireArguments().getBoolean("suggest_autoupload")
}
