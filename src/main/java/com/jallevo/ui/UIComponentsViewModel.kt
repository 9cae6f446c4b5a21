/*
 * Turns the component keys from ComponentsManager into UI state: the view model filters keys
 * through a memoized availability check, and the flow extension turns a list-state stream into a
 * list of UIComponent. Each new list is diffed against the previous one, and the diff's insert,
 * move and remove callbacks edit one mutable component list in place. Each emission carries a
 * snapshot copy of that list, wrapped in the incoming state's own variant by the private
 * State.map.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.component.ComponentKey
import com.jallevo.component.ComponentsManager
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.jallevo.component.UIComponent
import com.jallevo.utils.DiffChangeCollector
import com.jallevo.utils.Differ
import com.jallevo.utils.ItemCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class UIComponentsViewModel(
    componentsManager: ComponentsManager,
    availability: ComponentAvailabilityProvider = ComponentAvailabilityProvider.Empty
) : ViewModel() {

    /**
     * One memoized wrapper is shared by both flows below, so they use the same availability
     * lookups.
     */
    private val memoizedAvailability = availability.memoized()

    /**
     * flatMapLatest drops the availability filtering of an older key list as soon as a newer list
     * arrives. Until then the value is Loading, and the upstream stays active for 5 seconds after
     * the last subscriber leaves.
     */
    val enabledComponents: StateFlow<State<List<ComponentKey>>> = componentsManager
        .enabledComponents()
        .flatMapLatest { componentKeys ->
            memoizedAvailability.filterAvailable(
                items = componentKeys,
                keySelector = { it }
            )
        }.map { filteredComponents ->
            State.Companion.Loaded(filteredComponents)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), State.Companion.Loading())

    /**
     * Holds -1 until the first filtered list arrives, so subscribers can tell "not yet counted"
     * from zero components.
     */
    val totalAvailableComponents: StateFlow<Int> = componentsManager
        .allComponentsData()
        .flatMapLatest { componentKeys ->
            memoizedAvailability.filterAvailable(
                items = componentKeys,
                keySelector = { it.key }
            )
        }.map { filteredComponents ->
            filteredComponents.size
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), -1)
}

/**
 * Maps a stream of item list states to a stream of [UIComponent] list states.
 *
 * Each new list is diffed against the previous one and only the inserted items
 * get a new [UIComponent] from [uiProvider]; existing components are moved or removed.
 */
fun <T> Flow<State<List<T>>>.asUIComponentStream(
    itemCallback: ItemCallback<T> = ItemCallback.default(),
    uiProvider: (T) -> UIComponent
): Flow<State<List<UIComponent>>> {
    return flow {
        // These two lists, and uiComponents, are created inside flow { }, so each collector keeps
        // its own diff history.
        var lastComponents: List<T>? = null
        var currentComponents: List<T>? = null

        // Always ordered like currentComponents after dispatchUpdatesTo has run.
        val uiComponents = mutableListOf<UIComponent>()
        val diffCallback = object : Differ.Callback {
            override fun getOldListSize(): Int = lastComponents?.size ?: 0

            override fun getNewListSize(): Int = currentComponents?.size ?: 0

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = lastComponents?.get(oldItemPosition) ?: return false
                val newItem = currentComponents?.get(newItemPosition) ?: return false
                return itemCallback.areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = lastComponents?.get(oldItemPosition) ?: return false
                val newItem = currentComponents?.get(newItemPosition) ?: return false
                return itemCallback.areContentsTheSame(oldItem, newItem)
            }

        }
        val diffChangeCollector = object : DiffChangeCollector {
            override fun onInserted(position: Int, offset: Int, count: Int) {
                repeat(count) {
                    // The offset indexes the new list, and the position indexes uiComponents as it
                    // stands at this point in the dispatch.
                    uiComponents.add(position + it, uiProvider(checkNotNull(currentComponents)[offset + it]))
                }
            }

            override fun onMoved(from: Int, to: Int) {
                uiComponents.add(to, uiComponents.removeAt(from))
            }

            override fun onRemoved(position: Int, count: Int) {
                repeat(count) {
                    // Each removal shifts the later items down, so removing at the same position
                    // count times deletes a contiguous block.
                    uiComponents.removeAt(position)
                }
            }
        }

        // A null state.value counts as an empty list. For example, a Loading state without a value
        // after three items gives three removals and an empty snapshot.
        this@asUIComponentStream.collect { state ->
            lastComponents = currentComponents
            currentComponents = state.value

            // Only the diff calculation runs on the Default dispatcher. The callbacks that mutate
            // uiComponents run back in the collector's context.
            val changes = withContext(Dispatchers.Default) {
                Differ.calculateDiff(diffCallback, true)
            }
            changes.dispatchUpdatesTo(diffChangeCollector)
            // toList copies the list, so later mutations don't change lists that were already
            // emitted.
            emit(state.map { uiComponents.toList() })
        }
    }
}

/**
 * Keeps the error and progress fields. Loaded fails when the transform returns null.
 */
private inline fun <T, R> State<T>.map(transform: (T) -> R): State<R> {
    return when (this) {
        is State.Error -> State.Error(error, transform(value))
        is State.Loaded -> State.Loaded(transform(value) ?: error("Unexpected `null` value."))
        is State.Loading -> State.Loading(progress, transform(value))
        is State.None -> State.None(transform(value))
    }
}
