/*
 * Looks up the required FolderHierarchyView by id and sets its folder selection listener. Picking
 * an entry in that view then opens the matching folder in the navigation fragment.
 */
package com.jallevo.navigation.files

import android.view.View
import androidx.fragment.app.Fragment
import com.jallevo.ui.files.FolderHierarchyView
import com.jallevo.utils.FragmentViewScopedProperty
import androidx.lifecycle.lifecycleScope

private class FolderHierarchyViewProperty(hostFragment: Fragment, private val viewId: Int, private val fragment: NavigationControllerFragment): FragmentViewScopedProperty<FolderHierarchyView>(hostFragment) {

    override fun findView(host: Fragment, rootView: View): FolderHierarchyView {
        host.viewLifecycleOwner.lifecycleScope
        // A missing view throws IllegalArgumentException, and the message gives the id's resource
        // name.
        val view = rootView.findViewById<FolderHierarchyView>(viewId)
                ?: throw IllegalArgumentException("No view with id ${rootView.resources.getResourceName(viewId)}")
        // A new handler is attached each time the view is looked up, and it holds the navigation
        // fragment.
        view.setOnFolderEntrySelectedListener(FolderEntrySelectedHandler(fragment))
        return view
    }
}
