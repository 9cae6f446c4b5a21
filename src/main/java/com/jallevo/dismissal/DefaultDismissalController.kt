/*
 * Stores a dismissal mode for each key in a shared store and exposes each key's mode as a flow. A
 * coroutine started at construction watches the store and removes the earliest-expiring Until
 * entry once its deadline passes. Writes run later in the given scope, so a read right after
 * dismiss may still show the old mode.
 */
package com.jallevo.dismissal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

internal class DefaultDismissalController(
    private val store: DismissalStore,
    private val scope: CoroutineScope,
) : DismissalController {
    override fun dismiss(key: String, mode: DismissMode) {
        // NonDismissible is rejected at once, before any coroutine starts, so the caller gets the
        // exception directly.
        if (mode == DismissMode.NonDismissible) {
            throw IllegalArgumentException("Invalid dismiss mode.")
        }
        scope.launch {
            store.update(key, mode)
        }
    }

    override fun dismissMode(key: String): Flow<DismissMode?> {
        // Emits null while the key has no entry.
        return store.state.map { it[key] }
    }

    init {
        scope.launch {
            // Waits for the earliest timed dismissal to expire, then clears it.
            store.state.collectLatest { value: DismissalSettings ->
                val (timeoutKey: String, mode: DismissMode.Until) = value.keys
                    .asSequence()
                    .filter { key -> value[key] is DismissMode.Until }
                    .map { key -> key to value[key] as DismissMode.Until }
                    .sortedBy { entry -> entry.second.deadline }
                    .firstOrNull()
                    ?: return@collectLatest
                // A deadline already in the past gives a negative duration, and delay returns
                // immediately; if the state changes first, collectLatest cancels this wait and
                // recomputes the earliest deadline.
                delay(mode.deadline - Clock.System.now())
                // Keeps the removal from being cancelled if a new state arrives while it runs and
                // collectLatest restarts.
                withContext(NonCancellable) {
                    store.update(timeoutKey, null)
                }
            }
        }
    }
}
