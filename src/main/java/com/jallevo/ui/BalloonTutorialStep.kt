/*
 * Base for a tutorial step that shows a balloon over an element's bounds, titled and subtitled
 * from string resources. content builds the balloon through OverlayBalloon, stores its window and
 * then reports initialization. The balloon's own dismissal goes to onDismissed, while dismiss()
 * closes it from code. Both dispose and dismiss() detach the listener and drop the stored window.
 */
package com.jallevo.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.jallevo.util.ComposeLifecycleObserver
import com.jallevo.utils.setupContent
import com.skydoves.balloon.compose.BalloonWindow

abstract class BalloonTutorialStep(
    override val key: Any,
    @StringRes private val titleResource: Int,
    @StringRes private val subtitleResource: Int,
) : TutorialStep<Any> {
    /**
     * Holds the window only between creation in content and dispose or dismiss; it is null
     * otherwise.
     */
    private var _balloonWindow: BalloonWindow? = null

    val balloonWindow: BalloonWindow?
        get() = _balloonWindow

    @Composable
    fun content(
        bounds: ElementBounds,
        onDismissed: TutorialStepDismissedCallback,
        onInitialized: TutorialStepInitializedCallback,
    ) {
        // Starts true and is set false by the observer's onInitialized. The dismiss listener reads
        // it when it fires, so it passes whatever value holds then.
        var dismissedFromUser by remember { mutableStateOf(true) }
        ComposeLifecycleObserver(
            onInitialized = {
                dismissedFromUser = false
            }
        )
        OverlayBalloon(
            bounds = bounds,
            onCreated = {
                val context = it.getContentView().context
                val title = context.getString(titleResource)
                val subtitle = context.getString(subtitleResource)

                it.balloon.setupContent(title, subtitle)
                _balloonWindow = it.apply {
                    setOnBalloonDismissListener { onDismissed(dismissedFromUser) }
                }
                onInitialized()
            }
        )

        DisposableEffect(Unit) {
            onDispose {
                // With the listener detached first, a balloon that is dismissed after this content
                // leaves composition no longer reaches onDismissed.
                _balloonWindow?.setOnBalloonDismissListener(null)
                _balloonWindow = null
            }
        }
    }

    override fun dismiss() {
        _balloonWindow?.dismiss()
        // The listener is detached after the dismiss call, not before it.
        _balloonWindow?.setOnBalloonDismissListener(null)
        _balloonWindow = null
    }
}
