package com.jallevo.ui

import androidx.navigation.NavController

/**
 * Pops all routes from the back stack up to and including
 * [MemoriesScreens.MemoryOverviewRoute].
 */
fun openMemoryOverview(
    navController: NavController
) {
    // With saveState = false, the popped entries' state is not kept for restoring.
    navController.popBackStack(
        MemoriesScreens.MemoryOverviewRoute.route,
        inclusive = true,
        saveState = false,
    )
}
