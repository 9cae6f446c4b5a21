/*
 * Returns the fragment's root view; requireView throws IllegalStateException when the fragment has
 * no view.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment

object RequireViewGetter9: Function1<Fragment, View> {
    override fun invoke(fragment: Fragment): View {
        return fragment.requireView()
    }
}
