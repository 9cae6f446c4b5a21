/*
 * Narrows a list to the items whose component keys are available, as a flow that keeps updating.
 * Each item gets its own availability flow, in which a key with no rule counts as available.
 * combine then joins these flows and keeps the original order.
 */
@file:JvmName("ComponentAvailabilityProviderKt")

package com.jallevo.ui

import com.jallevo.component.ComponentKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

fun <T> ComponentAvailabilityProvider.filterAvailable(
    items: List<T>,
    keySelector: (T) -> ComponentKey
): Flow<List<T>> {
    // combine over no flows would emit nothing, so the empty result is returned directly.
    if (items.isEmpty()) {
        return flowOf(emptyList())
    }

    val availabilityFlows = items.map { item ->
        availabilityOf(keySelector(item))
            .map { isAvailable -> item to isAvailable }
    }
    // Emits only after every item's flow has produced a value; e.g. items A and B with A true and
    // B false yield [A].
    return combine(availabilityFlows) { resolvedItems ->
        resolvedItems.filter(Pair<T, Boolean>::second)
            .map(Pair<T, Boolean>::first)
    }
}

fun ComponentAvailabilityProvider.memoized(): ComponentAvailabilityProvider =
    MemoizedComponentAvailabilityProvider(this)

private fun ComponentAvailabilityProvider.availabilityOf(key: ComponentKey): Flow<Boolean> =
    flow {
        val availabilityFlow = if (contains(key)) {
            stream(key)
        } else {
            flowOf(true)
        }
        emitAll(availabilityFlow)
    }.catch { throwable ->
        if (throwable is CancellationException) {
            // Rethrowing cancellation lets the collector still stop the flow.
            throw throwable
        }
        // Any other failure, such as get throwing, marks the item unavailable instead of ending
        // the combined flow.
        emit(false)
    }
