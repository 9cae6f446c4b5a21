package com.jallevo.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import unnamed.db4
import unnamed.hb4
import unnamed.jb4
import unnamed.sn3
import unnamed.wr7
import unnamed.za4

/**
 * Throws IllegalArgumentException when there is no current back stack entry or when that entry has
 * no parent.
 */
@Composable
public fun db4.rememberParentEntry(): za4 {
    return rememberParentEntry(requireCurrentBackStackEntry())
}

@Composable
public fun currentViewModelStoreOwner(): wr7 {
    return requireNotNull(sn3.current) { "No LocalViewModelStoreOwner found." }
}

public fun db4.getParentBackStackEntry(): za4 {
    return getParentBackStackEntry(requireCurrentBackStackEntry())
}

@Composable
public fun db4.rememberParentEntry(navBackStackEntry: za4): za4 {
    // Keyed on the entry, so the parent lookup reruns only when a different entry is passed.
    return remember(navBackStackEntry) {
        getParentBackStackEntry(navBackStackEntry)
    }
}

public fun db4.getParentBackStackEntry(navBackStackEntry: za4): za4 {
    var parent = navBackStackEntry.e().C()
    // Throws IllegalArgumentException for an entry without a parent.
    require(parent != null) { "Provided NavBackStackEntry does not have a parent." }
    return z(parent.y())
}

@Composable
public fun db4.executeOnDestinationChange(
    backstackEntry: za4 = checkNotNull(B()) {
        "Called before there is a current backstack entry."
    },
    action: (db4, hb4, Bundle?) -> Unit,
) {

    // Keyed on backstackEntry, so a new entry removes the old listener and registers a fresh one.
    DisposableEffect(backstackEntry) {
        // Only destinations other than the one of backstackEntry are reported.
        val listener = db4.c { navController, destination, arguments ->
            if (destination != backstackEntry.e()) {
                action(navController, destination, arguments)
            }
        }
        this@executeOnDestinationChange.r(listener)
        onDispose {
            // The same listener instance is removed when the effect leaves composition.
            this@executeOnDestinationChange.i0(listener)
        }
    }
}


public fun db4.getCurrentDestinationNavGraph(): jb4? {
    return D()?.C()
}


public fun db4.getCurrentNavGraphViewModelStoreOwner(): wr7 {
    // Throws IllegalStateException when there is no current destination.
    val navGraph = getCurrentDestinationNavGraph() ?: error("Back stack is empty")
    return getNavGraphViewModelStoreOwner(navGraph)
}

public fun db4.getNavGraphViewModelStoreOwner(graph: jb4): wr7 {
    return I(graph.y())
}

public fun hb4.isChild(route: String?): Boolean {
    // Starts at the first parent, so the receiver's own value is never compared; a null route
    // matches an ancestor whose value is null.
    var parent: jb4? = C()
    while (parent != null) {
        if (parent.E() == route) {
            return true
        }
        parent = parent.C()
    }
    return false
}

public fun db4.navigateAndPopCurrentRoute(route: String) {
    navigate(route) {
        // If this yields null, nothing is popped and the navigation simply adds the route.
        D()?.E()?.let { currentRoute ->
            popUpTo(currentRoute) {
                inclusive = true
            }
        }
    }
}

public fun db4.popBackStack(
    route: RouteSpec,
    inclusive: Boolean,
    saveState: Boolean = true
) {
    // Pops by the placeholder pattern, the same string the RouteSpec overloads register
    // destinations under.
    popBackStack(route.withArgumentPlaceholders(), inclusive, saveState)
}


private fun db4.requireCurrentBackStackEntry(): za4 {
    return requireNotNull(B()) { "Null current backstack entry." }
}
