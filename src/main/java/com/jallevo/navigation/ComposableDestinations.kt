/*
 * Overloads the Compose navigation builders so a screen, dialog or nested graph can be registered
 * from a Destination. Each overload reads the route and the named arguments from that Destination
 * and passes every other parameter unchanged to the androidx.navigation.compose builder of the
 * same name. Because the route and argument list come from one object, the registered route and
 * its argument declarations cannot drift apart.
 */
package com.jallevo.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation

/**
 * popEnterTransition and popExitTransition default to the enter and exit lambdas, so back
 * navigation reuses the forward animations unless the caller gives separate ones.
 */
fun NavGraphBuilder.composable(
    destination: Destination,
    deepLinks: List<NavDeepLink> = listOf(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // This call passes route and no destination, so it resolves to the library overload taking a
    // route string and does not recurse into this function.
    composable(
        route = destination.route,
        arguments = destination.namedNavArguments(),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = content
    )
}

/**
 * Dialog destinations take no transition lambdas; an omitted dialogProperties is replaced by
 * DialogProperties() with its defaults.
 */
fun NavGraphBuilder.dialog(
    destination: Destination,
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    dialog(
        route = destination.route,
        arguments = destination.namedNavArguments(),
        deepLinks = deepLinks,
        dialogProperties = dialogProperties,
        content = content
    )
}

/**
 * startDestination is a raw route string for the graph's first screen, while the nested graph's
 * own route and arguments come from destination.
 */
fun NavGraphBuilder.navigation(
    startDestination: String,
    destination: Destination,
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? =
        enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? =
        exitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    // The builder lambda runs against the nested graph, so destinations added inside it belong to
    // this graph rather than to the receiver.
    navigation(
        startDestination = startDestination,
        route = destination.route,
        arguments = destination.namedNavArguments(),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = builder
    )
}
