/*
 * Hosts the Compose home screen inside a fragment. It feeds the screen component providers from
 * HomeScreenViewModel and wires the screen's navigation callbacks to this fragment's navigation
 * extensions.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jallevo.file.launchCreateFileAction
import com.jallevo.tracking.EventsLogger
import com.jallevo.util.viewModel

class HomeScreenFragment: ComposeViewFragment() {

    @Composable
    override fun content() {
        val contentViewModel by viewModel<HomeScreenViewModel>()
        // Keyed on the view model, so the provider list is built once per view model instance
        // rather than on every recomposition.
        val homeScreenComponentProviderList = remember(contentViewModel) {
            contentViewModel.homeScreenComponentsProvider(this)
        }
        HomeScreen(
            componentsProviderList = homeScreenComponentProviderList,
            openDrawer = this::openNavigationDrawer,
            navigateToFileSearch = this::navigateToFileSearch,
            navigateToAccountSettings = this::navigateToAccountSettings,
            navigateToNotifications = {
                EventsLogger.default.logEvent("home_notifications_click")
                this@HomeScreenFragment.navigateToNotifications()
            },
            createFile = this::launchCreateFileAction
        )
    }
}
