/*
 * Pops the current destination, then opens the change password screen, as a no-argument callback.
 */
package com.jallevo.encryption

import androidx.navigation.NavHostController

private class ChangePasswordNavigation(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
        navController.navigate("change_password_screen")
    }
}
