/*
 * Forwards each storage-state emission to the manager's updateStateOnStorageStateChange.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.FlowCollector

private class StorageStateCollector(
    private val manager: DefaultOfflineAccessManager
) : FlowCollector<OfflineAccessStorageState> {
    override suspend fun emit(value: OfflineAccessStorageState) {
        // Destructures the value by component order into the storage state and the root.
        val (storageState, root) = value
        return manager.updateStateOnStorageStateChange(storageState, root)
    }
}
