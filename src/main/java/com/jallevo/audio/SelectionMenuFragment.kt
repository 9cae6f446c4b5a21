/*
 * Drives a bottom menu from a Selection, so that its item count, visibility, actions and back
 * handling follow the selection's state. Setting selection or menuActionsProvider, either listener
 * firing, and view creation all call updateViewState. That method reads the current selection and
 * provider and pushes them to the MediaBottomMenuView. Back press and the close button both clear
 * the selection and switch it off.
 */
package com.jallevo.audio

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.jallevo.R
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.widget.MediaBottomMenuView
import kotlin.properties.Delegates

internal open class SelectionMenuFragment<T : Selection<*>>() :
    Fragment(R.layout.fragment_selection_menu) {

    private val selectionStateListener = MainThreadSelectionStateListener(
        Selection.OnSelectionStateChangedListener { _: Boolean ->
            updateViewState()
        }
    )

    private val selectionCountListener = MainThreadSelectionListener(
        Selection.OnSelectionChangedListener { updateViewState() }
    )

    /**
     * Detaches both listeners from the old selection before attaching them to the new one, so a
     * replaced selection no longer triggers updates here.
     */
    var selection: T? by Delegates.observable<T?>(null) { _, oldSelection, newSelection ->
        oldSelection?.removeOnSelectionChangedListener(selectionCountListener)
        oldSelection?.removeOnSelectionStateChangedListener(selectionStateListener)
        newSelection?.addOnSelectionChangedListener(selectionCountListener)
        newSelection?.addOnSelectionStateChangedListener(selectionStateListener)
        updateViewState(newSelection)
    }

    var menuActionsProvider: ((T) -> Collection<MenuAction>)? by Delegates.observable<((T) -> Collection<MenuAction>)?>(null) { _, _, provider ->
        updateViewState(menuActionsProvider = provider)
    }

    /**
     * Created disabled; updateViewState enables it only while the selection is enabled, so at
     * other times back presses go to other handlers.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            selection?.apply {
                // Inside apply, isEnabled is the selection's flag, not this callback's.
                if (isEnabled) {
                    clear()
                    isEnabled = false
                }
            }
        }
    }

    private fun updateViewState(
        selection: T? = this.selection,
        menuActionsProvider: ((T) -> Collection<MenuAction>)? = this.menuActionsProvider
    ) {
        // A null selection counts as 0 items and as disabled, which hides the menu.
        val selectionCount = selection?.selectionCount() ?: 0
        val selectionEnabled = selection?.isEnabled == true
        onBackPressedCallback.isEnabled = selectionEnabled
        view?.findViewById<MediaBottomMenuView>(R.id.bottomMenu)?.apply {
            // Actions come from the provider only when the menu holds none, so later count changes
            // keep the existing actions. With no selection or no provider, null is set instead.
            if (selectionEnabled && this.menuActions.isEmpty()) {
                val menuActions = if (selection != null && menuActionsProvider != null) {
                    menuActionsProvider.invoke(selection)
                } else {
                    null
                }
                setActions(menuActions)
            }
            setSelectionCount(selectionCount)
            toggle(selectionEnabled)
        }
    }

    fun invalidateMenu() {
        (requireView().findViewById<MediaBottomMenuView>(R.id.bottomMenu))?.invalidateMenu()
    }

    override fun onDestroy() {
        // Setting null runs the observable callback, which removes both listeners from the current
        // selection.
        selection = null
        menuActionsProvider = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        (requireView().findViewById<MediaBottomMenuView>(R.id.bottomMenu))?.setActions(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MediaBottomMenuView>(R.id.bottomMenu)
            .setOnCloseClickListener {
                selection?.apply {
                    clear()
                    isEnabled = false
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
        updateViewState()
    }
}
