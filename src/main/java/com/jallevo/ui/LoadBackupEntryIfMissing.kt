/*
 * Starts loading the lazily resolved provider's entry from the single-backup view model while the
 * entry state is still empty.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.State

/**
 * Triggers single backup loading when there is no backup entry state yet.
 */
@Composable
internal fun LoadBackupEntryIfMissing(
    backupEntryState: androidx.compose.runtime.State<State<BackupEntry>>,
    singleBackupViewModel: Lazy<SingleBackupViewModel>,
    serviceProviderId: Lazy<ServiceProviderId>,
) {
    // Keying on the None test means loading or loaded updates don't restart the effect.
    LaunchedEffect(backupEntryState.value is State.None) {
        if (backupEntryState.value is State.None) {
            singleBackupViewModel.value.loadBackupEntry(serviceProviderId.value)
        }
    }
}
