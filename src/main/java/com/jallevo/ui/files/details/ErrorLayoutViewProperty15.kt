/*
 * Binds a view property by finding the view with the given id under the root view, casting it to
 * ErrorLayout and routing its action button to an ErrorRetryClickListener built on the fragment.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.widget.ErrorLayout
import unnamed.FragmentViewUtils

internal class ErrorLayoutViewProperty15(
    private val viewId: Int,
    private val fragment: CloudEntryDetailsFragment,
) : Function3<Fragment, LifecycleOwner, View, Any> {
    
    override fun invoke(p1: Fragment, p2: LifecycleOwner, p3: View): Any {
        FragmentViewUtils.assertViewLifecycleOwner(p2)

        // A missing id throws IllegalArgumentException that names the id's resource.
        val view = p3.findViewById<View>(viewId)
            ?: throw IllegalArgumentException("No view with id ${p3.resources.getResourceName(viewId)}")
        // A view of any other type throws ClassCastException here.
        val errorLayout = view as ErrorLayout
        errorLayout.setActionButtonClickListener(ErrorRetryClickListener(fragment))
        return view
    }
}
