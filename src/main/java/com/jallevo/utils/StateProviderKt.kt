/*
 * Turns a Flow into a StateProvider whose sharing can be paused and resumed by hand. The state is
 * shared with stateIn under a wrapper around the caller's SharingStarted. While the active flag is
 * true, the wrapper forwards the wrapped strategy's commands; otherwise it emits STOP. pause and
 * start flip that flag atomically.
 */
@file:JvmName("StateProviderKt")

package com.jallevo.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

fun <T> Flow<T>.asStateProvider(scope: CoroutineScope, started: SharingStarted, initialValue: T, initiallyActive: Boolean = true): StateProvider<T> {
    return object : StateProvider<T> {
        private val _active: MutableStateFlow<Boolean> = MutableStateFlow(initiallyActive)

        /**
         * Bumped on each successful start so that combine emits a fresh value. A quick pause then
         * start, as restart does, still reruns the wrapped strategy even if the false flag is
         * conflated away.
         */
        private val _starts: MutableStateFlow<Long> = MutableStateFlow(0L)

        override val active: StateFlow<Boolean> = _active.asStateFlow()

        override val state: StateFlow<T> = stateIn(scope, started.controlExternally(active, _starts), initialValue)

        override fun pause(): Boolean = _active.compareAndSet(expect = true, update = false)

        /**
         * Only a false-to-true transition returns true and bumps the counter, so starting while
         * already active does nothing.
         */
        override fun start(): Boolean = _active.compareAndSet(expect = false, update = true).also { if (it) _starts.update { n -> n + 1 } }
    }

}

// Forwards the wrapped sharing commands while active, otherwise stops sharing.
@OptIn(ExperimentalCoroutinesApi::class)
private fun SharingStarted.controlExternally(active: StateFlow<Boolean>, starts: Flow<Long>): SharingStarted {
    return SharingStarted { subscriptionCount ->
        combine(active, starts) { shouldRun, _ -> shouldRun }.transformLatest { shouldRun ->
            if (shouldRun) {
                // transformLatest cancels this collection as soon as active changes or a start
                // happens, so the wrapped strategy restarts from scratch on every start.
                emit(SharingCommand.STOP)
                command(subscriptionCount).collect {
                    emit(it)
                }
            } else {
                emit(SharingCommand.STOP)
            }
        }.distinctUntilChanged()
    }
}

val <T> StateProvider<T>.currentState: T
    get() = state.value

val StateProvider<*>.isActive: Boolean
    get() = active.value

/**
 * When active, this reruns the wrapped strategy from scratch; when paused, pause returns false and
 * start simply resumes.
 */
fun StateProvider<*>.restart() {
    pause()
    start()
}
