/*
 * Finds a view of type T by id within the fragment's root view and hands it back untouched.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$default$12`<T : View>(host: Fragment, private val viewId: Int) :
    FragmentViewScopedProperty<T>(host) {

    override fun findView(host: Fragment, rootView: View): T {
        host.viewLifecycleOwner.lifecycleScope

        // A missing view throws IllegalArgumentException naming the id's resource entry;
        // getResourceName throws first if the id has no resource.
        return requireNotNull(rootView.findViewById<T>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }
    }
}
