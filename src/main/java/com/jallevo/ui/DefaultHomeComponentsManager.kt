/*
 * Keeps the home screen's component order and enabled set in a DataStore and exposes them as
 * shared state flows. Each stored value becomes a ComponentsState through buildState, which
 * combines the saved ordering and disabled ids with the default positions from
 * defaultOrderProvider and the registered components. I/O read failures are retried with growing
 * delays; any other failure, or running out of retries, falls back to the empty customization's
 * state. Both public flows derive from that one state flow, and each mutation checks its keys
 * before rewriting the stored data through dataStore.updateData.
 */
package com.jallevo.ui

import com.jallevo.utils.associateByIndex
import java.io.IOException
import kotlin.math.pow
import kotlinx.coroutines.DelayKt
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.SetsKt
import androidx.datastore.core.DataStore
import kotlin.LazyKt
import kotlinx.coroutines.flow.FlowKt
import kotlin.time.Duration
import kotlin.collections.MapsKt
import kotlinx.coroutines.BuildersKt
import kotlin.time.DurationKt
import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.RangesKt
import kotlin.time.DurationUnit
import kotlin.comparisons.ComparisonsKt
import kotlin.sequences.SequencesKt
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.functions.Function1

class DefaultHomeComponentsManager(private val coroutineScope: CoroutineScope, private val defaultOrderProvider: Function1<in HomeComponentKey, Int>, private val dataStore: DataStore<HomeCustomizationData>, private val homeComponents: Set<Pair<HomeComponentKey, HomeComponentDescription>>) : HomeComponentsManager {

    /**
     * Built once on first use; if homeComponents holds two pairs with the same key, put keeps the
     * description from the later pair.
     */
    private val allComponentsByKey: Map<HomeComponentKey, HomeComponentDescription> by LazyKt.lazy {
        val componentsByKey = LinkedHashMap<HomeComponentKey, HomeComponentDescription>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(homeComponents, 10)), 16))
        for (component in homeComponents) {
            componentsByKey.put(component.first, component.second)
        }
        componentsByKey
    }

    // Component ids in their default order, mapped to their position
    private val defaultComponentPositions: Map<String, Int> by LazyKt.lazy {
        // The sort is stable, so keys with equal default order keep the map's order; with orders
        // a=3, b=1, c=2 the ids come out as b, c, a.
        SequencesKt.map(
            SequencesKt.sortedWith(CollectionsKt.asSequence(allComponentsByKey.keys), Comparator<HomeComponentKey> { first, second ->
                ComparisonsKt.compareValues(defaultOrderProvider.invoke(first), defaultOrderProvider.invoke(second))
            }),
            HomeComponentKey::id
        ).associateByIndex()
    }
    /**
     * Upstream stays collected for 5 seconds after the last subscriber leaves, so a quick
     * resubscription does not restart the DataStore read.
     */
    private val state: StateFlow<ComponentsState>
    private val enabledComponents: StateFlow<List<HomeComponentKey>>
    private val allComponentsData: StateFlow<List<HomeComponentData>>

    init {
        val data = dataStore.data
        val componentStates = object : Flow<ComponentsState> {
            override suspend fun collect(collector: FlowCollector<ComponentsState>) {
                // Each DataStore emission rebuilds the full state from scratch.
                data.collect { customizationData -> collector.emit(customizationData.buildState()) }
            }
        }
        this.state = FlowKt.stateIn(
            FlowKt.catch(
                // Retry failed reads caused by I/O errors with an exponentially growing delay
                FlowKt.retryWhen(componentStates) { cause, attempt ->
                    val shouldRetry = attempt < MaxDataReadAttempts && cause is IOException
                    if (shouldRetry) {
                        DelayKt.delay(DataRetryCooldown * 2f.pow(attempt.toInt()).toInt())
                    }
                    shouldRetry
                }
            ) { emit(HomeCustomizationData.Empty.buildState()) },
            coroutineScope, SharingStarted.WhileSubscribed(5000L), 1
        )
        // Unlike state, these stop collecting as soon as their last subscriber leaves.
        this.enabledComponents = FlowKt.stateIn(object : Flow<List<HomeComponentKey>> {
            override suspend fun collect(collector: FlowCollector<List<HomeComponentKey>>) {
                state.collect { componentsState -> collector.emit(componentsState.enabledComponents) }
            }
        }, coroutineScope, SharingStarted.WhileSubscribed(), 1)
        this.allComponentsData = FlowKt.stateIn(object : Flow<List<HomeComponentData>> {
            override suspend fun collect(collector: FlowCollector<List<HomeComponentData>>) {
                state.collect { componentsState -> collector.emit(componentsState.componentsData) }
            }
        }, coroutineScope, SharingStarted.WhileSubscribed(), 1)
    }

    private fun HomeCustomizationData.buildState(): ComponentsState {
        return ComponentsState(defaultComponentPositions, componentOrdering, allComponentsByKey, disabledComponents)
    }

    /**
     * A null key passes, because a null anchor means "move to the front".
     */
    private fun requireIsKnownKey(key: HomeComponentKey?) {
        if (key != null) {
            if (!allComponentsByKey.containsKey(key)) {
                val message = "Unknown component key `" + key.id + "`"
                throw IllegalArgumentException(message.toString())
            }
        }
    }

    override fun allComponentsData(): Flow<List<HomeComponentData>> {
        return allComponentsData
    }

    override fun enabledComponents(): Flow<List<HomeComponentKey>> {
        return enabledComponents
    }

    override suspend fun moveAfter(key: HomeComponentKey, anchor: HomeComponentKey?) {
        requireCustomizable(key)
        requireIsKnownKey(key)
        requireIsKnownKey(anchor)
        if (key.id == anchor?.id) {
            throw IllegalArgumentException("Cannot move a component after itself.")
        }
        // With one component there is nowhere else to move it.
        if (allComponentsByKey.size == 1) {
            return
        }
        BuildersKt.withContext(coroutineScope.coroutineContext) {
            dataStore.updateData { data ->
                val componentIds = ArrayList<String>()
                // Starts from the order in the freshly built state, so the saved ordering is
                // rewritten from that whole list, not patched in place.
                for (componentData in data.buildState().componentsData) {
                    componentIds.add(componentData.key.id)
                }
                if (componentIds.remove(key.id)) {
                    // For [a, b, c], moving a after c removes a to give [b, c]; c is at index 1,
                    // so a is inserted at 2, giving [b, c, a]. An anchor missing from the list
                    // gives indexOf -1 and so position 0.
                    val position = if (anchor != null) componentIds.indexOf(anchor.id) + 1 else 0
                    componentIds.add(position, key.id)
                    return@updateData data.copy(componentOrdering = componentIds)
                }
                // Reached when the key's id is not among the built components; the exception ends
                // updateData, so nothing is written.
                throw IllegalStateException("Check failed.")
            }
        }
    }

    /**
     * Calls that would not change anything, such as enabling a component that is already enabled,
     * return the stored data unchanged.
     */
    override suspend fun toggleComponent(key: HomeComponentKey, enabled: Boolean) {
        requireCustomizable(key)
        requireIsKnownKey(key)
        BuildersKt.withContext(coroutineScope.coroutineContext) {
            dataStore.updateData { data ->
                if (enabled && data.disabledComponents.contains(key.id)) {
                    data.copy(disabledComponents = SetsKt.minus(data.disabledComponents, key.id))
                } else if (!enabled && !data.disabledComponents.contains(key.id)) {
                    data.copy(disabledComponents = SetsKt.plus(data.disabledComponents, key.id))
                } else {
                    data
                }
            }
        }
    }

    companion object {
        /**
         * Maximum number of retries after an I/O error.
         */
        private const val MaxDataReadAttempts = 5
        /**
         * Base delay, doubled on each retry.
         */
        private val DataRetryCooldown: Duration = DurationKt.toDuration(200, DurationUnit.MILLISECONDS)
    }
}
