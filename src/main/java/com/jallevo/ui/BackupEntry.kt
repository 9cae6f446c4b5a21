/*
 * Pairs a service provider's id with its current backup state.
 */
package com.jallevo.ui

import com.jallevo.backups.BackupState
import com.jallevo.backups.ServiceProviderId

internal data class BackupEntry(val providerId: ServiceProviderId,
                                val state: BackupState)
