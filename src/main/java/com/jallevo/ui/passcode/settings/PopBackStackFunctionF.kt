/*
 * Each invocation pops one entry; when nothing can be popped, the call returns false unnoticed.
 */
package com.jallevo.ui.passcode.settings

import androidx.navigation.NavController

internal class PopBackStackFunctionF(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
