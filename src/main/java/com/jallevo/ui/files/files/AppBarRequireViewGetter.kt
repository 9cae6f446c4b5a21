/*
 * Returns the fragment's root view; requireView throws when the fragment has none.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment

object AppBarRequireViewGetter : (Fragment) -> View {
    override fun invoke(thisRef: Fragment): View {
        return thisRef.requireView()
    }
}
