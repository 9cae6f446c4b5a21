/*
 * Binds the sort options view from a fragment's newly created view. It finds the view by id,
 * attaches the owner's sort menu adapter and returns the view as the property value.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.SortOptionsView
import androidx.lifecycle.lifecycleScope

class SortOptionsViewProperty(
    private val viewId: Int,
    private val owner: NavigationControllerFragment,
) : (Fragment, LifecycleOwner, View) -> View {

    override fun invoke(thisRef: Fragment, viewLifecycleOwner: LifecycleOwner, view: View): View {
        viewLifecycleOwner.lifecycleScope
        // Unlike the main action button, this view is required: a missing id fails, and the
        // message names the id's resource.
        val sortingOptionsView = view.findViewById<View>(viewId)
            ?: throw IllegalArgumentException("No view with id ${view.resources.getResourceName(viewId)}")
        (sortingOptionsView as SortOptionsView).setMenuAdapter(owner.sortMenuAdapter)
        return sortingOptionsView
    }
}
