/*
 * A no-argument callback that pops one back-stack entry each time it runs.
 */
package com.jallevo.ui.passcode.settings

import androidx.navigation.NavController

internal class PopBackStackFunctionC(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
