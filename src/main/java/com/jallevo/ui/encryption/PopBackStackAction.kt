/*
 * Exposes NavController.popBackStack as a no-argument function and ignores its Boolean result.
 */
package com.jallevo.ui.encryption

import androidx.navigation.NavController

private class PopBackStackAction(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
