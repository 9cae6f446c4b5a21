/*
 * Reads the position hint from the fragment's arguments and gives -1 when the key is absent.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment

private class PositionHintArgument(private val thisArgument: Fragment) : Function0<Int> {
    override fun invoke(): Int {
        return thisArgument.requireArguments().getInt("PreviewSlidesFragment.EXTRA_KEY_POSITION_HINT", -1)
    }
}
