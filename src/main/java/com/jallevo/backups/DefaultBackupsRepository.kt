/*
 * Keeps per-provider backup states in a local source that is synced from a remote source, and
 * forwards backup operations to an API. Reads are flows that query the local source once at start
 * and again each time its monitor signals. reload compares local and remote states and applies the
 * resulting changes locally. Each API call awaits its response and throws if it failed. Known
 * error codes become backup-specific exceptions, and any other ApiException is rethrown as is.
 */
package com.jallevo.backups

import com.jallevo.networking.api.ApiException
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.subscriptions.BackupChange
import com.jallevo.subscriptions.BackupStateChangesCalculator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

internal class DefaultBackupsRepository(
    @LocalBackupsSource private val localDataSource: MutableBackupsDataSource,
    @RemoteBackupsSource private val remoteDataSource: BackupsDataSource,
    private val api: BackupsOperationsApi,
    private val changesCalculator: BackupStateChangesCalculator
) : BackupsRepository {

    /**
     * The onStart emission gives collectors the current states before any change signal arrives.
     * mapLatest cancels a load still running when a newer signal comes in. Providers whose state
     * is null are left out of the map.
     */
    override val backups: Flow<Map<ServiceProviderId, BackupState>>
        get() = localDataSource.monitor().onStart { emit(Unit) }.mapLatest {
            localDataSource.loadStates().filterValues { it != null }.mapValues { it.value!! }
        }

    override fun load(providerId: ServiceProviderId): Flow<BackupState?> =
        localDataSource.monitor().onStart { emit(Unit) }.mapLatest {
            localDataSource.loadState(providerId)
        }

    /**
     * Throws NoSuchBackupProviderException when the response has no entry for id or the entry has
     * no configuration.
     */
    override suspend fun loadAuthConfiguration(id: ServiceProviderId): AuthConfiguration {
        val configuration = try {
            api.listAuthConfigurations(listOf(id))
                .await()
                .throwIfUnsuccessful()
                .entries[id]
                ?.configuration
        } catch (e: ApiException) {
            // resolveBackupsError returns null for unrecognized codes, so the elvis rethrows the
            // original exception.
            throw resolveBackupsError(id, e.errorCode) ?: e
        }
        return configuration ?: throw NoSuchBackupProviderException(id)
    }

    /**
     * Remote states are loaded before local ones. Create and Update both write the change's state
     * under its key, and Delete removes the key, one change at a time in the order getChanges
     * returns them.
     */
    override suspend fun reload() {
        coroutineScope {
            val remote = remoteDataSource.loadStates()
            val local = localDataSource.loadStates()
            changesCalculator.getChanges(local, remote)
                .forEach { (key, value) ->
                    when (value) {
                        is BackupChange.Create, is BackupChange.Update -> localDataSource.update(
                            key,
                            value.state
                        )

                        is BackupChange.Delete -> localDataSource.delete(key)
                    }
                }
        }
    }

    override suspend fun connect(id: ServiceProviderId, code: String, parameters: PKCSParameters?) {
        try {
            // Only the code verifier from the parameters is sent, and it is null when no
            // parameters are given.
            api.link(id, code, parameters?.codeVerifier)
                .await()
                .throwIfUnsuccessful()
        } catch (e: ApiException) {
            throw resolveBackupsError(id, e.errorCode) ?: e
        }
    }

    override suspend fun start(id: ServiceProviderId, accountId: String?) {
        try {
            // Unlike stop, start forwards an account id, which may be null.
            api.trigger(BackupAction.Start(id), accountId)
                .await()
                .throwIfUnsuccessful()
        } catch (e: ApiException) {
            throw resolveBackupsError(id, e.errorCode) ?: e
        }
    }

    override suspend fun stop(id: ServiceProviderId) {
        try {
            api.trigger(BackupAction.Stop(id))
                .await()
                .throwIfUnsuccessful()
        } catch (e: ApiException) {
            throw resolveBackupsError(id, e.errorCode) ?: e
        }
    }

    override suspend fun disconnect(id: ServiceProviderId) {
        try {
            api.unlink(id)
                .await()
                .throwIfUnsuccessful()
        } catch (e: ApiException) {
            throw resolveBackupsError(id, e.errorCode) ?: e
        }
    }

    /**
     * Picks the first enum constant whose code equals errorCode. For example, the code of
     * UnknownBackupProvider yields NoSuchBackupProviderException(id), any other listed constant
     * yields BackupsApiException(error, id, null), and an unmatched code yields null.
     */
    private fun resolveBackupsError(id: ServiceProviderId, errorCode: Int): ApiException? {
        val error: BackupsApiError? = BackupsApiError.values().firstOrNull { it.code == errorCode }
        return when (error) {
            null -> null
            BackupsApiError.UnknownBackupProvider -> NoSuchBackupProviderException(id)
            BackupsApiError.TaskNotFound,
            BackupsApiError.TaskAlreadyRunning,
            BackupsApiError.FacebookConnectionFailed,
            BackupsApiError.DropboxConnectionFailed,
            BackupsApiError.GoogleAccountConnectionFailed,
            BackupsApiError.DropboxAlreadyLinkedToAnotherPCloud,
            BackupsApiError.OneDriveAlreadyLinkedToAnotherPCloud,
            BackupsApiError.GooglePhotosAlreadyLinkedToAnotherPCloud,
            BackupsApiError.FacebookAlreadyLinkedToAnotherPCloud,
            BackupsApiError.GoogleDriveAlreadyLinkedToAnotherPCloud,
            BackupsApiError.MissingPermissions,
            -> {
                BackupsApiException(error, id, null)
            }
        }
    }
}
