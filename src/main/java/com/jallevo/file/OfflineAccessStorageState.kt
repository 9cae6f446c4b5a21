/*
 * Bundles a storage state, its storage root and the offline-access folder.
 */
package com.jallevo.file

import java.io.File

public data class OfflineAccessStorageState(
    val storageState: StorageState,
    val storageRoot: StorageRoot,
    val offlineAccessFolder: File,
)
