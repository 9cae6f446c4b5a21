/*
 * Declares which memory actions each menu offers: one file in the overview, a selection in the
 * overview, or the memories screen. It also builds launchers that run a chosen action. Each
 * launcher starts the action on the controller and checks that it reached InProgress. It then
 * navigates to the action's screen and completes the action, or aborts it if any step throws. The
 * menu-state helpers only pin the target and builder types for rememberActionMenusState.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jallevo.compose.ActionLauncher
import com.jallevo.compose.ActionMenuState
import com.jallevo.compose.ActionState
import com.jallevo.compose.ActionsController
import com.jallevo.compose.MenuBuilderScope
import com.jallevo.compose.MenuTargetHolder
import com.jallevo.compose.rememberActionLauncher
import com.jallevo.compose.rememberActionMenusState
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.selection.KeyedSelection
import com.jallevo.selection.isNotEmpty
import kotlinx.datetime.LocalDate

/**
 * The single-file overview menu offers sharing and excluding the whole memory, but not excluding
 * the featured image.
 */
fun MenuBuilderScope<MemoriesItemMenuAction, RemoteFile>.addMemoriesOverviewActions() {
    item(MemoriesItemMenuAction.ShareMemory.INSTANCE)
    item(MemoriesItemMenuAction.ExcludeMemory.INSTANCE)
}

/**
 * Both items take isNotEmpty as their predicate. Unlike the single-file overview menu, the second
 * item excludes the featured image rather than the memory.
 */
fun MenuBuilderScope<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>>.addMemoriesOverviewSelectionActions() {
    item(MemoriesItemMenuAction.ShareMemory.INSTANCE, predicate = KeyedSelection<CloudEntry, Long>::isNotEmpty)
    item(MemoriesItemMenuAction.ExcludeFeaturedImage.INSTANCE, predicate = KeyedSelection<CloudEntry, Long>::isNotEmpty)
}

/**
 * The screen menu combines both overview menus, giving all three actions in this order.
 */
fun MenuBuilderScope<MemoriesItemMenuAction, RemoteFile>.addMemoriesScreenActions() {
    item(MemoriesItemMenuAction.ShareMemory.INSTANCE)
    item(MemoriesItemMenuAction.ExcludeFeaturedImage.INSTANCE)
    item(MemoriesItemMenuAction.ExcludeMemory.INSTANCE)
}


@Composable
fun rememberMemoriesItemActionLauncher(
    navController: NavController,
    actionsController: ActionsController<RemoteFile>,
    menuTargetHolder: MenuTargetHolder<RemoteFile>,
    onShareMemory: (LocalDate) -> Unit,
): ActionLauncher<RemoteFile, MemoriesItemMenuAction> {
    // Control runs startAction, then the InProgress check, then navigation, then completeAction. A
    // failure at the check or in navigation reaches abortAction instead of completeAction.
    // Terminating an action clears the shared menu target.
    return rememberActionLauncher<RemoteFile, MemoriesItemMenuAction>(
        actionsController = actionsController,
        onNavigateToAction = { controller, action, targets, additionalState ->
            val actionTag = action.actionTag
            controller.startAction(
                tag = actionTag,
                targets = targets,
                additionalState = additionalState
            )
            try {
                // startAction may leave the controller in a state other than InProgress. Throwing
                // here sends that case to the abort branch, so navigation never runs for an action
                // that did not start.
                if (controller.actionState !is ActionState.InProgress) {
                    throw IllegalStateException()
                }
                // The navigation extension is a member of MemoriesScreens, so it is called inside
                // with(MemoriesScreens).
                with(MemoriesScreens) { navController.navigateToMemoryItemAction(
                    action = action,
                    targets = targets,
                    onShareMemory = onShareMemory
                ) }
            } catch (e: Exception) {
                // An aborted action is not completed afterwards.
                controller.abortAction(actionTag)
                // This returns only from the lambda, which skips the completeAction call below.
                return@rememberActionLauncher
            } catch (e: Throwable) {
                // Throwables that are not Exceptions still abort the action before propagating,
                // so it is never left in progress.
                controller.abortAction(actionTag)
                throw e
            }
            controller.completeAction(actionTag)
        },
        onActionTerminated = {
            menuTargetHolder.target = null
        }
    )
}

/**
 * Fixes the target type to a single RemoteFile.
 */
@Composable
fun rememberMemoriesSingleActionsState(
    target: RemoteFile,
    builder: MenuBuilderScope<MemoriesItemMenuAction, RemoteFile>.() -> Unit
): ActionMenuState<MemoriesItemMenuAction, RemoteFile> {
    return rememberActionMenusState(
        target = target,
        builder = builder
    )
}

/**
 * Fixes the target type to a keyed selection of CloudEntry items.
 */
@Composable
fun rememberMemoriesSelectionActionsState(
    selection: KeyedSelection<CloudEntry, Long>,
    builder: MenuBuilderScope<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>>.() -> Unit
): ActionMenuState<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>> {
    return rememberActionMenusState(
        target = selection,
        builder = builder
    )
}

/**
 * Follows the same start, check, navigate, complete flow as the single-item launcher. Here the
 * targets are CloudEntry values and onShareMemory receives a collection. On termination, the
 * launcher passes the caller's optional onTerminal through unchanged instead of clearing a menu
 * target.
 */
@Composable
fun rememberMemoriesOverviewSelectionActionLauncher(
    navController: NavController,
    actionsController: ActionsController<CloudEntry>,
    onTerminal: ((ActionState.Terminal<CloudEntry>) -> Unit)? = null,
    onShareMemory: (Collection<CloudEntry>) -> Unit,
): ActionLauncher<CloudEntry, MemoriesItemMenuAction> {
    return rememberActionLauncher<CloudEntry, MemoriesItemMenuAction>(
        actionsController = actionsController,
        onNavigateToAction = { controller, action, targets, additionalState ->
            val actionTag = action.actionTag
            controller.startAction(
                tag = actionTag,
                targets = targets,
                additionalState = additionalState
            )
            try {
                // This applies the same guard as the single-item launcher, so navigation runs only
                // after the action actually started.
                if (controller.actionState !is ActionState.InProgress) {
                    throw IllegalStateException()
                }
                with(MemoriesScreens) { navController.navigateToMemoriesOverviewSelectionAction(
                    action = action,
                    targets = targets,
                    onShareMemory = onShareMemory
                ) }
            } catch (e: Exception) {
                // An aborted action is not completed afterwards.
                controller.abortAction(actionTag)
                // Leaves the lambda early so completeAction is skipped after an abort.
                return@rememberActionLauncher
            } catch (e: Throwable) {
                // Non-Exception throwables abort the action, then propagate.
                controller.abortAction(actionTag)
                throw e
            }
            controller.completeAction(actionTag)
        },
        onActionTerminated = onTerminal
    )
}
