/*
 * Keeps the order and enabled status of a fixed set of components, stored in a DataStore of
 * ComponentCustomizationData. Stored data is turned into a ComponentsState by buildState and
 * shared as a single flow. Two further shared flows take the component data and the enabled keys
 * from that state. moveAfter and toggleComponent check their keys and then update the stored data.
 * The read flows then emit the rebuilt state. Default positions come from defaultOrderProvider and
 * are computed once, on first use.
 */
package com.jallevo.component

import androidx.datastore.core.DataStore
import com.jallevo.utils.associateByIndex
import java.io.IOException
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn

internal class DefaultComponentsManager(
    private val coroutineScope: CoroutineScope,
    private val defaultOrderProvider: (ComponentKey) -> Int,
    private val dataStore: DataStore<ComponentCustomizationData>,
    private val components: Set<Pair<ComponentKey, ComponentDescription>>,
) : ComponentsManager {

    private companion object {
        const val MaxDataReadAttempts = 5
        val DataRetryCooldown = 200.milliseconds
    }

    /**
     * Shared with replay 1 so new collectors get the latest state at once. WhileSubscribed(5000)
     * keeps the DataStore collection running for five seconds after the last collector leaves.
     */
    private val state = dataStore.data
        .map { buildState(it) }
        // IO failures are retried with an exponentially growing cooldown.
        .retryWhen { cause, attempt ->
            val shouldRetry = attempt < MaxDataReadAttempts && cause is IOException
            if (shouldRetry) {
                // attempt starts at 0, so the waits are 200, 400, 800, 1600 and 3200 ms. Once
                // attempt reaches 5, retrying stops.
                val cooldown = 2f.pow(attempt.toInt()).toInt()
                delay(DataRetryCooldown * cooldown)
            }
            shouldRetry
        }
        .catch {
            // Any other failure, or an IOException left after the last retry, ends the flow with a
            // state built from empty customization data instead of an error.
            emit(buildState(ComponentCustomizationData.empty))
        }.shareIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(5000),
            replay = 1,
        )

    /**
     * These derived flows stop as soon as they have no collectors, while the upstream state flow
     * stays alive a little longer.
     */
    private val enabledComponents =
        state.map { it.enabledComponents }.shareIn(coroutineScope, SharingStarted.WhileSubscribed(), replay = 1)

    private val allComponentsData =
        state.map { it.componentsData }.shareIn(coroutineScope, SharingStarted.WhileSubscribed(), replay = 1)

    private val allComponentsByKey: Map<ComponentKey, ComponentDescription> by lazy {
        components.associate { it.first to it.second }
    }

    /**
     * Component ids are sorted by defaultOrderProvider before associateByIndex runs, so the sort
     * decides the default order.
     */
    private val defaultComponentPositions: Map<String, Int> by lazy {
        allComponentsByKey.keys.asSequence()
            .sortedBy { defaultOrderProvider(it) }
            .map { it.id }
            .associateByIndex()
    }

    override fun allComponentsData(): Flow<List<ComponentData>> {
        return allComponentsData
    }

    override fun enabledComponents(): Flow<List<ComponentKey>> {
        return enabledComponents
    }

    override suspend fun moveAfter(key: ComponentKey, anchor: ComponentKey?) {
        requireCustomizable(key)
        requireIsKnownKey(key)
        requireIsKnownKey(anchor)
        require(key.id != anchor?.id) { "Cannot move a component after itself." }

        // With only one component there is nothing to reorder, so no write is made.
        if (allComponentsByKey.size == 1) {
            return
        }

        withContext(coroutineScope.coroutineContext) {
            dataStore.updateData { data ->
                val orderedItems = buildState(data).componentsData.map { it.key.id }.toMutableList()
                // The key must be in the current order. check throws IllegalStateException inside
                // the update if it is not.
                check(orderedItems.remove(key.id))

                // The anchor is found after the key has been removed. For example, moving a after
                // c in [a, b, c] gives [b, c], where c has index 1, so a is inserted at 2, giving
                // [b, c, a]. A null anchor puts the key first.
                orderedItems.add(
                    index = if (anchor == null) 0 else orderedItems.indexOf(anchor.id) + 1,
                    element = key.id
                )

                data.copy(componentOrdering = orderedItems)
            }
        }
    }

    override suspend fun toggleComponent(
        key: ComponentKey,
        enabled: Boolean
    ) {
        requireCustomizable(key)
        requireIsKnownKey(key)
        withContext(coroutineScope.coroutineContext) {
            // A new copy is made only when the key's disabled status actually changes. Otherwise
            // the same data object is returned.
            dataStore.updateData { data ->
                if (enabled && data.disabledComponents.contains(key.id))
                    data.copy(disabledComponents = data.disabledComponents - key.id)
                else if (!enabled && !data.disabledComponents.contains(key.id)) {
                    data.copy(disabledComponents = data.disabledComponents + key.id)
                } else {
                    data
                }
            }
        }
    }

    /**
     * Takes the default positions and descriptions from the lazy maps, and the stored order and
     * disabled keys from the data.
     */
    internal fun buildState(
        data: ComponentCustomizationData
    ): ComponentsState {
        return ComponentsState(
            defaultComponentPositions = defaultComponentPositions,
            customizedComponentPositions = data.componentOrdering,
            componentDescriptions = allComponentsByKey,
            disabledComponentsKeys = data.disabledComponents,
        )
    }

    private fun requireIsKnownKey(key: ComponentKey?) {
        // A null key is accepted, which covers the optional anchor in moveAfter.
        require(key == null || allComponentsByKey.containsKey(key)) {
            "Unknown component key `${key!!.id}`"
        }
    }
}
