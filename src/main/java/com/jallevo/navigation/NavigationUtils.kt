/*
 * Extension helpers over the navigation controller for locating back-stack entries, destinations
 * and ViewModel store owners, plus listening for destination changes and popping or replacing
 * routes. Parent lookups start from a back-stack entry's destination and move to its enclosing
 * graph's entry. The composable variants cache that lookup keyed on the entry, or tie a listener
 * to the composition. Most helpers throw rather than return null when the controller has no
 * current entry or destination.
 */
package com.jallevo.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * Throws through requireCurrentBackStackEntry when nothing is on the back stack yet.
 */
@Composable
public fun NavController.rememberParentEntry(): NavBackStackEntry {
    return rememberParentEntry(requireCurrentBackStackEntry())
}

@Composable
public fun currentViewModelStoreOwner(): ViewModelStoreOwner {
    return requireNotNull(LocalViewModelStoreOwner.current) { "No LocalViewModelStoreOwner found." }
}

public fun NavController.getParentBackStackEntry(): NavBackStackEntry {
    return getParentBackStackEntry(requireCurrentBackStackEntry())
}

/**
 * The lookup is cached per entry, so recomposition with the same entry skips the back-stack search
 * and a new entry recomputes it.
 */
@Composable
public fun NavController.rememberParentEntry(navBackStackEntry: NavBackStackEntry): NavBackStackEntry {
    return remember(navBackStackEntry) {
        getParentBackStackEntry(navBackStackEntry)
    }
}

/**
 * Resolves the entry of the graph that directly contains the entry's destination;
 * getBackStackEntry throws if that graph is not on the back stack.
 */
public fun NavController.getParentBackStackEntry(navBackStackEntry: NavBackStackEntry): NavBackStackEntry {
    var parent = navBackStackEntry.destination.parent
    require(parent != null) { "Provided NavBackStackEntry does not have a parent." }
    return getBackStackEntry(parent.id)
}

/**
 * The default entry is evaluated at the call site, so calling this before any navigation fails
 * immediately with the check message.
 */
@Composable
public fun NavController.executeOnDestinationChange(
    backstackEntry: NavBackStackEntry = checkNotNull(currentBackStackEntry) {
        "Called before there is a current backstack entry."
    },
    action: (NavController, NavDestination, Bundle?) -> Unit,
) {

    // Keyed on the entry: a new entry disposes the old listener and registers a fresh one, so only
    // one listener per call site is attached at a time.
    DisposableEffect(backstackEntry) {
        // Only destinations other than the one of backstackEntry are reported.
        val listener = NavController.OnDestinationChangedListener { navController, destination, arguments ->
            if (destination != backstackEntry.destination) {
                action(navController, destination, arguments)
            }
        }
        // The controller also reports the current destination to a listener as soon as it is
        // added; the filter below drops that report when it is the entry's own destination.
        this@executeOnDestinationChange.addOnDestinationChangedListener(listener)
        onDispose {
            this@executeOnDestinationChange.removeOnDestinationChangedListener(listener)
        }
    }
}


public fun NavController.getCurrentDestinationNavGraph(): NavGraph? {
    return currentDestination?.parent
}


/**
 * Fails with the same message whether the back stack has no destination or the current destination
 * has no parent graph.
 */
public fun NavController.getCurrentNavGraphViewModelStoreOwner(): ViewModelStoreOwner {
    val navGraph = getCurrentDestinationNavGraph() ?: error("Back stack is empty")
    return getNavGraphViewModelStoreOwner(navGraph)
}

public fun NavController.getNavGraphViewModelStoreOwner(graph: NavGraph): ViewModelStoreOwner {
    return getViewModelStoreOwner(graph.id)
}

/**
 * Walks every enclosing graph up to the root, not just the direct parent; for example a
 * destination inside graph "settings" nested in "main" matches both. A null route matches any
 * ancestor graph that itself has no route.
 */
public fun NavDestination.isChild(route: String?): Boolean {
    var parent: NavGraph? = this.parent
    while (parent != null) {
        if (parent.route == route) {
            return true
        }
        parent = parent.parent
    }
    return false
}

public fun NavController.navigateAndPopCurrentRoute(route: String) {
    // The builder runs before the navigation happens, so currentDestination here is still the
    // destination being left.
    navigate(route) {
        // Inclusive pop removes the current route itself, so the new route replaces it; when the
        // current destination has no route nothing is popped and the new route is simply pushed.
        currentDestination?.route?.let { currentRoute ->
            popUpTo(currentRoute) {
                inclusive = true
            }
        }
    }
}

/**
 * Pops by the route string of the given destination; saveState defaults to true, so the popped
 * entries' state is kept for a later restore.
 */
public fun NavController.popBackStack(
    route: Destination,
    inclusive: Boolean,
    saveState: Boolean = true
) {
    popBackStack(route.route, inclusive, saveState)
}


private fun NavController.requireCurrentBackStackEntry(): NavBackStackEntry {
    return requireNotNull(currentBackStackEntry) { "Null current backstack entry." }
}
