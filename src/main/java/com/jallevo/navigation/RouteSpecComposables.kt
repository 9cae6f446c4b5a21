package com.jallevo.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import unnamed.fb4
import unnamed.id0
import unnamed.jy1
import unnamed.kb4
import unnamed.pf
import unnamed.r12
import unnamed.rf
import unnamed.sl1
import unnamed.za4

/**
 * The destination is registered under the placeholder pattern, so its RouteSpec matches
 * popBackStack(RouteSpec).
 */
public fun kb4.composable(
    route: RouteSpec,
    deepLinks: List<fb4> = id0.o(),
    enterTransition: ((rf<za4>) -> jy1?)? = null,
    exitTransition: ((rf<za4>) -> r12?)? = null,
    popEnterTransition: ((rf<za4>) -> jy1?)? = enterTransition,
    popExitTransition: ((rf<za4>) -> r12?)? = exitTransition,
    content: @Composable (pf, za4) -> Unit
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

public fun kb4.dialog(
    route: RouteSpec,
    deepLinks: List<fb4> = id0.o(),
    dialogProperties: sl1 = sl1(),
    content: @Composable za4.() -> Unit
) {
    dialog(
        route = route.withArgumentPlaceholders(),
        arguments = route.arguments.asNavArguments(),
        dialogProperties = dialogProperties,
        deepLinks = deepLinks,
        content = content
    )
}

public fun kb4.navigation(
    startDestination: String,
    route: RouteSpec,
    deepLinks: List<fb4> = id0.o(),
    enterTransition: ((rf<za4>) -> jy1?)? = null,
    exitTransition: ((rf<za4>) -> r12?)? = null,
    popEnterTransition: ((rf<za4>) -> jy1?)? = enterTransition,
    popExitTransition: ((rf<za4>) -> r12?)? = exitTransition,
    builder: kb4.() -> Unit
) {
    // startDestination is passed unchanged, without placeholders, so it must already be the exact
    // string its destination is registered under.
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
