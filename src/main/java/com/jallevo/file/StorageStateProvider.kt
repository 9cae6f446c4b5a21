package com.jallevo.file

import kotlinx.coroutines.flow.StateFlow

interface StorageStateProvider {

    val storageRoots: StateFlow<StorageState>

    companion object {
        /**
         * Returns a snapshot of the current value. Later changes are only seen by collecting
         * storageRoots.
         */
        val StorageStateProvider.storageState: StorageState
            get() = storageRoots.value
    }
}
