package com.jallevo.ui

import com.jallevo.utils.associateByIndex
import java.io.IOException
import kotlin.math.pow
import unnamed.bv3
import unnamed.cja
import unnamed.efd
import unnamed.fh5
import unnamed.fj1
import unnamed.gh5
import unnamed.i6d
import unnamed.ix2
import unnamed.k87
import unnamed.mh5
import unnamed.nd4
import unnamed.nx7
import unnamed.qy0
import unnamed.rd4
import unnamed.rj2
import unnamed.sqb
import unnamed.td4
import unnamed.tm1
import unnamed.u2d
import unnamed.u9d
import unnamed.xi1
import unnamed.xr5

class DefaultHomeComponentsManager(private val coroutineScope: rj2, private val defaultOrderProvider: xr5<in HomeComponentKey, Int>, private val dataStore: ix2<HomeCustomizationData>, private val homeComponents: Set<cja<HomeComponentKey, HomeComponentDescription>>) : HomeComponentsManager {

    private val allComponentsByKey: Map<HomeComponentKey, HomeComponentDescription> by k87.a {
        val componentsByKey = LinkedHashMap<HomeComponentKey, HomeComponentDescription>(sqb.g(nx7.e(xi1.z(homeComponents, 10)), 16))
        for (component in homeComponents) {
            // With duplicate keys, the later description replaces the earlier one.
            componentsByKey.put(component.a(), component.b())
        }
        componentsByKey
    }

    // Component ids in their default order, mapped to their position
    private val defaultComponentPositions: Map<String, Int> by k87.a {
        u2d.a0(
            u2d.f0(fj1.b0(allComponentsByKey.keys), Comparator<HomeComponentKey> { first, second ->
                tm1.e(defaultOrderProvider.invoke(first), defaultOrderProvider.invoke(second))
            }),
            HomeComponentKey::id
        ).associateByIndex()
    }
    private val state: u9d<ComponentsState>
    private val enabledComponents: u9d<List<HomeComponentKey>>
    private val allComponentsData: u9d<List<HomeComponentData>>

    init {
        val data = dataStore.data
        val componentStates = object : fh5<ComponentsState> {
            override suspend fun collect(collector: gh5<ComponentsState>) {
                data.collect { customizationData -> collector.emit(customizationData.buildState()) }
            }
        }
        this.state = mh5.k0(
            mh5.g(
                // Retry failed reads caused by I/O errors with an exponentially growing delay
                mh5.f0(componentStates) { cause, attempt ->
                    val shouldRetry = attempt < MaxDataReadAttempts && cause is IOException
                    if (shouldRetry) {
                        // The factor is 2 to the power of attempt: 1, 2, 4, 8, 16 for attempts 0
                        // to 4.
                        bv3.c(nd4.T(DataRetryCooldown, 2f.pow(attempt.toInt()).toInt()))
                    }
                    shouldRetry
                }
            ) { emit(HomeCustomizationData.Empty.buildState()) },
            coroutineScope, efd.b(5000L), 1
        )
        this.enabledComponents = mh5.k0(object : fh5<List<HomeComponentKey>> {
            override suspend fun collect(collector: gh5<List<HomeComponentKey>>) {
                state.collect { componentsState -> collector.emit(componentsState.enabledComponents) }
            }
        }, coroutineScope, efd.b(), 1)
        this.allComponentsData = mh5.k0(object : fh5<List<HomeComponentData>> {
            override suspend fun collect(collector: gh5<List<HomeComponentData>>) {
                state.collect { componentsState -> collector.emit(componentsState.componentsData) }
            }
        }, coroutineScope, efd.b(), 1)
    }

    private fun HomeCustomizationData.buildState(): ComponentsState {
        return ComponentsState(defaultComponentPositions, componentOrdering, allComponentsByKey, disabledComponents)
    }

    private fun requireIsKnownKey(key: HomeComponentKey?) {
        if (key != null) {
            if (!allComponentsByKey.containsKey(key)) {
                val message = "Unknown component key `" + key.id + "`"
                throw IllegalArgumentException(message.toString())
            }
        }
    }

    override fun allComponentsData(): fh5<List<HomeComponentData>> {
        return allComponentsData
    }

    override fun enabledComponents(): fh5<List<HomeComponentKey>> {
        return enabledComponents
    }

    override suspend fun moveAfter(key: HomeComponentKey, anchor: HomeComponentKey?) {
        requireCustomizable(key)
        requireIsKnownKey(key)
        // A null anchor passes this check and means the front of the list.
        requireIsKnownKey(anchor)
        // Ids are compared, so a different key instance with the same id is rejected too.
        if (key.id == anchor?.id) {
            throw IllegalArgumentException("Cannot move a component after itself.")
        }
        // A single component has no order to change.
        if (allComponentsByKey.size == 1) {
            return
        }
        qy0.g(coroutineScope.coroutineContext) {
            dataStore.updateData { data ->
                val componentIds = ArrayList<String>()
                for (componentData in data.buildState().componentsData) {
                    componentIds.add(componentData.key.id)
                }
                // Removing first makes the anchor's index refer to the list without the key. For
                // [a, b, c], moving a after c gives [b, c], then c is at 1, so a goes to 2: [b, c,
                // a].
                if (componentIds.remove(key.id)) {
                    // A null anchor puts the key first. An anchor id missing from the list also
                    // gives position 0, since indexOf returns -1.
                    val position = if (anchor != null) componentIds.indexOf(anchor.id) + 1 else 0
                    componentIds.add(position, key.id)
                    return@updateData data.copy(componentOrdering = componentIds)
                }
                // Reached only when the key's id is absent from the current component data.
                throw IllegalStateException("Check failed.")
            }
        }
    }

    override suspend fun toggleComponent(key: HomeComponentKey, enabled: Boolean) {
        requireCustomizable(key)
        requireIsKnownKey(key)
        qy0.g(coroutineScope.coroutineContext) {
            dataStore.updateData { data ->
                if (enabled && data.disabledComponents.contains(key.id)) {
                    data.copy(disabledComponents = i6d.j(data.disabledComponents, key.id))
                } else if (!enabled && !data.disabledComponents.contains(key.id)) {
                    data.copy(disabledComponents = i6d.l(data.disabledComponents, key.id))
                } else {
                    data
                }
            }
        }
    }

    companion object {
        private const val MaxDataReadAttempts = 5
        private val DataRetryCooldown: nd4 = rd4.s(200, td4.MILLISECONDS)
    }
}
