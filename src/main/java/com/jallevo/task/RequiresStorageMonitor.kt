/*
 * Reports whether any external storage root is present, both as a one-off check and as a change
 * stream, both read from the same storage state flow.
 */
package com.jallevo.task

import com.jallevo.file.StorageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

internal class RequiresStorageMonitor(private val storageStateProvider: StateFlow<StorageState>): ConstraintMonitor<RequiresExternalStorage> {
    private val stateFlow by lazy {
        // Emits only when the presence of external roots changes, not on every state update; lazy
        // creation lets every monitorChanges call share one flow.
        storageStateProvider.distinctUntilChangedBy {
            it.externalStorageRoots.isNotEmpty()
        }.map { }
    }

    override fun isConstraintMet(constraint: RequiresExternalStorage): Boolean {
        return storageStateProvider.value.externalStorageRoots.isNotEmpty()
    }

    /**
     * The constraint's fields are never read, so every constraint gets the same flow.
     */
    override fun monitorChanges(constraint: RequiresExternalStorage): Flow<Unit> {
        return stateFlow
    }
}
