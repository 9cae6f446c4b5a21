package com.jallevo.component

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ComponentsManager {

    fun allComponentsData(): Flow<List<ComponentData>>

    fun enabledComponents(): Flow<List<ComponentKey>>

    /**
     * Completes once the change is applied, suspending until then.
     */
    suspend fun toggleComponent(component: ComponentKey, value: Boolean)

    suspend fun moveAfter(component: ComponentKey, predecessor: ComponentKey?)

    companion object {

        /**
         * Builds the default manager. defaultOrderProvider gives each key's fallback position, and
         * items pairs each key with its description.
         */
        operator fun invoke(
            scope: CoroutineScope,
            defaultOrderProvider: (ComponentKey) -> Int,
            dataStore: DataStore<ComponentCustomizationData>,
            items: Set<Pair<ComponentKey, ComponentDescription>>,
        ): ComponentsManager = DefaultComponentsManager(scope, defaultOrderProvider, dataStore, items)
    }
}
