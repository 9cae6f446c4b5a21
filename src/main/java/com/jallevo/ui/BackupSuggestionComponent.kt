/*
 * Shows a suggestion card on a home section that invites the user to set up backups. It does so
 * only while no backup is configured and the card has not been dismissed. The backup list comes
 * from BackupsListViewModel. ReloadBackupsViewModel is asked to reload once the loaded list turns
 * out to be empty and no operation is under way. A derived state reduces the list to one
 * visibility flag, so the card recomposes only when that flag changes.
 */
package com.jallevo.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.jallevo.backups.BackupStatus
import com.jallevo.component.ScopedUIComponent
import com.jallevo.dismissal.DismissMode
import com.jallevo.ui.backups.R
import com.jallevo.util.viewModel
import com.jallevo.utils.State

/**
 * The same key goes to rememberDismissState and SuggestionCard, so both refer to one dismissal
 * record, which DismissMode.Persistent keeps.
 */
private const val BackupsSuggestionKey = "backups_suggestion"

fun BackupsSuggestionComponent(onOpenBackupsListScreen: () -> Unit): ScopedUIComponent<MainHomeSectionScope> {
    return ScopedUIComponent {
        // When the card is already dismissed, the component returns before getting any view model,
        // so no loading or reload happens.
        val dismissState by rememberDismissState(BackupsSuggestionKey)
        if (dismissState) {
            return@ScopedUIComponent
        }

        val backupsListViewModel by viewModel<BackupsListViewModel>()
        val backupsState by backupsListViewModel.allBackups.collectAsState()

        val reloadBackupsViewModel by viewModel<ReloadBackupsViewModel>()
        val operationsStatus = reloadBackupsViewModel.operationsStatus

        // The effect restarts whenever the list or the operation status changes. It reloads only
        // for a loaded, empty list while the status is State.None, so it does not start again
        // while a reload is running.
        LaunchedEffect(backupsState, operationsStatus) {
            val backups = backupsState.value
            if (backups != null && backups.isEmpty() && operationsStatus is State.None) {
                reloadBackupsViewModel.reload()
            }
        }

        // Show the card only if no backup has been set up yet.
        val showSuggestCard by remember {
            derivedStateOf {
                // A null value means the list has not loaded, and it hides the card.
                val backups = backupsState.value ?: return@derivedStateOf false
                if (backups.isEmpty()) {
                    return@derivedStateOf true
                }

                // Only a backup that is New and has no linked account counts as not set up. For
                // example, the list [New and unlinked, Running] returns false at the second item,
                // while a list where every item is New and unlinked returns true.
                for (backup in backups) {
                    if (backup.state.status == BackupStatus.New && !backup.state.hasLinkedAccount) {
                        continue
                    }
                    return@derivedStateOf false
                }
                return@derivedStateOf true
            }
        }

        if (showSuggestCard) {
            val backupsIcon = rememberVectorPainter(image = Icons.Outlined.Backup)
            // Tapping the card calls onOpenBackupsListScreen. The card's title, description and
            // colour come from resources.
            SuggestionCard(
                icon = backupsIcon,
                title = stringResource(R.string.label_third_party_suggestion_card),
                description = stringResource(R.string.description_third_party_suggestion_card),
                key = BackupsSuggestionKey,
                backgroundColor = colorResource(R.color.backups_suggestion_color),
                dismissMode = DismissMode.Persistent,
                onClick = onOpenBackupsListScreen
            )
        }
    }
}
