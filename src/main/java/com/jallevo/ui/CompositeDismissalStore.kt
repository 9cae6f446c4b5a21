/*
 * Presents two dismissal stores as one: reads see their merged settings, and each update is
 * written to both.
 */
package com.jallevo.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

internal class CompositeDismissalStore(
    scope: CoroutineScope,
    private val perSessionStore: DismissalStore,
    private val persistentStore: DismissalStore
) : DismissalStore {
    /**
     * combine emits only after both stores have emitted. Eager sharing with a replay of 1 gives
     * late collectors the latest merged value.
     */
    private val _state: SharedFlow<DismissalSettings> = combine(
        perSessionStore.state,
        persistentStore.state
    ) { perSession, persistent ->
        DismissalSettings.plus(perSession, persistent)
    }.shareIn(scope, SharingStarted.Eagerly, 1)

    override val state: Flow<DismissalSettings> = _state

    override suspend fun update(
        target: String,
        mode: DismissMode
    ) {
        // The writes run in sequence. If the per-session update throws, the persistent store is
        // not updated.
        perSessionStore.update(target, mode)
        persistentStore.update(target, mode)
    }
}
