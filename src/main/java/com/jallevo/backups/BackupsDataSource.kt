package com.jallevo.backups

interface BackupsDataSource {

    /**
     * Loads all backup sources or a subset thereof.
     * @param ids The list of identifiers of the backup sources to load. Passing `null` loads all backup sources.
     */
    suspend fun loadStates(ids: Iterable<ServiceProviderId>? = null): Map<ServiceProviderId, BackupState?>

    /**
     * Returns null both when the map lacks `id` and when it maps `id` to null.
     */
    suspend fun loadState(id: ServiceProviderId): BackupState? = loadStates(listOf(id))[id]

}
