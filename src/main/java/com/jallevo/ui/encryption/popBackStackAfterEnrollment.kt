/*
 * Suspending helper that pops one entry off the navigation back stack.
 */
package com.jallevo.ui.encryption

import androidx.navigation.NavController

private suspend fun popBackStackAfterEnrollment(navController: NavController) {
    navController.popBackStack()
}
