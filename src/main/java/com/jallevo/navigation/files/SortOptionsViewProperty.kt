/*
 * Looks up the required SortOptionsView by id and attaches the navigation fragment's sort menu
 * adapter to it before returning it.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.navigation.SortOptionsView
import com.jallevo.utils.FragmentViewScopedProperty
import androidx.lifecycle.lifecycleScope

private class SortOptionsViewProperty(hostFragment: Fragment, private val viewId: Int, private val fragment: NavigationControllerFragment): FragmentViewScopedProperty<SortOptionsView>(hostFragment) {

    override fun findView(host: Fragment, rootView: View): SortOptionsView {
        host.viewLifecycleOwner.lifecycleScope
        // A missing view throws IllegalArgumentException, and the message gives the id's resource
        // name.
        val view = rootView.findViewById<SortOptionsView>(viewId) ?: throw IllegalArgumentException("No view with id ${rootView.resources.getResourceName(viewId)}")
        // Setting the adapter here means every caller gets the view with its menu adapter already
        // in place.
        view.setMenuAdapter(fragment.sortMenuAdapter)
        return view
    }
}
