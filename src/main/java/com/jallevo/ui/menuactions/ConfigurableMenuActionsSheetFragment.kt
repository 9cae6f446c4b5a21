package com.jallevo.ui.menuactions

import androidx.annotation.LayoutRes
import com.jallevo.ui.common.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A [MenuActionSheetFragment] that can be extended to offer configurable UI elements.
 *
 * HINT: Make sure to implement or extend subclasses of this class to support your customized UI/UX.
 */
abstract class ConfigurableMenuActionsSheetFragment<T : ActionMenuState>(
    @LayoutRes
    layoutId: Int = R.layout.fragment_action_sheet,
) : MenuActionSheetFragment<T>(layoutId) {

    /**
     * The [MenuHeaderConfiguration] object that configures the UI elements added above the menu's
     * actions in this fragment.
     */
    var headerConfiguration: MenuHeaderConfiguration
            by object : ObservableProperty<MenuHeaderConfiguration>(MenuHeaderConfiguration.Empty) {
                // Only distinct values are stored and bound
                override fun beforeChange(
                    property: KProperty<*>,
                    oldValue: MenuHeaderConfiguration,
                    newValue: MenuHeaderConfiguration
                ): Boolean = oldValue != newValue

                /**
                 * Runs only when beforeChange returned true, so assigning an equal configuration
                 * never triggers a rebind.
                 */
                override fun afterChange(
                    property: KProperty<*>,
                    oldValue: MenuHeaderConfiguration,
                    newValue: MenuHeaderConfiguration
                ) {
                    // This can run while no view exists, so subclasses must tolerate binding
                    // before the view is created or after it is destroyed.
                    onBindConfiguration(newValue)
                }
            }

    /**
     * Binds the selected [MenuHeaderConfiguration] to the implementing fragment's view hierarchy.
     * By default, this fragment provides no implementation and expects from the subclass to bind
     * the changes as needed.
     */
    abstract fun onBindConfiguration(configuration: MenuHeaderConfiguration = headerConfiguration)
}
