/*
 * Pops the current destination, ignoring the Boolean that says whether anything was popped.
 */
package com.jallevo.ui.passcode.settings

import androidx.navigation.NavController

internal fun navigateBackFirst(navController: NavController) {
    navController.popBackStack()
}
