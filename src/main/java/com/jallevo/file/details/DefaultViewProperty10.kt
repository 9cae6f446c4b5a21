/*
 * Resolves a view of type T from a fragment's root view by id and returns it without further
 * setup.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$default$10`<T : View>(host: Fragment, private val viewId: Int) :
    FragmentViewScopedProperty<T>(host) {

    override fun findView(host: Fragment, rootView: View): T {
        host.viewLifecycleOwner.lifecycleScope

        // A null lookup throws IllegalArgumentException carrying the resource name; a view of
        // another type fails only where T is used.
        return requireNotNull(rootView.findViewById<T>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }
    }
}
