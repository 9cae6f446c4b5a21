/*
 * Shows a floating selection action bar and a bottom menu sheet for a Selection of type T, with
 * both built from menuActionsProvider. Assigning actionContext moves the selection listeners from
 * the old selection to the new one and mirrors the value into actionContextDelegate. It also sets
 * whether back presses are intercepted and, when a view exists, pushes the value to the bar.
 * Selection state and content changes invalidate the shared actionMenuState, which the bar and the
 * sheet both render. onCreate restores the context from the ViewModel before the lazy menu state
 * is first read, and the bar is looked up again for each view lifecycle from the root that
 * onCreateView returns.
 */
package com.jallevo.ui.menuactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.ListenerHolder
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.dpToPx
import com.jallevo.utils.hasView
import com.jallevo.widget.FloatingSelectionActionBarView
import com.jallevo.widget.FloatingSelectionActionBarViewMenuHost
import com.jallevo.widget.getSelectionCountText
import kotlin.properties.Delegates
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat

abstract class SelectionMenuFragment<T : Selection<*>> : Fragment(),
    ObservableActionContextHolder<T> by ObservableActionContextHolder(), MenuActionsController<T> {

    /**
     * A separate holder that gets each assignment that changes the actionContext reference, and
     * that supplies the listeners returned by getOnContextChangeListeners.
     */
    private val actionContextDelegate = ObservableActionContextHolder<T>()

    override val holder: ActionResultListenerHolder = ActionResultListenerHolder()

    /**
     * Scoped to this fragment through viewModels, so it survives configuration changes, and
     * onCreate reads its actionContext to restore the selection.
     */
    private val actionContextHolder by viewModels<ActionContextViewModel<T>>()

    private val contextualActionMenuState: ContextualActionMenuState<T> by lazy {
        // The context may still be null (it is handed on once the fragment is added).
        @Suppress("UNCHECKED_CAST")
        ContextualActionMenuState<T?>(actionContext, builder = menuActionsProvider as GroupableContextualMenuBuilderScope<T?>.() -> Unit)
            as ContextualActionMenuState<T>
    }

    override fun showActionsMenu(selection: T) {
        actionMenuSheetHost.showActionsMenu()
    }

    override val actionMenuState: ActionMenuState
        get() = contextualActionMenuState

    override fun getOnContextChangeListeners(): ListenerHolder<(T?) -> Unit> =
        actionContextDelegate.onContextChangeListeners

    /**
     * The identity check makes reassigning the same selection object a no-op. For a new object,
     * the listeners are removed from the old selection before being added to the new one, so only
     * one selection at a time calls back into this fragment.
     */
    override var actionContext: T? by Delegates.observable<T?>(null) { _, oldValue, newValue ->
        if (oldValue !== newValue) {
            actionContextDelegate.actionContext = newValue
            when {
                oldValue != null -> {
                    oldValue.removeOnSelectionStateChangedListener(selectionStateListener)
                    oldValue.removeOnSelectionChangedListener(selectionChangeListener)
                }
            }
            newValue?.apply {
                addOnSelectionStateChangedListener(
                    this@SelectionMenuFragment,
                    selectionStateListener
                )
                addOnSelectionChangedListener(this@SelectionMenuFragment, selectionChangeListener)
            }
            // Back presses are intercepted only while the new selection is enabled, and a null
            // context turns interception off.
            onBackPressedCallback.isEnabled = newValue?.isEnabled ?: false
            // Guarded because selectionMenuView needs a current view; without one, only the stored
            // value changes.
            if (hasView) {
                selectionMenuView.actionContext = newValue
            }
        }
    }

    abstract val menuActionsProvider: GroupableContextualMenuBuilderScope<T>.() -> Unit

    internal val actionMenuSheetHost: ActionMenuSheetFragmentHost<ContextualActionMenuState<T>> by lazy {
        // Built on first use, so the fragment must be attached by then for requireContext. The
        // non-null assertion throws if the drawable cannot be loaded.
        val closeIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_24dp)!!
        ActionMenuSheetFragmentHost(
            this,
            menuConfigurator = { state ->
                enabled = state?.hasVisibleItems == true
                headerAction(closeIcon, onActionClick = onMenuSheetHeaderActionClick)

                title = actionContext?.let {
                    requireContext().getSelectionCountText(it.selection.size)
                }
            },
            menuSheetFragmentFactory = {
                SelectionHeaderMenuActionsSheetFragment()
            }
        )
    }

    /**
     * Property initializers run at construction, so this is set before the lazy host first reads
     * it in its configurator.
     */
    private val onMenuSheetHeaderActionClick = {
        actionMenuSheetHost.hideActionsMenu()
    }

    override fun hideActionsMenu() {
        actionMenuSheetHost.hideActionsMenu()
    }

    /**
     * Resolved from the current view for each view lifecycle. The initializer finds the bar by the
     * id that onCreateView assigns, and requireNotNull throws with that id's resource name if the
     * root lacks it.
     */
    internal val selectionMenuView: FloatingSelectionActionBarView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, root ->
            // Touch the view lifecycle's coroutine scope so it is created with the view.
            lifecycleOwner.lifecycleScope
            val selectionBarView = requireNotNull(
                root.findViewById<FloatingSelectionActionBarView>(android.R.id.content)
            ) {
                "No view with id " + root.resources.getResourceName(android.R.id.content)
            }
            // Attached with the view lifecycle owner, which changes with each new view, unlike the
            // attachments made with the fragment in onCreate.
            this@SelectionMenuFragment.attach(
                this@SelectionMenuFragment.viewLifecycleOwner,
                selectionBarView
            )
            ViewUtils.applyContentInsetsAsMargin(selectionBarView, WindowInsetsCompat.Type.systemBars())
            // The overflow button opens the same sheet as showActionsMenu.
            selectionBarView.actionMenuView.setOnOverflowClickListener {
                actionMenuSheetHost.showActionsMenu()
            }
            // The bar renders the same actionMenuState object as the sheet, so one invalidate
            // refreshes both.
            FloatingSelectionActionBarViewMenuHost(selectionBarView)
                .actionMenuState = actionMenuState
            selectionBarView
        },
        { }
    )

    /**
     * State changes re-check isEnabled for back handling and invalidate the menu, while content
     * changes in the next listener only invalidate it.
     */
    private val selectionStateListener = MainThreadSelectionStateListener { _ ->
        onBackPressedCallback.isEnabled = actionContext?.isEnabled == true
        actionMenuState.invalidate()
    }

    private val selectionChangeListener = MainThreadSelectionListener {
        actionMenuState.invalidate()
    }

    /**
     * Starts disabled and is enabled only while the selection is enabled. A back press then
     * empties and disables the selection instead of leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            actionContext?.apply {
                if (isEnabled) {
                    clear()
                    isEnabled = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel outlives configuration changes, so the selection context is restored here.
        // This must run before the next line, because that line first creates
        // contextualActionMenuState, which captures actionContext at that moment.
        // A context handed on before the fragment was created stays when the ViewModel has none.
        actionContext = actionContextHolder.actionContext ?: actionContext
        // The sheet gets the same state object that the bar later renders.
        actionMenuSheetHost.actionMenuState = contextualActionMenuState

        attach(contextualActionMenuState)
        attach(actionContextHolder)
        // Registered with the fragment as lifecycle owner, so the dispatcher removes it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FloatingSelectionActionBarView(inflater.context).apply {
            // This id is what selectionMenuView searches for, so the two must stay the same.
            id = android.R.id.content
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The dp values are converted to pixels and truncated by toInt.
                val margin = 16.dpToPx(context).toInt()
                marginStart = margin
                marginEnd = margin
                bottomMargin = 24.dpToPx(context).toInt()
            }
        }
    }
}

/**
 * The receiver must be both a SelectionMenuFragment and a FileActionListener. Any current
 * selection is disabled and emptied before the result is sent to the holder's listeners and to the
 * nearest parent found as a FileActionListener, if there is one; with a null context, only the
 * dispatches happen.
 */
fun <T> T.clearSelectionAfterAction(action: String?, result: ActionResult)
        where T : SelectionMenuFragment<*>, T : FileActionListener {
    actionContext?.apply {
        isEnabled = false
        clear()
    }
    holder.dispatch(action, result)
    AttachHelper.tryAnyParentAs(this, FileActionListener::class.java)?.onActionResult(action, result)
}
