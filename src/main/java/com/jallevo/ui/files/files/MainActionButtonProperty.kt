/*
 * Binds the main action button from a fragment's newly created view. It finds the view by id, lets
 * the owning NavigationControllerFragment configure it, adds margins clear of the navigation bar
 * and applies the current visibility.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jallevo.utils.applyContentInsetsAsMargin
import androidx.lifecycle.lifecycleScope
import androidx.core.view.WindowInsetsCompat

class MainActionButtonProperty(
    private val viewId: Int,
    private val owner: NavigationControllerFragment,
) : (Fragment, LifecycleOwner, View) -> View? {

    override fun invoke(thisRef: Fragment, viewLifecycleOwner: LifecycleOwner, view: View): View? {
        viewLifecycleOwner.lifecycleScope
        // A missing view gives null, which is returned unchanged; a view of any other type throws
        // ClassCastException.
        val fab = view.findViewById<View>(viewId)?.let {
            it as ExtendedFloatingActionButton
        }
        if (fab != null) {
            owner.onConfigureMainActionButton(fab)
            fab.applyContentInsetsAsMargin(WindowInsetsCompat.Type.navigationBars())
            owner.updateVisibility(fab)
        }

        return fab
    }
}
