package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Ignores both arguments, so clearing the view has no effect.
 */
class FragmentViewSetter16() : (Fragment, View?) -> Unit {
    override fun invoke(thisRef: Fragment, viewRef: View?) {
        // Nothing to clean up for the view.
    }
}
