package com.jallevo.ui

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to NavController.popBackStack, adapted to a Unit-returning function.
private class NavigateBackFunction(
    private val navController: NavController,
) : Function0<Unit> {
    /**
     * Discards popBackStack's Boolean result so this fits Function0<Unit>; callers cannot tell
     * whether anything was popped.
     */
    override fun invoke() {
        invokeNavigate()
    }

    fun invokeNavigate() {
        navController.popBackStack()
    }
}
