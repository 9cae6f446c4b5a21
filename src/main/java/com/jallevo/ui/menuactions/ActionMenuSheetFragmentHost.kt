/*
 * Keeps one sheet fragment, found by tag among the host's child fragments, in step with an
 * observable menu state and a header configuration. Assigning actionMenuState moves the change and
 * click listeners from the old state to the new one and pushes the new state to any sheet already
 * shown. showActionsMenu schedules a main-dispatcher action that reuses or creates the sheet, and
 * hideActionsMenu cancels that action and dismisses the sheet. The header configuration is rebuilt
 * through menuConfigurator after each state change. The shown flag reports each flip to
 * menuSheetStateListener.
 */
package com.jallevo.ui.menuactions

import kotlinx.coroutines.Dispatchers
import androidx.fragment.app.Fragment
import com.jallevo.utils.add
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A Host for displaying [ActionMenuState] items in a modal sheet.
 *
 * The [ActionMenuSheetFragmentHost] handles displaying a [ConfigurableMenuActionsSheetFragment]
 * as a child fragment of a provided [host] fragment. The visibility of the child [Fragment]
 * is controlled through the [showActionsMenu] and [hideActionsMenu] methods.
 *
 * Updates to the [actionMenuState] will be reflected in the currently active sheet fragment. The
 * sheet fragment is created by the provided [menuSheetFragmentFactory].
 *
 */
public class ActionMenuSheetFragmentHost<T: ActionMenuState>(
    public val host: Fragment,
    public val tag: String? = null,
    private val noVisibleActionsHandler: (T) -> Unit = {},
    private val menuConfigurator: MenuHeaderConfigurationScope.(T?) -> Unit = {},
    private val menuSheetFragmentFactory: () -> ConfigurableMenuActionsSheetFragment<T> = { HeaderMenuActionsSheetFragment()},
) : ActionMenuHost<T> {

    // Starts null. Every assignment goes through handleActionMenuStateChange, which does nothing
    // when the same instance is assigned again.
    public override var actionMenuState : T? by Delegates.observable<T?>(null, ::handleActionMenuStateChange)

    // Receives the current state and the new flag, but only when the shown flag actually flips.
    public var menuSheetStateListener: ((T?, Boolean) -> Unit)? = null

    // Used both to create and to find the sheet. A null or empty tag gives the bare SheetTag, so
    // two hosts on one fragment need different tags to keep separate sheets.
    private val orchestrationTag = if (tag.isNullOrEmpty()) SheetTag else SheetTag + tag

    // beforeChange rejects equal values, so afterChange pushes to the fragment only when the
    // configuration really differs.
    private var menuHeaderConfiguration: MenuHeaderConfiguration by object : ObservableProperty<MenuHeaderConfiguration>(MenuHeaderConfiguration()) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: MenuHeaderConfiguration,
            newValue: MenuHeaderConfiguration
        ): Boolean = oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: MenuHeaderConfiguration,
            newValue: MenuHeaderConfiguration
        ) {
            // Apply to any existing fragment, newly created fragments will be configured during showActionsMenu()
            getCurrentMenuSheetFragment()?.headerConfiguration = newValue
        }
    }

    // One scope is reused and reset before each configurator run, so values from an earlier build
    // do not carry over.
    private val headerMenuHeaderConfigurationScope = DefaultMenuHeaderConfigurationScope()

    // The sheet is a fragment: it is shown on the main thread.
    private val onShowMenuAction: ScheduledAction = ScheduledAction(
        Dispatchers.Main,
        action = {
            val activeState = this.actionMenuState
            if (activeState != null) {
                // A state with no visible items never opens a sheet. The handler is called and any
                // open sheet is closed instead.
                if (activeState.hasVisibleItems) {
                    val childFragmentManager = host.childFragmentManager
                    // Reuses a sheet already attached under the tag rather than adding a second
                    // one.
                    val sheetFragment = childFragmentManager.fragments.firstOrNull { fragment ->
                        fragment.tag == orchestrationTag
                    }?.let { @Suppress("UNCHECKED_CAST") it as ConfigurableMenuActionsSheetFragment<T> }
                        ?: menuSheetFragmentFactory().apply {
                            // showNow commits at once, so the sheet can be found by tag when
                            // updateMenuConfiguration looks it up a few lines later.
                            showNow(childFragmentManager, orchestrationTag)
                        }

                    sheetFragment.actionMenuState = activeState
                    sheetFragment.headerConfiguration = menuHeaderConfiguration

                    _isActionsMenuShown = true
                    updateMenuConfiguration(activeState)
                } else {
                    noVisibleActionsHandler(activeState)
                    hideActionsMenu()
                }
            }
        }
    )

    // Only clicks reported as handled (true) close the sheet; false leaves it open.
    private val onItemClickHandler = { _: ActionMenuItem, clicked: Boolean ->
        if (clicked) {
            hideActionsMenu()
        }
    }

    // Runs when the current state's contents change. The sheet closes once no item is visible, and
    // the header is rebuilt either way.
    private val onMenuStateChangeListener = { state: ActionMenuState ->
        if(!state.hasVisibleItems) {
            hideActionsMenu()
        }
        updateMenuConfiguration()
    }

    private fun handleActionMenuStateChange(
        property: KProperty<*>,
        oldValue: T?,
        newValue: T?
    ) {
        // Compares identity, so an equal but distinct instance still has its listeners moved over.
        if(oldValue !== newValue) {
            oldValue?.let {
                it.onItemClickHandledListeners.remove(this.onItemClickHandler)
                it.onChangeListeners.remove(this.onMenuStateChangeListener)
            }

            newValue?.let {
                newValue.onChangeListeners.add(this.host, this.onMenuStateChangeListener)
                newValue.onItemClickHandledListeners.add(this.host, this.onItemClickHandler)

                getCurrentMenuSheetFragment()?.actionMenuState = it
            }

            // Clearing the state also closes the sheet.
            if(newValue == null) {
                hideActionsMenu()
            }
            updateMenuConfiguration(newValue)
        }
    }

    private var _isActionsMenuShown: Boolean by object : ObservableProperty<Boolean>(false) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            menuSheetStateListener?.invoke(actionMenuState, newValue)
        }
    }
    public val isActionsMenuShown: Boolean
        get() = _isActionsMenuShown

    // Returns null when nothing is attached under the tag. The unchecked cast assumes that
    // anything under the tag is this host's sheet type.
    internal fun getCurrentMenuSheetFragment(): ConfigurableMenuActionsSheetFragment<T>? {
        val childFragmentManager = host.childFragmentManager
        @Suppress("UNCHECKED_CAST")
        return childFragmentManager.findFragmentByTag(orchestrationTag) as ConfigurableMenuActionsSheetFragment<T>?
    }

    // Defaults to the current state. The state-change handler passes the new value explicitly.
    internal fun updateMenuConfiguration(state: T? = actionMenuState) {
        headerMenuHeaderConfigurationScope.reset()
        menuConfigurator(headerMenuHeaderConfigurationScope, state)
        menuHeaderConfiguration = headerMenuHeaderConfigurationScope.build()

        // Applied even when the built configuration equals the previous one, because in that case
        // the property's afterChange does not run.
        getCurrentMenuSheetFragment()?.headerConfiguration = menuHeaderConfiguration
    }

    // Rebuilds the header when data that the configurator reads changes outside the state.
    public fun invalidateMenuConfiguration() {
        updateMenuConfiguration()
    }

    /**
     * Shows the [ConfigurableMenuActionsSheetFragment] in the provided [host] fragment.
     */
    public fun showActionsMenu() {
        // Only schedules the show. If hideActionsMenu runs before the action, it unschedules it.
        onShowMenuAction.schedule()
    }

    public fun hideActionsMenu() {
        onShowMenuAction.unschedule()
        getCurrentMenuSheetFragment()?.apply {
            // The sheet's state is cleared before it is dismissed.
            actionMenuState = null
            dismiss()
        }

        // Set even when no sheet was found. The listener fires only if the flag was true before.
        _isActionsMenuShown = false
    }

    public companion object {
        private const val SheetTag = "ActionMenuSheetFragmentHost.ActionsSheet"
    }
}
