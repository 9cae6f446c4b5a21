/*
 * Pops the navigation back stack from a coroutine and discards the Boolean result.
 */
package com.jallevo.ui.encryption

import androidx.navigation.NavController

private suspend fun popBackStackAfterCancel(navController: NavController) {
    navController.popBackStack()
}
