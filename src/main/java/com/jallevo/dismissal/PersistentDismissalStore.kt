package com.jallevo.dismissal

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

internal class PersistentDismissalStore(
    private val dataStore: DataStore<DismissalSettings>,
) : DismissalStore {
    /**
     * Emits every stored change, since reads come straight from the DataStore.
     */
    override val state: Flow<DismissalSettings> = dataStore.data

    override suspend fun update(key: String, mode: DismissMode?) {
        when (mode) {
            // Only these two modes are written, each through DataStore's atomic read-modify-write.
            DismissMode.Persistent, is DismissMode.Until ->
                dataStore.updateData { it.set(key, mode) }
            // A null mode removes the stored dismissal for the key.
            null ->
                dataStore.updateData { it.minus(key) }
            // Other modes are not persisted.
            else -> {}
        }
    }
}
