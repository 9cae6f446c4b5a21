/*
 * Contract for backup state per service provider: a flow of all states, a nullable per-provider
 * flow, and suspending calls to reload, read the auth configuration, start, stop, connect and
 * disconnect.
 */
package com.jallevo.backups

import kotlinx.coroutines.flow.Flow

internal interface BackupsRepository {

    val backups: Flow<Map<ServiceProviderId, BackupState>>

    fun load(id: ServiceProviderId): Flow<BackupState?>

    suspend fun reload()

    suspend fun loadAuthConfiguration(id: ServiceProviderId): AuthConfiguration

    suspend fun start(id: ServiceProviderId, token: String? = null)

    suspend fun stop(id: ServiceProviderId)

    suspend fun connect(
        id: ServiceProviderId,
        token: String,
        parameters: PKCSParameters? = null,
    )

    suspend fun disconnect(id: ServiceProviderId)
}
