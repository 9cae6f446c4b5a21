/*
 * Finds a View by id in a fragment's root view and attaches a DebounceOnClickListener wrapping an
 * action built from the owning CloudEntryDetailsFragment, with 500 as the second argument. A
 * missing id fails with IllegalArgumentException naming the resource.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.widget.DebounceOnClickListener

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$4`(
    host: Fragment,
    private val viewId: Int,
    private val owner: CloudEntryDetailsFragment
) : FragmentViewScopedProperty<View>(host) {

    override fun findView(host: Fragment, rootView: View): View {
        host.viewLifecycleOwner.lifecycleScope

        return requireNotNull(rootView.findViewById<View>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }.apply {
            // Because a View holds one click listener, this replaces any listener set earlier, and
            // it runs again on each lookup.
            setOnClickListener(
                DebounceOnClickListener(
                    `CloudEntryDetailsFragment$addUsers_delegate$lambda$7$$inlined$debounce$1`(owner),
                    500
                )
            )
        }
    }
}
