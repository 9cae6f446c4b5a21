package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.jallevo.utils.State

/**
 * Triggers a backups reload once the current list is known to be empty and no reload is pending.
 */
@Composable
internal fun ReloadBackupsIfEmpty(
    backupsReloadState: State<Unit>,
    allBackupsState: androidx.compose.runtime.State<State<List<BackupEntry>>>,
    reloadBackupsViewModel: Lazy<ReloadBackupsViewModel>,
) {
    // Keyed on the two conditions, not the states, so the effect restarts only when one flips. A
    // null list never counts as empty.
    LaunchedEffect(
        backupsReloadState is State.None,
        allBackupsState.value.value?.isEmpty() == true,
    ) {
        if (allBackupsState.value.value?.isEmpty() == true && backupsReloadState is State.None) {
            reloadBackupsViewModel.value.reload()
        }
    }
}
