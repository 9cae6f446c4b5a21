package com.jallevo.ui.selection

import com.jallevo.ui.menuactions.ActionContextHolder
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.widget.FloatingSelectionActionBarView

/**
 * A controller class that manages the bottom menu associated with various actions in the user interface.
 *
 * @param menuView The FloatingSelectionActionBarView used to display the bottom menu.
 * @param menuItemsProvider A function that provides menu items based on the current selection context.
 */
class BottomMenuController<T : Selection<*>>(
    val menuView: FloatingSelectionActionBarView,
    menuItemsProvider: GroupableContextualMenuBuilderScope<T>.() -> Unit,
) : ActionContextHolder<T> {

    /**
     * Selection state changes only refresh the menu while an action context is attached; the menu
     * state is invalidated before the view rebinds.
     */
    private val selectionStateListener = MainThreadSelectionStateListener {
        actionContext?.let {
            menuActionState.invalidate()
            menuView.bind(it)
        }
    }

    /**
     * Changes in selection count go through the same refresh path as state changes, so both keep
     * the view in sync.
     */
    private val selectionCountListener = MainThreadSelectionListener {
        actionContext?.let {
            menuActionState.invalidate()
            menuView.bind(it)
        }
    }

    override var actionContext: T? = null
        set(selection) {
            val previous = field
            field = selection
            // The menu state gets the new context before the view rebinds, so the view never binds
            // against the old selection's actions.
            menuActionState.actionContext = selection

            // Detach from the previous selection before attaching to the new one.
            previous?.apply {
                // The view is unbound before the listeners are removed. Setting the same selection
                // again detaches it and then reattaches it.
                menuView.bind(null)
                removeOnSelectionChangedListener(selectionCountListener)
                removeOnSelectionStateChangedListener(selectionStateListener)
            }

            selection?.apply {
                addOnSelectionChangedListener(selectionCountListener)
                addOnSelectionStateChangedListener(selectionStateListener)
                menuView.bind(this)
            }

        }

    /**
     * This starts with a null context, because the initializer assigns the backing field directly
     * and skips the setter.
     */
    private val menuActionState = ContextualActionMenuState(actionContext as T, builder = menuItemsProvider)

    /**
     * Invalidates the menu action state and updates the associated menu view with the current action context.
     */
    fun invalidate() {
        menuActionState.invalidate()
        menuView.bind(actionContext)
    }
}

/**
 * Hands the selection to the bar as its action context.
 */
internal fun FloatingSelectionActionBarView.bind(selection: Selection<*>?) {
    actionContext = selection
}
