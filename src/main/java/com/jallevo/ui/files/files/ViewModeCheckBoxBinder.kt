/*
 * Finds the view-mode checkbox by id and labels it for accessibility with the mode it would switch
 * to. It then lets the controller update the checkbox for the current mode.
 */
package com.jallevo.ui.files.files

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.R
import unnamed.checkLifecycleOwner

class ViewModeCheckBoxBinder(
    private val viewId: Int,
    private val controller: NavigationControllerFragment
) : (Fragment, LifecycleOwner, View) -> View {
    override operator fun invoke(thisRef: Fragment, property: LifecycleOwner, view: View): View {
        checkLifecycleOwner(property)
        val viewModeView = requireNotNull(view.findViewById<View>(viewId)) {
            "No view with id ${view.resources.getResourceName(viewId)}"
        } as CheckBox
        // The label names the other mode: in GRID it reads as view-as-list, and in any other mode
        // as view-as-grid.
        viewModeView.contentDescription = if (controller.viewMode == NavigationViewMode.GRID) {
            controller.getString(R.string.content_description_view_as_list)
        } else {
            controller.getString(R.string.content_description_view_as_grid)
        }
        controller.updateViewModeViews(viewModeView, controller.viewMode)
        return viewModeView
    }
}
