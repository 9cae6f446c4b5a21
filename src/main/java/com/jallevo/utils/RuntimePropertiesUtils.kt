/*
 * Exposes a property registry's value for one property as a Flow and as Compose State. The flow
 * registers a change listener, sends the current value at once, and unregisters when collection
 * stops. collectAsState seeds its State with the current value, so the first composition needs no
 * emission.
 */
package com.jallevo.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jallevo.features.Property
import com.jallevo.features.PropertyProvider
import com.jallevo.features.PropertyRegistry
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun <T> PropertyRegistry.collectAsState(
    property: Property<T>,
    defaultValue: (Property<T>) -> T = { it.defaultValue }
): State<T> {
    // Keyed on registry and property, so recomposition reuses the same flow instead of registering
    // a new listener each time.
    val flow = remember (this, property) { valueOfAsFlow(property, defaultValue) }
    return flow.collectAsState(valueOf(property) ?: defaultValue.invoke(property))
}

fun <T> PropertyRegistry.valueOfAsFlow(
    property: Property<T>,
    defaultValue: (Property<T>) -> T = { it.defaultValue }
): Flow<T> {
    // Listener calls for any change land here: the one-slot buffer keeps only the newest value so
    // trySend never fails, and distinctUntilChanged drops calls that left this property's value
    // unchanged.
    return callbackFlow {
        val listener: (PropertyProvider) -> Unit = {
            trySend(it.valueOf(property) ?: defaultValue.invoke(property))
        }
        registerOnChangedListener(listener)
        // Registering before this first send means a change between the two calls is not missed.
        listener(this@valueOfAsFlow)
        awaitClose { unregisterOnChangedListener(listener) }
    }
        .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .distinctUntilChanged()
}
