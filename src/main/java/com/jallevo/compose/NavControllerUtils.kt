/*
 * Ties navigation to menu actions. One helper cancels an in-progress action once the parent
 * destination has changed by disposal time. The other stores the menu options, then navigates to
 * the menu.
 */
package com.jallevo.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import com.jallevo.navigation.getCurrentNavGraphViewModelStoreOwner
import com.jallevo.navigation.getParentBackStackEntry

@Composable
fun cancelSelectionActionOnParentDestinationChange(
    navController: NavController,
    actionsController: ActionsController<*>,
    tag: String,
) {
    // Remembered once, so it keeps the parent route from the first composition.
    val initialParentRoute = remember { navController.getParentBackStackEntry().destination.route }
    DisposableEffect(actionsController) {
        onDispose {
            val currentParentRoute = navController.getParentBackStackEntry().destination.route
            if (currentParentRoute != initialParentRoute && actionsController.actionState is ActionState.InProgress) {
                actionsController.cancelAction(tag)
            }
        }
    }
}

inline fun <reified T> NavController.navigateToOptionsMenu(
    owner: ViewModelStoreOwner = getCurrentNavGraphViewModelStoreOwner(),
    options: T,
    route: String,
) {
    // The target is set before navigating, so the menu finds it in the view model that the owner
    // shares for the same key.
    menuTargetHolder<T>(owner).value.setTarget(options)
    navigate(route)
}
