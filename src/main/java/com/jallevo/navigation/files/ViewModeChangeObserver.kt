/*
 * Property delegate for the navigation view mode. On a real change it sends the new mode to the
 * grid list and to the saved navigation settings. It then refreshes the mode views, but only if
 * the fragment has a view.
 */
package com.jallevo.navigation.files

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class ViewModeChangeObserver(initialValue: NavigationViewMode, private val fragment: NavigationControllerFragment): ObservableProperty<NavigationViewMode>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: NavigationViewMode, newValue: NavigationViewMode) {
        // The grid list and the settings are updated even while the fragment has no view, so the
        // mode is kept without a view.
        fragment.gridListFragment.setViewMode(newValue)
        fragment.navigationSettings.viewMode = newValue
        if (fragment.view != null) {
            fragment.updateViewModeViews(fragment.navigationViewMode, newValue)
        }
    }

    override fun beforeChange(property: KProperty<*>, oldValue: NavigationViewMode, newValue: NavigationViewMode): Boolean {
        // Rejects assignments equal to the current mode, so setting the same mode again does
        // nothing.
        return oldValue != newValue
    }
}
