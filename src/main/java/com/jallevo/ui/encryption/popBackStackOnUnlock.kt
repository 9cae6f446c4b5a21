/*
 * Coroutine-callable wrapper around NavController.popBackStack with its result ignored.
 */
package com.jallevo.ui.encryption

import androidx.navigation.NavController

private suspend fun popBackStackOnUnlock(navController: NavController) {
    navController.popBackStack()
}
