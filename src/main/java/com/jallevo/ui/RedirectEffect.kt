/*
 * Leaves the picker session screen for the redirect route and then resets the view model; the lock
 * is set first because automatic back navigation only runs while that flag is false.
 */
package com.jallevo.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

private suspend fun RedirectEffect(
    navController: NavController,
    lockAutomaticBackNavigation: MutableState<Boolean>,
    redirectRoute: Lazy<String>,
    viewModel: Lazy<GooglePickerSessionViewModel>
) {
    lockAutomaticBackNavigation.value = true
    // If the route was open previously, pop back to it, otherwise navigate to it.
    if (navController.findDestinationInBackStack(redirectRoute.value) != null) {
        navController.popBackStack(redirectRoute.value, false)
    } else {
        // Inclusive popUpTo removes the session screen itself, so going back from the redirect
        // route skips it.
        navController.navigate(redirectRoute.value) {
            popUpTo(ThirdPartyBackupsScreens.GooglePickerSessionScreen.route) {
                inclusive = true
            }
        }
    }
    viewModel.value.reset()
}
