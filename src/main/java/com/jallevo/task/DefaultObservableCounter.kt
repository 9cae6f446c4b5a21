/*
 * Keeps a thread-safe count per value in a concurrent map of State holders, each an atomic counter
 * with a change signal. increment and decrement create a value's State on first use and signal it,
 * get only reads, and values republishes the key set on add, remove or clear. monitor emits the
 * current count on start and after each signal.
 */
package com.jallevo.task

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

/**
 * Creates an empty counter.
 */
internal fun <T> MutableObservableCounter(): MutableObservableCounter<T> = DefaultObservableCounter()

private class DefaultObservableCounter<T> : MutableObservableCounter<T> {

    private val valueToStatesMap = ConcurrentHashMap<T, State>()
    private val _values = MutableStateFlow<Set<T>>(emptySet())

    override val values: StateFlow<Set<T>> = _values.asStateFlow()

    // Captures the State once, so a flow started before remove or clear keeps watching that
    // detached State, not one created later.
    override fun monitor(value: T): Flow<Int> {
        val state = getState(value)
        return state.changesFlow
            .map { state.usageCount }
            .onStart { emit(state.usageCount) }
    }

    // An empty set is rejected and one value reuses the single-value path; otherwise signals are
    // merged and conflated so bursts trigger one re-sum, e.g. counts 2 and 3 emit 5.
    override fun monitor(values: Set<T>): Flow<Int> {
            return when {
                values.isEmpty() -> throw IllegalArgumentException("constraints size = 0")
                values.size == 1 -> monitor(values.first())
                else -> {
                    val states = values.map(this::getState)
                    states.map { state -> state.changesFlow }
                        .merge()
                        .conflate()
                        .map { states.sumOf { state -> state.usageCount } }
                        .onStart { emit(states.sumOf { state -> state.usageCount }) }
                }
            }
    }

    override fun clear() {
        valueToStatesMap.clear()
        updateKnownValues()
    }

    // Creates the State if absent, so decrementing an unknown value returns -1 and adds it to
    // values.
    override fun decrement(value: T): Int {
        return getState(value).run {
            usageCounter.decrementAndGet().also {
                notifyChanged()
            }
        }
    }

    // Never creates a State, so an unknown value yields 0 and values is left unchanged.
    override fun get(value: T): Int {
        return valueToStatesMap[value]?.usageCount ?: 0
    }

    override fun increment(value: T): Int {
        return getState(value).run {
            usageCounter.incrementAndGet().also {
                notifyChanged()
            }
        }
    }

    override fun remove(value: T): Boolean {
        val removed = valueToStatesMap.remove(value) != null
        if (removed) {
            updateKnownValues()
        }
        return removed
    }

    private fun getState(value: T): State {
        return valueToStatesMap.computeIfAbsent(value) {
            State().also {
                updateKnownValues(value)
            }
        }
    }

    // A value passed here is still being inserted into the map, so it is added to the known keys explicitly.
    private fun updateKnownValues(value: T? = null) {
        _values.value = value?.run { valueToStatesMap.keys.plus(this) } ?: valueToStatesMap.keys.toSet()
    }

    class State {

        val usageCounter = AtomicInteger(0)
        /**
         * With DROP_OLDEST, tryEmit never suspends and always succeeds, which the check in
         * notifyChanged relies on.
         */
        private val _changesFlow = MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        val changesFlow: Flow<Unit> = _changesFlow

        val usageCount: Int get() = usageCounter.get()

        fun notifyChanged() {
            check(_changesFlow.tryEmit(Unit))
        }
    }
}
