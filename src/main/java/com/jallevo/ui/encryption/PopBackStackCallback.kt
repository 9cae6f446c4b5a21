/*
 * Wraps NavController.popBackStack in a no-argument callback and drops the returned Boolean.
 */
package com.jallevo.ui.encryption

import androidx.navigation.NavController

private class PopBackStackCallback(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
