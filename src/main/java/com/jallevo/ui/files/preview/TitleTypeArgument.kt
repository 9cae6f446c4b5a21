/*
 * Reads the title type from the fragment's arguments and falls back to Name when no value is
 * stored.
 */
package com.jallevo.ui.files.preview

import android.os.Build
import androidx.fragment.app.Fragment

private class TitleTypeArgument(private val thisArgument: Fragment) :
    Function0<PreviewSlidesFragment.TitleType> {
    override fun invoke(): PreviewSlidesFragment.TitleType {
        // From API 33 the typed getSerializable overload is used; older releases use the untyped
        // call followed by a nullable cast.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) thisArgument.requireArguments()
            .getSerializable(
                "PreviewSlidesFragment.EXTRA_KEY_TITLE_TYPE", PreviewSlidesFragment.TitleType::class.java
            ) else thisArgument.requireArguments()
            .getSerializable("PreviewSlidesFragment.EXTRA_KEY_TITLE_TYPE") as PreviewSlidesFragment.TitleType?)
            ?: PreviewSlidesFragment.TitleType.Name
    }
}
