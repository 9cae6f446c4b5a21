/*
 * Typed findViewById wrapper for a fragment's root view, returning the match with no listeners or
 * menus added.
 */
package com.jallevo.file.details

import android.view.View

import androidx.fragment.app.Fragment

import com.jallevo.utils.FragmentViewScopedProperty

import androidx.lifecycle.lifecycleScope

class `CloudEntryDetailsFragment$special$$inlined$view$default$13`<T : View>(host: Fragment, private val viewId: Int) :
    FragmentViewScopedProperty<T>(host) {

    override fun findView(host: Fragment, rootView: View): T {
        host.viewLifecycleOwner.lifecycleScope

        // On a miss, requireNotNull throws IllegalArgumentException; the lambda formats the
        // resource name only in that case.
        return requireNotNull(rootView.findViewById<T>(viewId)) {
            "No view with id ${rootView.resources.getResourceName(viewId)}"
        }
    }
}
