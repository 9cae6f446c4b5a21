/*
 * Resolves the ErrorLayout with the given id from a fragment's root view and wires its action
 * button to a handler built from the owning CloudEntryDetailsFragment before returning it. A
 * missing id raises IllegalArgumentException.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.widget.ErrorLayout

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$3`(
    host: Fragment,
    private val viewId: Int,
    private val owner: CloudEntryDetailsFragment
) : FragmentViewScopedProperty<ErrorLayout>(host) {

    override fun findView(host: Fragment, rootView: View): ErrorLayout {
        host.viewLifecycleOwner.lifecycleScope

        return requireNotNull(rootView.findViewById<ErrorLayout>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }.apply {
            // A new handler object is created on each lookup, each one holding the same owner
            // reference.
            setActionButtonClickListener(`CloudEntryDetailsFragment$errorLayout$2$1`(owner))
        }
    }
}
