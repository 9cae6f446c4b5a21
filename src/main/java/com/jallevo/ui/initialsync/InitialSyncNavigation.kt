@file:JvmName("InitialSyncNavigation")

package com.jallevo.ui.initialsync

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.jallevo.account.AccountEntry

/**
 * Kotlin entry to [InitialSyncNavigationKt.addInitialSyncNavigation]: registers the initial sync
 * graph with the view model from [activity].
 */
fun NavGraphBuilder.addInitialSyncNavigation(
    user: AccountEntry,
    activity: ViewModelStoreOwner,
    navController: NavController,
    navigateToSettings: () -> Unit,
    navigateToMainScreen: () -> Unit,
    onPauseSync: () -> Unit,
    onAppLogOut: () -> Unit,
    onReportIssue: () -> Unit,
) = InitialSyncNavigationKt.addInitialSyncNavigation(
    this, user, activity, navController, navigateToSettings, navigateToMainScreen, onPauseSync, onAppLogOut, onReportIssue
)
