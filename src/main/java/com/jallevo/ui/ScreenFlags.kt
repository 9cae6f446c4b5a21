/*
 * Extension functions that check whether every named flag is set, suspend until they all are, or
 * stream one flag's value. The waiting functions subscribe with the current value emitted first,
 * then re-read the flags on each emission.
 */
package com.jallevo.ui

import com.jallevo.utils.Observable.Companion.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

public fun ScreenFlags.all(key: String, vararg keys: String): Boolean {
    return allArray(key, keys)
}

public fun ScreenFlags.all(keys: Iterable<String>): Boolean {
    // An empty iterable yields true.
    return keys.all { get(it) }
}

// Shared by the vararg overload and await(), avoiding a copy of the keys array.
private fun ScreenFlags.allArray(key: String, keys: Array<out String>): Boolean {
    return get(key) && keys.all { get(it) }
}

public suspend fun ScreenFlags.await(key: String, vararg keys: String) {
    if (allArray(key, keys)) {
        return
    }

    // firstOrNull returns normally if the flow ends before all flags are set.
    asFlow(emitCurrentValue = true)
        .filter { allArray(key, keys) }
        .firstOrNull()
}

public suspend fun ScreenFlags.awaitAll(keys: Iterable<String>) {
    if (all(keys)) {
        return
    }
    // Unlike await, first throws NoSuchElementException if the flow ends before the condition
    // holds.
    asFlow(emitCurrentValue = true)
        .filter { all(keys) }
        .first()
}

public fun ScreenFlags.monitor(key: String): Flow<Boolean> {
    // conflate lets a slow collector skip straight to the latest value.
    return asFlow(emitCurrentValue = true)
        .map { it[key] }
        .conflate()
}
