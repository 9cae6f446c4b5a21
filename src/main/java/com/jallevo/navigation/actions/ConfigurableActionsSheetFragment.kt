/*
 * Base class for action sheets whose header is driven by a MenuConfiguration. Assigning
 * headerConfiguration passes the new value to onBindConfiguration, and each subclass decides how
 * to show it.
 */
package com.jallevo.navigation.actions

import com.jallevo.R
import com.jallevo.navigation.actions.menuactions.MenuActionSheetFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class ConfigurableActionsSheetFragment(
    contentLayout: Int = R.layout.fragment_action_sheet,
) : MenuActionSheetFragment(contentLayout) {

    // Rebinds the header only when the configuration actually changes.
    var headerConfiguration: MenuConfiguration by object : ObservableProperty<MenuConfiguration>(MenuConfiguration()) {
        override fun beforeChange(property: KProperty<*>, oldValue: MenuConfiguration, newValue: MenuConfiguration): Boolean {
            // If the new value equals the old one, the assignment is vetoed, so the old value is
            // kept and afterChange never runs.
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: MenuConfiguration, newValue: MenuConfiguration) {
            onBindConfiguration(configuration = newValue)
        }
    }

    /**
     * The default argument lets callers rebind from the stored configuration.
     */
    abstract fun onBindConfiguration(configuration: MenuConfiguration = headerConfiguration)
}
