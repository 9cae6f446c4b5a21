/*
 * Looks up a view by id under the supplied root view, after passing the host lifecycle owner to
 * FragmentViewUtils.checkLifecycleOwner.
 */
package com.jallevo.ui.links.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import unnamed.FragmentViewUtils

class FragmentViewFinder15(private val viewId: Int) : (Fragment, LifecycleOwner, View) -> View {
    override fun invoke(thisRef: Fragment, hostRef: LifecycleOwner, viewRef: View): View {
        FragmentViewUtils.checkLifecycleOwner(hostRef)
        val view: View? = viewRef.findViewById<View>(viewId)

        // When the id is absent this throws, and the message names the resource entry.
        return view ?: throw IllegalArgumentException("No view with id " + viewRef.resources.getResourceName(viewId))

    }
}
