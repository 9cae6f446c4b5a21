package com.jallevo.ui.menuactions

/**
 * MenuActionsController provides the UI controller for managing menu actions.
 *
 * @param T the type of data associated with the menu actions.
 * @property actionMenuState the state of the action menu.
 */
interface MenuActionsController<T> : ActionContextHolder<T>, ActionResultObservable {

    /**
     * Gets the state of the action menu.
     *
     * @return the state of the action menu.
     */
    val actionMenuState: ActionMenuState

    /**
     * Hides the actions menu.
     */
    fun hideActionsMenu()

    /**
     * Shows the actions menu.
     *
     * @param context the context to use for the actions menu.
     */
    @Suppress("UNCHECKED_CAST")
    fun showActionsMenu(context: T = actionContext as T)

    /**
     * Makes [context] the context of the menu (null clears it), so the menu follows the entry on
     * screen.
     */
    fun handle(context: T?) {
        actionContext = context
    }

    /**
     * Shows the menu for [selectionState] while its selection is enabled and hides it otherwise;
     * [autoClearSelection] follows whether selection is enabled.
     */
    fun showSelectionMenu(selectionState: T, autoClearSelection: androidx.compose.runtime.MutableState<Boolean>) {
        val enabled = (selectionState as? com.jallevo.ui.selection.Selection<*>)?.isEnabled == true
        autoClearSelection.value = enabled
        if (enabled) showActionsMenu(selectionState) else hideActionsMenu()
    }
}
