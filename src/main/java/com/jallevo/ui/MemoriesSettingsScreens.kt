package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jallevo.compose.ActionState
import com.jallevo.compose.ActionsController
import com.jallevo.compose.ActionLauncher
import com.jallevo.compose.MenuTargetHolder
import com.jallevo.compose.rememberActionLauncher

/**
 * This method creates the menu options actions launcher for the memories exclusions screen.
 */
@Composable
internal fun rememberExclusionsActionLauncher(
    controller: ActionsController<Unit>,
    navController: NavController,
    holder: MenuTargetHolder<Unit>
): ActionLauncher<Unit, ExclusionAction> {
    // Each launch runs as a tracked action keyed by the action's string form, so concurrent
    // launches of equal actions share a key.
    val actionLauncher = rememberActionLauncher<Unit, ExclusionAction>(
        actionsController = controller,
        launcher = launcher@{ actionController, action, targets, additionalState ->
            val key = action.toString()
            actionController.startAction(key, targets, additionalState)
            try {
                val state = actionController.actionState
                // The action is only treated as started if the controller reports InProgress. Any
                // other state goes through the abort path below.
                if (state !is ActionState.InProgress<*, *, *>) throw IllegalStateException()
                MemoriesSettingsScreens.navigateToMemoryItemAction(
                    navController,
                    action
                )
            } catch (e: Exception) {
                // A failed launch aborts the action instead of propagating the error.
                actionController.abortAction(key)
                return@launcher
            } catch (e: Throwable) {
                actionController.completeAction(key)
                throw e
            }
            // The action is completed only on the success path; failed launches are aborted
            // instead.
            actionController.completeAction(key)
        },
        cleanUp = { holder.target = null },
    )
    return actionLauncher
}
