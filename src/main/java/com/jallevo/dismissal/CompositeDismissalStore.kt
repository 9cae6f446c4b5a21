/*
 * Merges settings from a session store and a persistent store into one shared flow, and sends each
 * update to both, session store first.
 */
package com.jallevo.dismissal

import com.jallevo.dismissal.DismissalSettings.Companion.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

/**
 * A [DismissalStore] implementation that combines the state of two underlying dismissal stores.
 */
internal class CompositeDismissalStore(
    scope: CoroutineScope,
    private val perSessionStore: DismissalStore,
    private val persistentStore: DismissalStore
) : DismissalStore {

    /**
     * Emits only once both stores have emitted, then on any change; the flow starts at first
     * collection and replays the latest value.
     */
    override val state: Flow<DismissalSettings> = perSessionStore.state
        .combine(persistentStore.state) { settings1, settings2 ->
            settings1 + settings2
        }.shareIn(scope, SharingStarted.Lazily, 1)

    override suspend fun update(itemUri: String, mode: DismissMode?) {
        perSessionStore.update(itemUri, mode)
        persistentStore.update(itemUri, mode)
    }
}
