/*
 * Requests the provider's backup entry from the single-backup view model whenever the entry state
 * is None, resolving both lazy arguments only then.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.State

@Composable
internal fun LoadSingleBackupEntry(
    backupEntryState: androidx.compose.runtime.State<State<BackupEntry>>,
    singleBackupViewModel: Lazy<SingleBackupViewModel>,
    serviceProviderId: Lazy<ServiceProviderId>,
) {
    LaunchedEffect(backupEntryState.value is State.None) {
        // Rechecked so a stale launch does nothing.
        if (backupEntryState.value is State.None) {
            singleBackupViewModel.value.loadBackupEntry(serviceProviderId.value)
        }
    }
}
