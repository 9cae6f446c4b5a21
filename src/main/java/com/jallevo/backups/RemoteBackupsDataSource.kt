/*
 * Loads backup states via the list API, throwing on an unsuccessful response and returning its
 * entries map.
 */
package com.jallevo.backups

import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful

internal class RemoteBackupsDataSource(
    private val api: BackupsListApi
) : BackupsDataSource {

    /**
     * A null ids is forwarded unchanged as sourceIds.
     */
    override suspend fun loadStates(ids: Iterable<ServiceProviderId>?): Map<ServiceProviderId, BackupState> {
        with(
            api.listBackupStates(
                sourceIds = ids
            ).await().throwIfUnsuccessful()
        ) {
            return entries
        }
    }
}
