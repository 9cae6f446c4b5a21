package com.jallevo.ui.audio.songs

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.MenuAction
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.hasView
import com.jallevo.widget.MediaBottomMenuView
import kotlin.properties.Delegates

/**
 * A [Fragment] that displays a [MediaBottomMenuView] at the bottom of the screen.
 *
 * The [MediaBottomMenuView] is shown when the [selection][setSelection] object is enabled.
 *
 * The [menuActionsProvider] is used to provide the actions that will be displayed in the bottom menu.
 * The provider receives the [Selection] object and returns a collection of [MenuAction] objects.
 * The Fragment will not process the invoked menu actions in any way.
 */
open class SelectionMenuFragment<T : Selection<*>> : Fragment(R.layout.fragment_selection_menu) {

    private val bottomMenu: MediaBottomMenuView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner: LifecycleOwner, view: View ->
            // Touch the view lifecycle scope so it is created together with the view.
            lifecycleOwner.lifecycleScope
            val menuView = requireNotNull(view.findViewById<MediaBottomMenuView>(R.id.bottomMenu)) {
                "No view with id " + view.resources.getResourceName(R.id.bottomMenu)
            }
            menuView.apply {
                setOnCloseClickListener {
                    // Reads the property at click time, so the close button acts on whichever
                    // selection is currently set.
                    val selection = this@SelectionMenuFragment.selection
                    selection?.clear()
                    selection?.isEnabled = false
                }
            }
        },
        { menuView: MediaBottomMenuView -> menuView.setActions(null) }
    )

    private val selectionStateListener: MainThreadSelectionStateListener = MainThreadSelectionStateListener {
        updateViewState()
    }

    private val selectionCountListener: MainThreadSelectionListener = MainThreadSelectionListener {
        updateViewState()
    }

    /**
     * Set the [Selection] object that this Fragment will observe.
     *
     * Setting the [Selection] object to `null` will stop observing changes.
     */
    var selection: T? by Delegates.observable<T?>(null) { _, old, new ->
        old?.let {
            // Detach from the previous selection so it no longer updates this menu.
            it.removeOnSelectionChangedListener(selectionCountListener)
            it.removeOnSelectionStateChangedListener(selectionStateListener)
        }

        // viewLifecycleOwner can only be read while a view exists. Without a view, onViewCreated
        // registers the listeners instead.
        if (view != null && new != null) {
            new.addOnSelectionChangedListener(viewLifecycleOwner, selectionCountListener)
            new.addOnSelectionStateChangedListener(viewLifecycleOwner, selectionStateListener)
        }
        updateViewState(new)
    }

    /**
     * Set the provider for the menu actions.
     *
     * The provider invoked only if the current [Selection] is enabled.
     */
    var menuActionsProvider: ((T) -> Collection<MenuAction>)? by Delegates.observable<((T) -> Collection<MenuAction>)?>(null){
        // Refresh with the new provider. Nothing happens while there is no view.
        _, _, provider -> updateViewState(xr = provider)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val selection = selection
            // Back press clears and disables an enabled selection instead of leaving the screen.
            if (selection != null && selection.isEnabled) {
                selection.clear()
                selection.isEnabled = false
            }
        }
    }

    /**
     * Updates the view state to reflect the current state of the [selection].
     * 
     * If the selection is null then the view is hidden.
     *
     * This method is intended to be called when the selection state changes or when the view is created.
     * Nothing is done while the Fragment has no view.
     */
    private fun updateViewState(
            selection: T? = this.selection,
            xr: ((T) -> Collection<MenuAction>)? = menuActionsProvider) {
        // bottomMenu is view-scoped and must not be touched without a view.
        if(!hasView) return
        // A null selection counts as zero items and disabled.
        val count = selection?.selectionCount() ?: 0
        val selectionEnabled = selection?.isEnabled == true
        onBackPressedCallback.isEnabled = selectionEnabled

        bottomMenu.apply {
            // Actions are requested only while the menu holds none, so the provider is not invoked
            // again on every count change.
            if (selectionEnabled && menuActions.isEmpty()) {
                val menuActions = if(selection != null && xr != null) xr.invoke(selection) else null
                setActions(menuActions)
            }
            setSelectionCount(count)
            toggle(selectionEnabled)
        }
    }

    /**
     * Re-creates ths menu. The [menuActionsProvider] will be called to obtain the menu actions.
     */
    fun invalidateMenu(){
        if(hasView) bottomMenu.invalidateMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback starts disabled and is enabled by updateViewState only while the selection
        // is enabled, so other back handlers run otherwise.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        updateViewState()

        // Listeners are tied to the view lifecycle owner, so each new view registers them again.
        selection?.apply {
            addOnSelectionChangedListener(viewLifecycleOwner, selectionCountListener)
            addOnSelectionStateChangedListener(viewLifecycleOwner, selectionStateListener)
        }

    }
}
