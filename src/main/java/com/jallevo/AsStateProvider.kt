/*
 * Adapts the provider built in com.jallevo.utils to this package's StateProvider by forwarding all
 * four members to it.
 */
package com.jallevo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import com.jallevo.utils.asStateProvider as utilsStateProvider

/**
 * The provider that com.jallevo.utils builds, seen through this package's StateProvider type.
 */
fun <T> Flow<T>.asStateProvider(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T,
): StateProvider<T> {
    // One wrapped provider per call; pause() and start() pass its results straight through.
    val provider = utilsStateProvider(scope, started, initialValue)
    return object : StateProvider<T> {
        override fun getActive(): StateFlow<Boolean> = provider.active

        override fun getState(): StateFlow<T> = provider.state

        override fun pause(): Boolean = provider.pause()

        override fun start(): Boolean = provider.start()
    }
}
