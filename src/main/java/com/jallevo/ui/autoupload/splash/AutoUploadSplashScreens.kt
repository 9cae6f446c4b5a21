package com.jallevo.ui.autoupload.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.scan

/**
 * LaunchedEffect(Unit) starts once, so the first onChange passed is the one kept. The scan seed
 * emits first, giving onChange(null, current route).
 */
@Composable
internal fun monitorRouteChanges(navController: NavController, onChange: (String?, String?) -> Unit) {
    return androidx.compose.runtime.LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow
            .scan<NavBackStackEntry, Pair<NavBackStackEntry?, NavBackStackEntry?>>(
                null to navController.currentBackStackEntry
            ) { last, new ->
                last.second to new
            }
            .collectLatest { (old, new) ->
                onChange(old?.destination?.route, new?.destination?.route)
            }
    }
}
