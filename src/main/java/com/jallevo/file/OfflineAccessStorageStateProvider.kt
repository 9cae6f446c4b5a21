package com.jallevo.file

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

public suspend fun OfflineAccessStorageStateProvider.offlineAccessFolder(): File {
    // Suspends until the flow emits, then reads only the first value's folder.
    return offlineAccessStorageStateFlow.first().offlineAccessFolder
}

@JvmName("offlineAccessFolderOf")
suspend fun offlineAccessFolder(provider: OfflineAccessStorageStateProvider): File = provider.offlineAccessFolder()

/**
 * Emits the storage state that offline access uses: the chosen storage root and its offline folder.
 */
interface OfflineAccessStorageStateProvider {

    val offlineAccessStorageStateFlow: Flow<OfflineAccessStorageState>

    /**
     * Blocking form of offlineAccessFolder(), for the older callers that read the folder on the
     * calling thread; waits for the first storage state.
     */
    val offlineAccessDirectory: File
        get() = runBlocking { offlineAccessFolder() }
}

fun OfflineAccessStorageStateProvider(storageStateProvider: StorageStateProvider): OfflineAccessStorageStateProvider =
    DefaultOfflineAccessFolderProvider(storageStateProvider)
