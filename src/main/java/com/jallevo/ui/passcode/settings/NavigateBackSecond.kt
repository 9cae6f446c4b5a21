/*
 * Pops one destination off the back stack and discards the returned Boolean.
 */
package com.jallevo.ui.passcode.settings

import androidx.navigation.NavController

internal fun navigateBackSecond(navController: NavController) {
    navController.popBackStack()
}
