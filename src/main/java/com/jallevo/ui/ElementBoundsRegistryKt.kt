package com.jallevo.ui

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.geometry.Rect

/**
 * Registers the current composable's bounds into an [ElementBoundsRegistry].
 *
 * The element is registered under [key] while the modifier is in composition and
 * unregistered when it leaves. Position changes are debounced by [delayMillis] before
 * being forwarded to the registry entry keyed by [key].
 */
fun <T> Modifier.registerBounds(
    key: T,
    delayMillis: Long = 0,
    registry: ElementBoundsRegistry<T>,
): Modifier = this.composed {
    // Recreated when key or registry changes, so bounds from a previous key are not carried over.
    val boundsState = remember(
        key,
        registry
    ) { MutableStateFlow<Rect?>(null) }

    val debouncedFlow = remember(boundsState) {
        // Drops the initial null. A value is forwarded only after delayMillis pass with no newer
        // position. The default 0 adds no delay.
        boundsState.filterNotNull().debounce(delayMillis)
    }

    val scope = rememberCoroutineScope()

    DisposableEffect(key, registry) {
        // A key that is already registered keeps its existing entry and bounds.
        val registeredHere = !registry.contains(key)
        if (registeredHere) {
            registry.register(key = key)
        }

        val job = scope.launch {
            // The contains check keeps late bounds from reaching a key that has since been
            // unregistered.
            debouncedFlow.collectLatest { bounds ->
                if (registry.contains(key)) {
                    registry.update(key = key, bounds = bounds)
                }
            }
        }
        // The collecting job ends when the key or registry changes or this leaves composition.
        onDispose {
            job.cancel()
            if (registeredHere && registry.contains(key)) {
                registry.unregister(key)
            }
        }
    }

    onGloballyPositioned { coordinates ->
        if (registry.contains(key)) {
            // Positions are recorded only while the key is registered.
            boundsState.value = coordinates.boundsInWindow()
        }
    }
}
