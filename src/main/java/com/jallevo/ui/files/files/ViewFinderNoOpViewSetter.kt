/*
 * A setter that ignores the fragment and view it receives and does nothing.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment

class ViewFinderNoOpViewSetter : (Fragment, View) -> Unit {
    override operator fun invoke(thisRef: Fragment, property: View) = Unit
}
