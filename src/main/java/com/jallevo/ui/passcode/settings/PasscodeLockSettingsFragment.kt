/*
 * Renders the application lock settings in Compose: a bottom sheet navigator, built from a hidden
 * sheet state, backs the nav controller, so destinations registered by PasscodeLockSettingsScreens
 * can show as sheets. Navigation starts at the settings destination, and the exit action finishes
 * the hosting activity.
 */
package com.jallevo.ui.passcode.settings

import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.tracking.Screen
import com.jallevo.ui.ComposeViewFragment

@Screen("Settings - Application Lock")
class PasscodeLockSettingsFragment : ComposeViewFragment() {

    companion object {

        fun newInstance(): PasscodeLockSettingsFragment {
            return PasscodeLockSettingsFragment()
        }
    }

    @Composable
    override fun content() {
        // Sheets open fully or not at all, since the half-expanded stop is skipped, and they start
        // hidden.
        val navHostState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // remember keeps one navigator per composition, so the sheet state and the controller stay
        // paired across recompositions.
        val navHostEntryState = remember { BottomSheetNavigator(navHostState) }
        val navController = rememberNavController(navHostEntryState)

        ModalBottomSheetLayout(
            navHostEntryState,
            // Only the top corners of the sheet are rounded
            sheetShape = MaterialTheme.shapes.large.copy(
                bottomEnd = ZeroCornerSize,
                bottomStart = ZeroCornerSize
            ),
            sheetBackgroundColor = MaterialTheme.colorScheme.surface
        ) {
            NavHost(
                navController,
                startDestination = "passcode_lock_settings"
            ) {
                with(PasscodeLockSettingsScreens) {
                    // Passed as the exit action; calling it finishes the hosting activity, ending
                    // the settings flow.
                    addPasscodeLockSettingsScreens(navController) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
