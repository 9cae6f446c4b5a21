package com.jallevo.ui.passcode.settings

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.jallevo.navigation.passcode.ApplicationLockState
import com.jallevo.navigation.passcode.Enabled

// Leaves the screen once the lock has been turned on.
internal fun popBackStackIfEnabled(
    navController: NavController,
    lockState: State<ApplicationLockState>,
) {
    // Only the Enabled state pops; any other lock state leaves navigation untouched.
    if (lockState.value is Enabled) {
        navController.popBackStack()
    }
}
