/*
 * Keeps the bottom bar's entries in sync with a stored slot list and lets the user reorder, add or
 * remove them. Each emission of stored slots rebuilds both lists and publishes a Loaded state.
 * User edits compute a new list, persist only its customizable routes, and then rely on the next
 * emission to show the result. A new write cancels any write still pending.
 */
package com.jallevo.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.ui.navigation.NavigationConfiguration
import com.jallevo.ui.navigation.NavigationEntry
import com.jallevo.ui.navigation.bottomNavigationEntries
import com.jallevo.ui.navigation.drawerEntries
import com.jallevo.utils.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.CancellationException

internal class NavigationCustomizationViewModel(
    private val navigationConfiguration: NavigationConfiguration,
    private val navigationOrderStore: NavigationOrderStore
) : ViewModel() {

    private val _state = MutableStateFlow<State<NavigationCustomizationState>>(State.None())
    val state: StateFlow<State<NavigationCustomizationState>> = _state.asStateFlow()

    /**
     * Holds the latest store write so that a newer edit can cancel it while it is still running.
     */
    private var operationsJob: Job? = null


    init {
        viewModelScope.launch {
            // collectLatest abandons work on an older slot list when a newer one arrives, and the
            // drawer list is computed from the resolved bottom bar.
            navigationOrderStore.bottomBarSlots.collectLatest { routes ->
                val bottomBar = navigationConfiguration.bottomNavigationEntries(routes)
                val drawer = navigationConfiguration.drawerEntries(bottomBar)
                // Replaces any Loading or Error state, so a successful write ends its Loading
                // state here.
                _state.value = State.Loaded(
                    NavigationCustomizationState(
                        bottomBarEntries = bottomBar,
                        drawerEntries = drawer
                    )
                )
            }
        }
    }

    fun reorderActiveEntries(fromIndex: Int, toIndex: Int) {
        val currentEntries = _state.value.value?.bottomBarEntries ?: return
        if (!canReorder(currentEntries, fromIndex, toIndex)) return

        // The entry is removed before it is inserted, so toIndex counts positions after removal:
        // moving 0 to 2 in [A, B, C] gives [B, C], then [B, C, A].
        val newEntries = currentEntries.toMutableList().apply {
            add(toIndex, removeAt(fromIndex))
        }

        val movedEntry = newEntries[toIndex].route
        val precedingRoute = newEntries.getOrNull(toIndex - 1)?.route

        // The write happens only inside the lambda passed to the logging helper. The flag tells
        // whether the entry moved toward the front.
        logNavigationEntryMoved(
            movedEntry,
            precedingRoute,
            toIndex < fromIndex
        ) { updateBottomBarEntries(newEntries) }
    }

    fun setActive(route: String, active: Boolean) {
        // A null result, such as a route missing from the drawer, skips both logging and the
        // write.
        val entries = computeNewEntries(route, active) ?: return
        logNavigationEntryToggled(route, active) { updateBottomBarEntries(entries) }
    }

    /**
     * Entries are locked by position: with two non-customizable entries, indices 0 and 1 can be
     * neither source nor target.
     */
    private fun canReorder(entries: List<NavigationEntry>, from: Int, to: Int): Boolean =
        from != to
                && from in entries.indices
                && to in entries.indices
                && from >= entries.count { !it.customizable }
                && to >= entries.count { !it.customizable }

    private fun computeNewEntries(route: String, active: Boolean): List<NavigationEntry>? {
        // Throws IllegalArgumentException if no value has been loaded yet.
        val uiState = requireNotNull(_state.value.value)
        val bottomBarEntries = uiState.bottomBarEntries

        return if (active) {
            val drawerEntry = uiState.drawerEntries.find { it.route == route }
                ?: return null
            // Activation appends the drawer entry at the end of the bar.
            bottomBarEntries + drawerEntry
        } else {
            bottomBarEntries.filter { it.route != route }
        }
    }

    private fun updateBottomBarEntries(entries: List<NavigationEntry>) {
        operationsJob?.cancel()
        operationsJob = viewModelScope.launch {
            // Keeps the last entries visible while the write runs.
            _state.value = State.Loading(value = _state.value.value)
            try {
                val routes = entries.filter { it.customizable }.map { it.route }
                navigationOrderStore.updateBottomBarSlots { routes }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = State.Error(e, _state.value.value)
            }
        }
    }
}
