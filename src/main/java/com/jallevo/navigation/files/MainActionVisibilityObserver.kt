/*
 * Boolean property delegate that refreshes the main action button's visibility each time the value
 * really changes.
 */
package com.jallevo.navigation.files

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class MainActionVisibilityObserver(initialState: Boolean, private val fragment: NavigationControllerFragment): ObservableProperty<Boolean>(initialState) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // The refresh is skipped while the fragment has no view, and also when there is no main
        // action button.
        if (fragment.view != null) {
            fragment.mainActionFab?.also(fragment::updateVisibility)
        }
    }

    override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
        // Rejects assignments equal to the current value, so afterChange runs only on a real
        // change.
        return oldValue != newValue
    }
}
