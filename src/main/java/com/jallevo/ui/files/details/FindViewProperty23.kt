/*
 * Returns the view with the given id under the root view passed third, after passing the lifecycle
 * owner to FragmentViewUtils.assertViewLifecycleOwner; a missing id throws
 * IllegalArgumentException.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import unnamed.FragmentViewUtils

internal class FindViewProperty23(
    private val viewId: Int,
) : Function3<Fragment, LifecycleOwner, View, Any> {
    
    override fun invoke(p1: Fragment, p2: LifecycleOwner, p3: View): Any {
        FragmentViewUtils.assertViewLifecycleOwner(p2)

        return p3.findViewById<View>(viewId) ?: throw IllegalArgumentException("No view with id ${p3.resources.getResourceName(viewId)}")
    }
}
