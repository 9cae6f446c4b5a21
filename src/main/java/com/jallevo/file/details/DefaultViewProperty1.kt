/*
 * Generic lookup of a view of type T by id inside a fragment's root view, with no listener
 * attached.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$default$1`<T : View>(host: Fragment, private val viewId: Int) :
    FragmentViewScopedProperty<T>(host) {

    override fun findView(host: Fragment, rootView: View): T {
        host.viewLifecycleOwner.lifecycleScope

        // When absent, this throws IllegalArgumentException; the message is built only then, and
        // getResourceName itself throws if the id is unknown.
        return requireNotNull(rootView.findViewById<T>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }
    }
}
