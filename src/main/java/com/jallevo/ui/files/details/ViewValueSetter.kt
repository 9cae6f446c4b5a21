package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment

// Does nothing with the released view.
internal class ViewValueSetter : (Fragment, View) -> Unit {

    /**
     * Both fragment and view are ignored, so calling this has no effect.
     */
    override fun invoke(fragment: Fragment, view: View) {
    }
}
