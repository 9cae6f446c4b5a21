@file:JvmName("DestinationNavigationKt")

package com.jallevo.navigation

import android.annotation.SuppressLint
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.navArgument
// Navigation 2.8's member NavGraph.findNode(route: T) (a typed route) would shadow this file's extension.
import com.jallevo.navigation.findNode as findNodeOf

fun NavDestinationBuilder<*>.arguments(destination: Destination) {
    destination.arguments.forEach {
        argument(it.name) {
            type = it.navType

            // Reads defaultValue only for optional arguments that have a default.
            if (it is Argument.Optional<*> && it.hasDefaultValue) {
                defaultValue = it.defaultValue
            }

            nullable = it.isNullable
        }
    }
}

fun Iterable<Argument<*>>.asNamedNavArguments(): List<NamedNavArgument> {
    return map {
        navArgument(it.name) {
            type = it.navType

            // As in arguments(destination), an optional argument without a default gets no
            // defaultValue.
            if (it is Argument.Optional<*> && it.hasDefaultValue) {
                defaultValue = it.defaultValue
            }

            // Optional arguments are always registered as nullable so they may be absent. Required
            // ones are nullable only if the argument itself is.
            nullable = !it.isRequired || it.isNullable
        }
    }
}

fun Destination.namedNavArguments(): List<NamedNavArgument> {
    return arguments.asNamedNavArguments()
}

// Looks up the destination by its route, starting at the current graph and walking up to the root graph
@SuppressLint("RestrictedApi")
private fun NavController.findDestination(destination: Destination): NavDestination {
    // Starts from the current destination if it is a graph, otherwise from its parent, otherwise
    // from the root graph.
    var currentGraph = currentDestination as? NavGraph ?: currentDestination?.parent ?: graph
    var node = currentGraph.findNodeOf(destination)
    while (node == null && currentGraph !== graph) {
        // A missing parent falls back to the root, so the loop stops at the root graph.
        currentGraph = currentGraph.parent ?: graph
        node = currentGraph.findNodeOf(destination)
    }
    // Throws IllegalArgumentException when no graph up to the root holds the route.
    return requireNotNull(node) {
        "No destination found for [$destination]. Make sure the destination has been added to the NavGraph."
    }
}

fun NavController.navigate(
    destination: Destination,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
    arguments: ArgumentsProvider.() -> Unit = Destination.NoArguments
) {
    // The lookup runs before the collector, so a missing destination fails without building
    // arguments.
    val navDestination = findDestination(destination)
    val args = destination.buildArguments(arguments)
    navigate(navDestination.id, args, navOptions, navigatorExtras)
}

fun NavGraph.findNode(destination: Destination): NavDestination? {
    // The graph itself matches when its own route equals the placeholder route.
    return if (route == destination.route) {
        this
    } else {
        findNode(destination.route)
    }
}
