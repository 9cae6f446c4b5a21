package com.jallevo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jallevo.backups.GooglePickerSessionState
import androidx.navigation.NavController

/**
 * RedirectEffect sets the lock before it navigates and resets the view model; while the lock is
 * set, nothing here navigates.
 */
private suspend fun NavigateBackEffect(
    shouldNavigateToListManually: Boolean,
    navigateToListManually: () -> Unit,
    navController: NavController,
    state: State<GooglePickerSessionState>,
    shouldInitialize: MutableState<Boolean>,
    lockAutomaticBackNavigation: MutableState<Boolean>
) {
    // Navigate back if the picker session is None.
    // Avoid navigating away from session, if we are about to initialize one.
    if (state.value == GooglePickerSessionState.None &&
        !shouldInitialize.value &&
        !lockAutomaticBackNavigation.value
    ) {
        // Exactly one path runs; the caller's callback replaces the controller call.
        if (shouldNavigateToListManually) {
            navigateToListManually()
        } else {
            navController.popBackStack()
        }
    }
}
