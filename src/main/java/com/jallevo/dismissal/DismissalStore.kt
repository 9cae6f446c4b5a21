/*
 * Exposes dismissal settings as a flow and updates them per dismiss id; invoke builds a composite
 * store over an in-memory store and a DataStore-backed one.
 */
package com.jallevo.dismissal

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal interface DismissalStore {
    val state: Flow<DismissalSettings>

    suspend fun update(dismissId: String, dismissMode: DismissMode?)

    companion object {
        operator fun invoke(scope: CoroutineScope, dataStore: DataStore<DismissalSettings>): DismissalStore {
            return CompositeDismissalStore(scope, InMemoryDismissalStore(), PersistentDismissalStore(dataStore))
        }
    }
}
