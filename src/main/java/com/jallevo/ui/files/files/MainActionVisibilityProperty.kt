/*
 * Backs a Boolean visibility flag on NavigationControllerFragment; each real change reapplies
 * visibility to the main action button.
 */
package com.jallevo.ui.files.files

import com.jallevo.utils.hasView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MainActionVisibilityProperty(
    initialValue: Boolean,
    private val fragment: NavigationControllerFragment,
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // This is skipped while the fragment has no view, and a null button is ignored.
        if (fragment.hasView) {
            fragment.mainActionFab?.let(fragment::updateVisibility)
        }
    }

    /**
     * Equal values are vetoed, so afterChange runs only on real changes.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
        return oldValue != newValue
    }
}
