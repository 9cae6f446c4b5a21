/*
 * Boolean flags in a StateRegistry are checked and awaited as steps: a step is active while its
 * own flag is false and every key from before(step) and getDependencies(step) is true. Each await
 * function seeds the observed flow with one key so its condition is checked at once, then resumes
 * on the first emission where it holds.
 */
package com.jallevo.initialloading

import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * steps must be non-empty, because first() throws NoSuchElementException on an empty Iterable.
 */
internal suspend fun StateRegistry<Boolean>.awaitCompleted(
    steps: Iterable<StateKey<Boolean>>
) {
    // Emit once up front so the condition is checked before any state change arrives.
    observe()
        .onStart { emit(steps.first()) }
        .first { steps.all { get(it) } }
}

fun StateRegistry<Boolean>.isCurrent(step: StateKey<Boolean>): Boolean =
    before(step).all { get(it) }

fun StateRegistry<Boolean>.allDependenciesMet(step: StateKey<Boolean>): Boolean =
    getDependencies(step).all { get(it) }

internal fun StateRegistry<Boolean>.isActive(step: StateKey<Boolean>): Boolean {
    return !get(step) && isCurrent(step) && allDependenciesMet(step)
}

internal suspend fun StateRegistry<Boolean>.awaitIsActive(step: StateKey<Boolean>) {
    observe()
        .onStart { emit(step) }
        .first { isActive(step) }
}

/**
 * The required first step always supplies a key to seed the flow, unlike the Iterable overload.
 */
internal suspend fun StateRegistry<Boolean>.awaitCompleted(
    step: StateKey<Boolean>,
    vararg steps: StateKey<Boolean>
) {
    observe()
        .onStart { emit(step) }
        .first { get(step) && steps.all { get(it) } }
}
