/*
 * Two-argument callback on a fragment and a view that changes nothing.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment

class ViewSetter48 : Function2<Fragment, View, Unit> {

    override fun invoke(fragment: Fragment, view: View) {
        // No-op callback.
    }
}
