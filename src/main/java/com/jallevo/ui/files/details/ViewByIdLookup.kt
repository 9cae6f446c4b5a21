/*
 * Finds a view by id under a fragment's root view. The check on the lifecycle owner runs before
 * the lookup.
 */
package com.jallevo.ui.files.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import unnamed.FragmentViewUtils

internal class ViewByIdLookup(private val viewId: Int) :
    Function3<Fragment, LifecycleOwner, View, View> {

    override fun invoke(fragment: Fragment, owner: LifecycleOwner, root: View): View {
        // This check comes first, so the lookup runs only after the owner has been checked.
        FragmentViewUtils.assertViewLifecycleOwner(owner)
        // If the id is missing, an IllegalArgumentException names the resource.
        return root.findViewById<View>(viewId)
            ?: throw IllegalArgumentException(
                "No view with id ${root.resources.getResourceName(viewId)}"
            )
    }
}
