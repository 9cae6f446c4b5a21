package com.jallevo.ui.menuactions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/**
 * A [Fragment] that provides a menu actions controller for contextual operations.
 *
 * @param T The type of context associated with the menu actions.
 * @property menuSheetFragmentFactory A factory function that creates the fragment responsible for displaying the menu items.
 * @constructor Creates a MenuActionsControllerFragment with the specified menu sheet fragment factory.
 */
@Suppress("LeakingThis")
abstract class MenuActionsControllerFragment<T>(
    private val menuSheetFragmentFactory: MenuActionsControllerFragment<T>.() -> ConfigurableMenuActionsSheetFragment<ContextualActionMenuState<T>> = { HeaderMenuActionsSheetFragment() },
) : Fragment(), ObservableActionContextHolder<T> by ObservableActionContextHolder(),
    MenuActionsController<T> {

    /**
     * A provider function that defines the menu actions available for the controller.
     */
    abstract val menuActionsProvider: GroupableContextualMenuBuilderScope<T>.() -> Unit

    // Gives this fragment its own ActionResultListenerHolder instance.
    override val holder: ActionResultListenerHolder = ActionResultListenerHolder()

    /**
     * A view model that holds the action context.
     */
    private val actionContextHolder: ActionContextViewModel<T> by viewModels()

    /**
     * The action menu state that represents the selected actions and their execution state.
     */
    private val _actionMenuState: ContextualActionMenuState<T> by lazy {
        // Reads actionContext and menuActionsProvider on first access. That must happen only after
        // actionContext is restored in onCreate; the attach call there is the first access.
        ContextualActionMenuState(actionContext = actionContext as T, builder = menuActionsProvider)
    }

    /**
     * The action menu state that represents the selected actions and their execution state.
     */
    override val actionMenuState: ActionMenuState
        get() = _actionMenuState

    /**
     * Optional configurator that can apply extra configuration to the action menu fragment.
     */
    open val menuConfigurator: MenuHeaderConfigurationScope.(T) -> Unit = {}

    /**
     * Optional handler that can be used to handle cases where there are no visible actions.
     */
    open val noVisibleActionsHandler: (T) -> Unit = {}

    /**
     * A host object that manages the display of the action menu.
     */
    private val actionSheetHost = ActionMenuSheetFragmentHost<ContextualActionMenuState<T>>(
        host = this,
        noVisibleActionsHandler = { noVisibleActionsHandler(it.actionContext!!) },
        menuConfigurator = { state -> menuConfigurator(this, state?.actionContext as T) },
        menuSheetFragmentFactory = { menuSheetFragmentFactory(this) },
    )

    /**
     * Invalidates the Action sheet menu and reconfigure it.
     */
    private val invalidateMenuConfigurationOnContextChangeListener: (T) -> Unit = {
        actionSheetHost.invalidateMenuConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the context from the ViewModel, which outlives configuration changes, before
        // anything reads it. The lazy menu state below captures this value on first access.
        // A context handed on before the fragment was created stays when the ViewModel has none.
        actionContext = actionContextHolder.actionContext ?: actionContext
        attach(_actionMenuState)
        attach(actionContextHolder)
        actionSheetHost.actionMenuState = _actionMenuState
        // Paired with the removal in onDestroy, so a destroyed fragment never receives context
        // changes.
        onContextChangeListeners.add(invalidateMenuConfigurationOnContextChangeListener)
    }

    override fun onDestroy() {
        onContextChangeListeners.remove(invalidateMenuConfigurationOnContextChangeListener)
        super.onDestroy()
    }

    override fun hideActionsMenu() {
        actionSheetHost.hideActionsMenu()
    }

    override fun showActionsMenu(context: T) {
        // The context must be set before the sheet is shown, so the menu is built and configured
        // for the new context.
        actionContext = context
        actionSheetHost.showActionsMenu()
    }
}
