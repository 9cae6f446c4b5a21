/*
 * Overloads of the Compose navigation builders that accept a RouteSpec instead of a route string.
 * Each converts the spec into its placeholder route pattern and its list of argument declarations,
 * then passes these and every other parameter unchanged to the library builder of the same name.
 * Registering through these keeps the declared pattern identical to what withArgumentPlaceholders
 * produces when navigating.
 */
package com.jallevo.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.NavDeepLink
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavGraphBuilder
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry

/**
 * The pop transitions default to the enter and exit transitions passed in, so one pair of lambdas
 * covers both forward and back navigation unless overridden.
 */
public fun NavGraphBuilder.composable(
    route: RouteSpec,
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = exitTransition,
    content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) {

    composable(
        route = route.withArgumentPlaceholders(),
        arguments = route.arguments.asNavArguments(),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = content
    )
}

/**
 * Dialog destinations take no transitions; deep links and dialog properties pass through as given.
 */
public fun NavGraphBuilder.dialog(
    route: RouteSpec,
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    content: @Composable NavBackStackEntry.() -> Unit
) {
    dialog(
        route = route.withArgumentPlaceholders(),
        arguments = route.arguments.asNavArguments(),
        dialogProperties = dialogProperties,
        deepLinks = deepLinks,
        content = content
    )
}

/**
 * startDestination stays a plain string, so it must equal a child's registered route, which for a
 * RouteSpec with arguments is the full placeholder pattern, not the bare route.
 */
public fun NavGraphBuilder.navigation(
    startDestination: String,
    route: RouteSpec,
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = null,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = null,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition?)? = enterTransition,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition?)? = exitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    navigation(
        startDestination = startDestination,
        route = route.withArgumentPlaceholders(),
        arguments = route.arguments.asNavArguments(),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = builder
    )
}
