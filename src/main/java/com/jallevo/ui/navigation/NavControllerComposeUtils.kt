/*
 * Draws the app bar navigation icon from two flows: the AppBarConfiguration of the provider and
 * the NavController's current back stack entry. Whether the current destination is top-level in
 * that configuration decides between a drawer toggle and an up arrow. The default click handlers
 * are remembered, so they keep their identity across recompositions.
 */
@file:JvmName("NavControllerComposeUtilsKt")

package com.jallevo.ui.navigation

import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration

/*
 * Kotlin form of NavControllerComposeUtilsKt.java (the Java copy calls Compose functions by their
 * mangled names, which Java can't spell).
 */

val LocalAppBarConfigurationProvider: ProvidableCompositionLocal<AppBarConfigurationProvider?> =
    compositionLocalOf { null }

/**
 * On a top-level destination, a menu icon that opens or closes the drawer (when the
 * configuration has one); elsewhere an up arrow that calls onNavigateUp.
 */
@Composable
fun NavigationIcon(
    navController: NavController,
    configurationProvider: AppBarConfigurationProvider? = LocalAppBarConfigurationProvider.current,
    tint: Color = MaterialTheme.colorScheme.primary,
    onDrawerClick: (Openable) -> Unit = remember {
        { openable: Openable ->
            if (openable.isOpen) openable.close() else openable.open()
        }
    },
    onNavigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } },
) {
    // With no provider, from either the parameter or the composition local, nothing is drawn.
    if (configurationProvider != null) {
        // Until the flow emits, the configuration has no top-level destinations and no openable
        // layout, so every destination shows the up arrow.
        val configuration by configurationProvider.appBarConfiguration.collectAsState(
            AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        // Seeded with the current entry so that the first frame already has a destination. A null
        // entry counts as not top-level.
        val backStackEntry by navController.currentBackStackEntryFlow.collectAsState(navController.currentBackStackEntry)
        val openableLayout = configuration.openableLayout
        val isTopLevel = remember(backStackEntry, configuration) {
            val destination = backStackEntry?.destination
            destination != null && configuration.isTopLevelDestination(destination)
        }
        if (isTopLevel) {
            // On a top-level destination without an openable layout, no icon is drawn.
            if (openableLayout != null) {
                IconButton(onClick = { onDrawerClick(openableLayout) }) {
                    Icon(Icons.Default.Menu, null, tint = tint)
                }
            }
        } else {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.Default.ArrowBack, null, tint = tint)
            }
        }
    }
}
