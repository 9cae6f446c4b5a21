package com.jallevo.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Observes [lifecycleOwner]'s lifecycle while in composition. [onInitialized] runs when the
 * lifecycle leaves the resumed state for one before it (ON_PAUSE, ON_STOP, ON_DESTROY), i.e. when
 * what the composition shows is being taken down by the lifecycle rather than by the user.
 *
 * The observer is added when the composable enters composition, after the observers that its
 * siblings add while composing, so for these downward events (dispatched newest observer first)
 * it runs before them.
 */
@Composable
fun ComposeLifecycleObserver(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onInitialized: () -> Unit = {},
) {
    val currentOnInitialized by rememberUpdatedState(onInitialized)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY -> currentOnInitialized()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
