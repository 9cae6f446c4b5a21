/*
 * Exposes and edits the bottom-bar slot overrides held in a NavigationData DataStore, mapping its
 * data flow to the slot list and sending writes through a single updateData transform.
 */
package com.jallevo.ui

import androidx.datastore.core.DataStore
import com.jallevo.ui.settings.NavigationOrderStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [NavigationOrderStore] implementation backed by a [NavigationData] DataStore.
 */
internal class NavigationDataOrderStore(
    private val navigationDataStore: DataStore<NavigationData>
) : NavigationOrderStore {

    override val bottomBarSlots: Flow<List<String>> =
        navigationDataStore.data.map { data ->
            data.bottomBarSlotOverrides
        }

    override suspend fun updateBottomBarSlots(action: suspend (List<String>) -> List<String>) {
        navigationDataStore.updateData { navigationData ->
            val newSlots = action(navigationData.bottomBarSlotOverrides)
            // When the action returns an equal list, the same instance is returned, so no copy is
            // built and the other fields stay as they are.
            if (newSlots != navigationData.bottomBarSlotOverrides) {
                navigationData.copy(bottomBarSlotOverrides = newSlots)
            } else {
                navigationData
            }
        }
    }
}
