/*
 * Plain typed view lookup by id in a fragment's root view, with nothing wired onto the result.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$default$11`<T : View>(host: Fragment, private val viewId: Int) :
    FragmentViewScopedProperty<T>(host) {

    override fun findView(host: Fragment, rootView: View): T {
        host.viewLifecycleOwner.lifecycleScope

        // Fails with IllegalArgumentException when the id is missing; the message string is
        // computed lazily, only on that failure.
        return requireNotNull(rootView.findViewById<T>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }
    }
}
