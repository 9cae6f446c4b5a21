/*
 * Pops the navigation back stack once and discards popBackStack's Boolean result.
 */
package com.jallevo.ui

import androidx.navigation.NavController

internal fun navigateBackGroup5(navController: NavController) {
    navController.popBackStack()
}
