package com.jallevo.ui.passcode.settings

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.jallevo.navigation.passcode.ApplicationLockState
import com.jallevo.navigation.passcode.Disabled

// Leaves the screen once the lock has been turned off.
internal fun popBackStackIfDisabled(
    navController: NavController,
    lockState: State<ApplicationLockState>,
) {
    // Only the Disabled state pops; any other lock state leaves navigation untouched.
    if (lockState.value is Disabled) {
        navController.popBackStack()
    }
}
