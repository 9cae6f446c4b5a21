/*
 * Pops the back stack only when target is null; a non-null Unit value leaves navigation untouched.
 */
package com.jallevo.ui

import androidx.navigation.NavController

internal fun popBackStackWhenNoTarget(target: Unit?, navController: NavController) {
    if (target == null) {
        navController.popBackStack()
    }
}
