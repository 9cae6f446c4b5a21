/*
 * Returns the child view for a fixed id inside the fragment view, after calling
 * FragmentViewUtils.requireViewAvailable on the lifecycle owner.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import unnamed.FragmentViewUtils

internal class ViewByIdFunction7(private val viewId: Int) : (Fragment, LifecycleOwner, View) -> Any {
    override fun invoke(host: Fragment, lifecycle: LifecycleOwner, view: View): Any {
        FragmentViewUtils.requireViewAvailable(lifecycle)
        // A missing id throws IllegalArgumentException naming the resource, so this never returns
        // null.
        return view.findViewById<View>(viewId) ?: throw IllegalArgumentException("No view with id ${view.resources.getResourceName(viewId)}")
    }
}
