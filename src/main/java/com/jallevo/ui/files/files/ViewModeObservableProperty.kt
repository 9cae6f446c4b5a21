/*
 * Backs the fragment's navigation view mode. Each real change goes to the grid/list fragment and
 * the navigation settings, and then, if a view exists, to the views that depend on the mode.
 */
package com.jallevo.ui.files.files

import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.utils.hasView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ViewModeObservableProperty(
    initialValue: NavigationViewMode,
    private val fragment: NavigationControllerFragment,
) : ObservableProperty<NavigationViewMode>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: NavigationViewMode,
        newValue: NavigationViewMode,
    ) {
        // These two calls run even without a view, so the child fragment and the settings keep the
        // new mode while no view exists.
        fragment.gridListFragment.setViewMode(newValue)
        fragment.navigationSettings.setViewMode(newValue)
        if (fragment.hasView) {
            fragment.updateViewModeViews(
                fragment.navigationViewMode,
                newValue
            )
        }
    }

    override fun beforeChange(
        property: KProperty<*>,
        oldValue: NavigationViewMode,
        newValue: NavigationViewMode,
    ): Boolean {
        // Assigning the same value is dropped, so none of the updates above run.
        return oldValue != newValue
    }
}
