package com.jallevo.ui.menuactions

import androidx.annotation.LayoutRes
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class ConfigurableActionsSheetFragment(
    @LayoutRes layoutResId: Int = com.jallevo.ui.common.R.layout.fragment_action_sheet
) : MenuActionSheetFragment<ActionMenuState>(layoutResId) {

    /**
     * Assigning a value equal to the current one is ignored, so onBindConfiguration runs only on a
     * real change. The initial default never triggers it.
     */
    var headerConfiguration: MenuHeaderConfiguration by object : ObservableProperty<MenuHeaderConfiguration>(MenuHeaderConfiguration()) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: MenuHeaderConfiguration,
            newValue: MenuHeaderConfiguration
        ): Boolean = oldValue != newValue

        // The new value is already stored here, so the default argument resolves to newValue.
        override fun afterChange(property: KProperty<*>, oldValue: MenuHeaderConfiguration, newValue: MenuHeaderConfiguration) {
            onBindConfiguration(newValue)
        }
    }

    //Let subclasses handle this.. It's for them to decide if they want to immediately bind or
    //schedule binding when the view is created.
    abstract fun onBindConfiguration(configuration: MenuHeaderConfiguration = headerConfiguration)

}
