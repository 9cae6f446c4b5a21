package com.jallevo.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** The destination of the topmost back stack entry with this route, or null when none is there. */
internal fun NavController.findDestinationInBackStack(route: String): NavDestination? =
    try {
        getBackStackEntry(route).destination
    } catch (e: IllegalArgumentException) {
        null
    }
