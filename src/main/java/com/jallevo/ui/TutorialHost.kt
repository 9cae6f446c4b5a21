/*
 * Hosts tutorial overlays by providing one bounds registry to its content through a composition
 * local and watching the entries in that registry. For each key that has bounds and whose step is
 * not shown, it calls onBoundsReady inside a centered Box ahead of the content.
 * registerTutorialBounds is the element side: it passes the key, the delay and the nearest
 * registry to registerBounds.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * The default creates a fresh registry only when no provider is above, and TutorialHost
 * re-provides its own so that modifiers and host share one.
 */
val LocalTutorialBoundsRegistry = compositionLocalOf { ElementBoundsRegistry<Any>() }

@Composable
fun TutorialHost(
    registry: ElementBoundsRegistry<Any> = LocalTutorialBoundsRegistry.current,
    tutorialHostState: TutorialHostState<TutorialStep<Any>>,
    onBoundsReady: @Composable (key: Any, bounds: ElementBounds) -> Unit,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalTutorialBoundsRegistry provides registry) {
        val measuredBounds by remember {
            // The map is rebuilt only when state read inside it changes, and keys whose entry is
            // null are skipped.
            derivedStateOf {
                buildMap {
                    registry.keys.forEach { key ->
                        registry[key]?.also { put(key, it) }
                    }
                }
            }
        }

        // Whenever the measured bounds change, quietly hide the steps that are showing for them.
        LaunchedEffect(measuredBounds) {
            // Passing false for cancelled and showNext, by the interface's parameter order, hides
            // the step without starting the next one.
            measuredBounds.forEach { (key, _) ->
                if (tutorialHostState.isShowing(key)) {
                    tutorialHostState.dismiss(key, false, false)
                }
            }
        }

        Box(contentAlignment = Alignment.Center) {
            measuredBounds.forEach { (key, bounds) ->
                if (tutorialHostState.isShown(key) == false) {
                    // Keying on both key and bounds gives each overlay its own identity, so new
                    // bounds recreate its state instead of reusing it.
                    key(key, bounds) {
                        onBoundsReady(key, bounds)
                    }
                }
            }

            // Because it is emitted last in the Box, the content draws above the overlays.
            content()
        }
    }
}

/**
 * composed reads the composition local where the modifier is applied, so it finds the registry of
 * the nearest enclosing TutorialHost.
 */
fun Modifier.registerTutorialBounds(key: Any, delayMillis: Long = 0L): Modifier {
    return composed {
        val registry = LocalTutorialBoundsRegistry.current
        return@composed registerBounds(key, delayMillis, registry)
    }
}
