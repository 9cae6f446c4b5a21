/*
 * Holds shared Compose UI helpers: an enter and exit animation pair that fades a label while
 * scaling it from or to 85%, a clickable modifier that drops clicks arriving too soon after the
 * previous one, and a layout modifier that forces content to the size and position of a given
 * rectangle.
 */
package com.jallevo.util

import android.os.SystemClock
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.layout
import java.util.concurrent.atomic.AtomicLong
import androidx.compose.foundation.Indication
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.interaction.MutableInteractionSource

private const val LabelMinScale = 0.85f

/**
 * Pivot at the horizontal centre of the bottom edge, so the label's base stays in place while it
 * scales.
 */
private val LabelTransformOrigin = TransformOrigin(0.5f, 1.0f)

val LabelRevealEnter = LabelTransformOrigin.let { origin ->
    fadeIn() +
        scaleIn(initialScale = LabelMinScale, transformOrigin = origin)
}

val LabelRevealExit = LabelTransformOrigin.let { origin ->
    fadeOut() +
        scaleOut(targetScale = LabelMinScale, transformOrigin = origin)
}

fun Modifier.debounceClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    debounceInterval: Long = 500L,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    // composed gives each modified element its own remembered timestamp; starting at 0 compares
    // against time elapsed since boot, so the first click normally passes.
    val lastClickTime = remember { mutableStateOf(AtomicLong(0)) }

    // Every click restarts the interval; only a click after a quiet period is passed on.
    val debouncedOnClick = {
        val currentTime = SystemClock.elapsedRealtime()
        val lastClickTimeValue = lastClickTime.value.get()
        val timeSinceLastClick = currentTime - lastClickTimeValue

        lastClickTime.value.set(currentTime)
        if (timeSinceLastClick >= debounceInterval) {
            // e.g. a 500 ms interval with clicks at 1000, 1300 and 1700 ms: 1000 fires, 1300 is
            // dropped (300 ms), and 1700 is dropped too (400 ms since 1300), although 700 ms have
            // passed since the last click that fired.
            onClick()
        }
    }

    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = debouncedOnClick
    )
}

fun Modifier.matchBounds(bounds: Rect): Modifier {
    // Measures the content at exactly the size of the bounds and places it at their top-left corner
    return this.layout { measurable, constraints ->
        val width = (bounds.right - bounds.left).toInt()
        // Sizes are truncated toward zero, e.g. left 10.7 and right 110.2 give a width of 99.
        val height = (bounds.bottom - bounds.top).toInt()
        val fixedSize = measurable.measure(
            constraints.copy(
                minWidth = width,
                maxWidth = width,
                minHeight = height,
                maxHeight = height,
            )
        )
        layout(width, height) {
            // The placement offset is relative to this node's own origin, so the content is
            // shifted by the bounds' left and top inside a node that is only width by height.
            fixedSize.place(bounds.left.toInt(), bounds.top.toInt())
        }
    }
}
