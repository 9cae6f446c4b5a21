/*
 * Links balloon tutorial steps to a TutorialHost and defines the balloon overlay they draw.
 * BalloonTutorialHost adds every step to a TutorialHostState built from the screen flags. When the
 * host reports bounds for a key, the matching step renders its balloon. The step's callbacks drive
 * the sequence: the first step's initialization starts it, later steps continue it, and dismissals
 * of a showing step go to the state.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jallevo.util.matchBounds
import com.jallevo.utils.applyDefaultBalloonBuilderParams
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
internal fun BalloonTutorialHost(
    registry: ElementBoundsRegistry<Any> = LocalTutorialBoundsRegistry.current,
    screenFlags: ScreenFlags,
    steps: List<BalloonTutorialStep>,
    content: @Composable () -> Unit,
) {
    // Keyed on screenFlags and steps, so a change to either rebuilds the state and adds all steps
    // again, each with immediate = false.
    val state = remember(screenFlags, steps) {
        TutorialHostState(screenFlags).apply {
            steps.forEach { add(step = it, immediate = false) }
        }
    }

    TutorialHost(
        registry = registry,
        tutorialHostState = state,
        onBoundsReady = { key, bounds ->
            val step = steps.firstOrNull { it.key == key }
            if (step != null) {
                step.content(
                    bounds = bounds,
                    onDismissed = {
                        if (state.isShowing(key)) {
                            state.dismiss(
                                key = key,
                                cancelled = it,
                                showNext = it
                            )
                        }
                    },
                    onInitialized = {
                        if (step == steps.first()) {
                            state.startSequence(step.key)
                        } else {
                            state.continueSequence()
                        }
                    }
                )
            }
        },
        content = content
    )
}

@Composable
internal fun OverlayBalloon(
    modifier: Modifier = Modifier,
    bounds: ElementBounds,
    onCreated: (BalloonWindow) -> Unit
) {
    val context = LocalContext.current
    Balloon(
        modifier = modifier.matchBounds(bounds).navigationBarsPadding(),
        builder = rememberBalloonBuilder {
            // Builder parameters use the context captured above. The empty trailing lambda gives
            // the anchor no content, so the modifier alone places it: it is matched to the bounds,
            // then padded for the navigation bar.
            applyDefaultBalloonBuilderParams(context)
        },
        onBalloonWindowInitialized = onCreated,
        balloonContent = null
    ) { }
}
