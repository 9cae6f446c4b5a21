/*
 * Finds an AppBarLayout by id in the given root view and returns it. Once the view is laid out,
 * its coordinator behavior gets a drag callback. The lifecycle owner goes to checkLifecycleOwner
 * before any lookup.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.ui.NoDragCallback
import unnamed.checkLifecycleOwner

class AppBarLayoutBinder(private val viewId: Int) : (Fragment, LifecycleOwner, View) -> View {
    override fun invoke(thisRef: Fragment, property: LifecycleOwner, view: View): View {
        checkLifecycleOwner(property)
        // A missing id fails with the resource name in the message. A view of another type fails
        // at the cast.
        val appBarLayout = requireNotNull(view.findViewById<View>(viewId)) {
            "No view with id ${view.resources.getResourceName(viewId)}"
        } as AppBarLayout

        // Once laid out, the app bar gets a drag callback that blocks dragging it by hand.
        appBarLayout.doOnLayout {
            // This is null when the params are not CoordinatorLayout params or carry no behavior.
            // A behavior that is not an AppBarLayout.Behavior fails checkNotNull instead.
            val appBarBehavior = (appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { behavior ->
                checkNotNull(behavior as? AppBarLayout.Behavior) {
                    "Expected ${AppBarLayout.Behavior::class.java.simpleName}, but was ${appBarLayout.layoutParams.javaClass.simpleName}."
                }
            }
            // A null behavior from above throws here, so the app bar must sit in a
            // CoordinatorLayout with a behavior set.
            appBarBehavior!!.setDragCallback(NoDragCallback.INSTANCE)
        }
        return appBarLayout
    }
}
