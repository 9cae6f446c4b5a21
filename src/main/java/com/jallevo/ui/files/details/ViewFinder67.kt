/*
 * Looks up the view with the stored id under the given root view and returns it as found, without
 * attaching any listener.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import unnamed.FragmentViewUtils

class ViewFinder67(private val viewId: Int): Function3<Fragment, LifecycleOwner, View, Any?> {
    override fun invoke(fragment: Fragment, host: LifecycleOwner, v: View): Any? {
        return FragmentViewUtils.fromOwner(host).let { b ->
            val viewId = viewId
            val view = v.findViewById<View>(viewId)
            // A missing id throws IllegalArgumentException with the resource name, so a layout
            // without this id fails as soon as the lookup runs.
            if(view == null) throw IllegalArgumentException("No view with id ${v.resources.getResourceName(viewId)}")
            
            view
        }
    }
}
