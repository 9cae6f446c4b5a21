/*
 * Watches the action and backup-entry states and leaves the connect flow once both show a finished
 * connect with a linked account. Google Photos first goes to the picker session screen, with the
 * success screen as its redirect target, while any other provider goes straight to the success
 * screen.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.navigation.navigate
import com.jallevo.utils.State

/**
 * Logs a successful connect and navigates onward once an action has completed and the backup
 * state reports a linked account.
 */
@Composable
internal fun ConnectOrNavigate(
    navController: NavController,
    actionState: androidx.compose.runtime.State<State<BackupAction>>,
    backupEntryState: androidx.compose.runtime.State<State<BackupEntry>>,
    serviceProviderId: Lazy<ServiceProviderId>,
) {
    // Keyed on both whole values, so the check reruns on any change to either state, not only on a
    // type switch.
    LaunchedEffect(
        actionState.value,
        backupEntryState.value,
    ) {
        // A null entry value or null state counts as not linked, because only an explicit true
        // passes.
        if (
            actionState.value is State.Loaded &&
            backupEntryState.value.value?.state?.hasLinkedAccount == true
        ) {
            ThirdPartyBackupsLogging.logActionResolution(
                "third_party_backups_action",
                serviceProviderId.value.id,
                "connect",
                "success",
            )
            if (serviceProviderId.value == ServiceProviderId.GooglePhotos) {
                navController.navigate(
                    ThirdPartyBackupsScreens.googlePickerSessionScreen,
                    navOptions {
                        // Clears entries above the backups list, so back returns there rather than
                        // to the connect flow.
                        popUpTo(ThirdPartyBackupsScreens.backupsListScreen.route)
                    },
                ) {
                    by(
                        ThirdPartyBackupsScreens.googlePickerSessionRedirectRoute,
                        ThirdPartyBackupsScreens.connectionSuccessScreen,
                    )
                }
            } else {
                navController.navigate(ThirdPartyBackupsScreens.connectionSuccessScreen) {
                    popUpTo(ThirdPartyBackupsScreens.backupsListScreen.route)
                }
            }
        }
    }
}
