/*
 * Looks up a view by id in the given root view and fails with the resource name when it is absent.
 * The lifecycle owner goes to checkLifecycleOwner before the lookup.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import unnamed.checkLifecycleOwner

class ViewFinder(private val viewId: Int) : (Fragment, LifecycleOwner, View) -> View {
    override operator fun invoke(thisRef: Fragment, property: LifecycleOwner, view: View): View {
        checkLifecycleOwner(property)
        return requireNotNull(view.findViewById<View>(viewId)) {
            "No view with id ${view.resources.getResourceName(viewId)}"
        }
    }
}
