/*
 * Navigates to the password hint screen when invoked, exposing the NavController call as a plain
 * callback.
 */
package com.jallevo.encryption

import androidx.navigation.NavController

internal class PasswordHintNavigation(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigate("password_hint_screen")
    }
}
