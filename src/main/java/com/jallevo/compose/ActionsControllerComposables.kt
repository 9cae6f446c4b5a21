/*
 * Composable helpers that tie UI code to an ActionsController. The launcher records the tag of
 * each action it starts and hands navigation to a callback. An optional effect then waits on the
 * controller's state flow for the first terminal state with that tag, reports it and clears the
 * tag. An overload looks up the controller as a view model keyed by T's canonical name. The result
 * helpers run a callback on the controller's current terminal state and reset the controller when
 * that callback returns true.
 */
package com.jallevo.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.utils.KeyedSet
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

@Composable
fun <T, R : MenuAction> rememberActionLauncher(
    actionsController: ActionsController<T>,
    onNavigateToAction: (ActionsController<T>, R, KeyedSet<T, Long>, Map<String, Any?>) -> Unit,
    onActionTerminated: ((actionState: ActionState.Terminal<T>) -> Unit)? = null
): ActionLauncher<T, R> {
    // Tag of the action that was last started through this launcher, if still awaiting its result.
    val activeActionTag = rememberSaveable {
        mutableStateOf<String?>(null)
    }

    if (onActionTerminated != null) {
        // Keying the effect on the tag restarts it whenever a new action is started, which cancels
        // any wait still running for an earlier tag; while the tag is null the effect does
        // nothing.
        LaunchedEffect(key1 = activeActionTag.value) {
            val actionTag = activeActionTag.value
            if (actionTag != null) {
                // Wait for the first terminal state that belongs to the started action.
                val state = actionsController.actionStateFlow.filterIsInstance<ActionState.Terminal<T>>()
                    .filter { actionState ->
                        actionState.tag == actionTag
                    }
                    .first()
                onActionTerminated(state)
                // Clearing the tag relaunches the effect with null, so the same result is not
                // reported again until startAction sets a tag.
                activeActionTag.value = null
            }
        }
    }

    // The launcher is built once and keeps the controller and callback from the first composition.
    val launcher = remember {
        object : ActionLauncher<T, R> {
            override fun startAction(action: R, entries: KeyedSet<T, Long>, additionalState: Map<String, Any?>) {
                // Recording the tag before navigating keys the effect above to this action, so it
                // can pick up the action's terminal state.
                activeActionTag.value = action.actionTag
                onNavigateToAction(actionsController, action, entries, additionalState)
            }
        }
    }
    return launcher
}

@Composable
inline fun <reified T, R : MenuAction> rememberActionLauncher(
    viewModelStoreOwner: ViewModelStoreOwner, noinline onNavigateToAction: (ActionsController<T>, R, KeyedSet<T, Long>, Map<String, Any?>) -> Unit,
    noinline onActionTerminated: ((actionState: ActionState.Terminal<T>) -> Unit)? = null
): ActionLauncher<T, R> {
    // The controller is a view model keyed by the entry type, resolved lazily on first use.
    val viewModelLazy: Lazy<ActionsController<T>> = remember {
        lazy {
            @Suppress("UNCHECKED_CAST")
            ViewModelProvider(viewModelStoreOwner).get(
                "com.jallevo.ActionController<${T::class.java.canonicalName}>${null ?: ""}",
                ActionStateViewModel::class.java
            ) as ActionStateViewModel<T>
        }
    }
    // Property delegation resolves the view model on first read, which happens right away in the
    // call below.
    val controller by viewModelLazy
    return rememberActionLauncher(
        actionsController = controller,
        onNavigateToAction = onNavigateToAction,
        onActionTerminated = onActionTerminated
    )
}

@Composable
fun <T> ActionsController<T>.clearSelectionOnActionResult(selectionState: SelectionState<*, *>) {
    handleActionResults { state ->
        if (state !is ActionState.Cancelled && selectionState.selectionActive) {
            selectionState.selection.clear()
        }
        true
    }
}

@Composable
fun <T> ActionsController<T>.handleActionResults(action: (state: ActionState.Terminal<T>) -> Boolean) {
    val state = actionState
    // The effect reruns each time the observed state changes and rereads actionState when it runs;
    // if action returns false, reset is skipped and the terminal state stays.
    LaunchedEffect(state) {
        val currentState = actionState
        if (currentState is ActionState.Terminal<T>) {
            val handled = action(currentState)
            if (handled) {
                reset()
            }
        }
    }
}
