/*
 * Hosts an actions menu sheet as a child fragment for a target kept in a view model. Assigning
 * target writes it to the view model, and the observer registered in onCreate rebuilds the header
 * configuration and action list through the constructor lambdas, then refreshes or hides the
 * sheet, which is always found by its tag. showActionsMenu creates that sheet only when some
 * action is visible. Self is the concrete subclass, so this is cast to Self whenever a lambda is
 * called.
 */
package com.jallevo.navigation.actions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel
import com.jallevo.utils.FragmentUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

public abstract class MenuActionsControllerFragment<T : Any?, Self : MenuActionsControllerFragment<T, Self>> :
    Fragment {

    public companion object {
        public const val TAG_MENU_ACTION_FRAGMENT: String = "MenuActionsControllerFragment.ActionsSheet"
    }

    internal val menuConfigurator: (Self, Context, T, MenuConfiguration) -> Unit
    private val menuActionsProvider: (Self, T) -> Collection<MenuAction>
    private val noVisibleActionsHandler: (Self, T) -> Unit
    private val menuSheetFragmentFactory: (Self) -> ConfigurableActionsSheetFragment

    public constructor(
        menuConfigurator: (Self, Context, T, MenuConfiguration) -> Unit = { _, _, _, _ -> },
        menuActionsProvider: (Self, T) -> Collection<MenuAction>,
        noVisibleActionsHandler: (Self, T) -> Unit = { _, _ -> },
        menuSheetFragmentFactory: (Self) -> ConfigurableActionsSheetFragment = { HeaderMenuActionsSheetFragment() },
    ) {
        this.menuConfigurator = menuConfigurator
        this.menuActionsProvider = menuActionsProvider
        this.noVisibleActionsHandler = noVisibleActionsHandler
        this.menuSheetFragmentFactory = menuSheetFragmentFactory
    }

    // Pushes the header configuration to the sheet only when it actually changes.
    private var menuConfiguration by object : ObservableProperty<MenuConfiguration>(MenuConfiguration()) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: MenuConfiguration,
            newValue: MenuConfiguration
        ): Boolean = oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: MenuConfiguration, newValue: MenuConfiguration) {
            menuSheetFragment?.setHeaderConfiguration(newValue)
        }
    }

    private var _menuActions: Collection<MenuAction>? = null
        set(value) {
            // Compares identity, not contents, so a new collection with equal actions is still
            // pushed to the sheet.
            if (field !== value) {
                field = value
                // A null collection counts as having no visible actions.
                _hasVisibleActions = value?.any(MenuAction::isVisible) ?: false
                menuSheetFragment?.setMenuActions(field)
            }
        }

    private var _hasVisibleActions = false

    private val menuActionsViewModel by viewModels<MenuActionsViewModel<T>>()

    private val menuSheetFragment
        get() = childFragmentManager.findFragmentByTag(TAG_MENU_ACTION_FRAGMENT) as ConfigurableActionsSheetFragment?

    public val hasVisibleActions: Boolean get() = _hasVisibleActions

    /**
     * Sets the target of the actions menu.
     * @param target The target for which the actions menu will be displayed.
     * Assign a null target if the menu should not be displayed.
     */
    public var target: T
        get() = menuActionsViewModel.target.value
        set(target) {
            // Throws IllegalStateException if the fragment is not attached.
            check(isAdded)
            menuActionsViewModel.target.value = target

            // Reads whatever the target observer last computed, so the handler only runs for a
            // non-null target that has no visible actions.
            if (target != null && !hasVisibleActions) {
                noVisibleActionsHandler(this as Self, target)
            }
        }

    /**
     * Shows the menu actions for the target if there are any available.
     */
    public fun showActionsMenu() {
        if (hasVisibleActions) {
            val fm = childFragmentManager
            // Reuses a sheet already attached under the tag; a new one is shown under the same tag
            // so menuSheetFragment can find it later.
            val fragment = (fm.fragments.find { it.tag == TAG_MENU_ACTION_FRAGMENT } as DialogFragment?)
                ?: (menuSheetFragmentFactory(this as Self))
                    .also { it.show(fm, TAG_MENU_ACTION_FRAGMENT) }

            (fragment as ConfigurableActionsSheetFragment).run {
                // Pushed on both paths because a newly created sheet has received none of the
                // earlier updates.
                setMenuActions(_menuActions)
                setHeaderConfiguration(menuConfiguration)
            }
        }
    }

    /**
     * Hides the actions menu.
     */
    public fun hideActionsMenu() {
        menuSheetFragment?.run {
            // Actions are cleared before dismissing, so the sheet holds no stale list while it
            // closes.
            setMenuActions(null)
            dismiss()
        }
    }

    /**
     * Invalidates the current menu for the selected target.
     * The menu can have changed configuration or visible actions.
     */
    public fun invalidateMenu() {
        updateMenuConfiguration()
        menuSheetFragment?.run {
            // Pushed explicitly because the delegate only notifies the sheet when the
            // configuration differs, and here the sheet should receive it even when unchanged.
            setHeaderConfiguration(menuConfiguration)
            invalidateMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuActionsViewModel.target.observe(this) { target ->
            val menuDialog = menuSheetFragment
            if (target != null) {
                updateMenuConfiguration(target)
                // Each action is prepared before it is stored, so the setter's visibility check
                // sees prepared actions.
                val actions = menuActionsProvider(this as Self, target)
                actions.forEach(MenuAction::prepare)
                this._menuActions = actions
                if (!_hasVisibleActions) {
                    hideActionsMenu()
                } else {
                    // menuDialog was looked up before the actions were assigned, and this resends
                    // the list even if the setter already pushed it.
                    menuDialog?.setMenuActions(_menuActions)
                    menuDialog?.setHeaderConfiguration(menuConfiguration)
                }
            } else {
                hideActionsMenu()
            }
        }
    }

    /**
     * Defaults to the current target; a null target resets the header to an empty configuration.
     */
    private fun updateMenuConfiguration(target: T? = this.target) {
        menuConfiguration = if(target != null) {
            MenuConfiguration().also {
                // The configurator fills a fresh instance, and the copy is what gets stored, so
                // the stored value is a different object from the one the configurator received.
                menuConfigurator(this as Self, requireContext(), target, it)
            }.copy()
        } else {
            MenuConfiguration()
        }
    }
}

/**
 * The default tag equals TAG_MENU_ACTION_FRAGMENT, so the menu sheet is removed before the action
 * runs.
 */
public inline fun Fragment.executeMenuAction(
    tag: String = "MenuActionsControllerFragment.ActionsSheet",
    crossinline action: () -> Unit,
) {
    FragmentUtils.removeFragment(childFragmentManager, tag, false)
    action()
}
