/*
 * Builds the app's navigation graph from a NavigationConfiguration, keeps its start destination in
 * step with the quick-access routes, and fills menus with its top-level entries. setGraph must run
 * first: it picks a start route, lets each entry add destinations, labels each entry's node and
 * installs the graph. Later, update only moves the start destination and may rebuild the back
 * stack. The menu functions take item ids and titles from the installed graph, so they need it in
 * place.
 */
package com.jallevo.ui

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MainThread
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import com.google.android.material.navigation.NavigationView
import com.jallevo.ui.navigation.NavigationConfiguration
import com.jallevo.ui.navigation.NavigationEntry
import com.jallevo.ui.navigation.get
import com.jallevo.ui.navigation.getIcon
import com.jallevo.ui.navigation.getLabel
import com.jallevo.ui.navigation.getTopLevelDestination
import com.jallevo.utils.associateByIndex

/**
 * This is the fallback start route; first() throws NoSuchElementException when navigationEntries
 * is empty.
 */
val NavigationConfiguration.startDestination: String
    get() = navigationEntries.first().route

@MainThread
internal fun NavController.setGraph(
    configuration: NavigationConfiguration, quickAccessEntries: List<NavigationEntry>,
    navigationData: NavigationData = NavigationData.Default
): NavGraph {
    // Quick-access routes keep their given order, so the first one is the next choice after the
    // last-visited route.
    val routes = ArrayList<String>()
    quickAccessEntries.forEach {
        routes.add(it.route)
    }
    // Example: last route "gallery" with quick-access ["files","gallery"] starts at "gallery".
    // Last route "settings" starts at "files". With no quick-access entries, the configuration's
    // first route is used.
    val startDestination = navigationData.lastDestinationRoute?.takeIf { routes.contains(it) }
        ?: routes.firstOrNull()
        ?: configuration.startDestination
    val graph = NavGraphBuilder(navigatorProvider, startDestination, null)
    configuration.navigationEntries.forEach { entry ->
        entry.destinationsBuilder?.invoke(graph)
    }
    val navGraph = graph.build()
    // Labels are assigned after build() because the nodes exist only in the built graph; the menu
    // helpers later use them as item titles.
    configuration.navigationEntries.forEach { entry ->
        navGraph[entry].apply {
            label = entry.getLabel(context)
        }
    }
    setGraph(navGraph, null)
    return navGraph
}

/**
 * Returns the route only when the graph has a node for it, otherwise null, including for a null
 * route.
 */
private fun findRouteOrNull(graph: NavGraph, route: String?): String? {
    return route?.takeIf { graph.findNode(it) != null }
}

@MainThread
internal fun NavController.update(
    configuration: NavigationConfiguration,
    quickAccessEntries: List<NavigationEntry>,
    navigationData: NavigationData = NavigationData.Default
) {
    val routes = ArrayList<String>()
    quickAccessEntries.forEach {
        routes.add(it.route)
    }
    // Uses the same order as setGraph, but every candidate must also exist in the installed graph.
    // If none does, the current start route is kept, and checkNotNull throws IllegalStateException
    // when the graph has none.
    val destinationRoute = findRouteOrNull(graph, navigationData.lastDestinationRoute)
        ?.takeIf { routes.contains(it) }
        ?: routes.firstOrNull { findRouteOrNull(graph, it) != null }
        ?: checkNotNull(graph.startDestinationRoute)

    // Nothing changes when the chosen route is already the start destination.
    if (destinationRoute != graph.startDestinationRoute) {
        graph.setStartDestination(destinationRoute)
        // Rebuild the back stack when the current top-level destination is not the new start destination.
        if (currentDestination!!.getTopLevelDestination().route != destinationRoute) {
            // Pops the back stack up to and including the graph itself, then navigates to the new
            // start, so the stack begins at that route.
            popBackStack(graph.id, true)
            navigate(destinationRoute)
        }
    }
}

@MainThread
fun Menu.setupWithNavController(
    navController: NavController,
    entries: List<NavigationEntry>
) {
    // Clearing first makes repeated calls replace the items rather than add duplicates.
    clear()
    entries.forEach { entry ->
        add(this, entry, navController)
    }
    checkItemForCurrentDestination(this, navController)
}

@MainThread
fun NavigationView.setEntries(navController: NavController, entries: List<NavigationEntry>) {
    menu.clear()
    // Group items before adding to the navigation menu.
    val itemsByGroup = entries.groupBy { it.group }
    val groupIds = itemsByGroup.keys.associateByIndex()
    itemsByGroup.forEach { (group, items) ->
        val groupId = checkNotNull(groupIds[group])
        items.forEach { add(this.menu, it, navController, groupId) }
    }
    checkItemForCurrentDestination(menu, navController)
}

private fun add(
    menu: Menu, entry: NavigationEntry,
    navController: NavController, groupId: Int = 0
): MenuItem {
    // The item id is the destination id, which checkItemForCurrentDestination compares against;
    // the label set in setGraph becomes the title.
    val destination = navController.graph[entry]
    return menu.add(groupId, destination.id, Menu.CATEGORY_CONTAINER, destination.label).apply {
        icon = entry.getIcon(navController.context)
        isCheckable = true
    }
}

/**
 * Checks every item whose id matches the current top-level destination and leaves the rest
 * unchanged. It returns early when there is no current destination or no top-level destination.
 */
private fun checkItemForCurrentDestination(menu: Menu, navController: NavController) {
    val destination = navController.currentDestination ?: return
    val topDestination = destination.getTopLevelDestination() ?: return
    menu.forEach { item ->
        if (topDestination.id == item.itemId) {
            item.isChecked = true
        }
    }
}
