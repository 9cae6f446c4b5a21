package com.jallevo.compose.material3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Kotlin form of TopAppBarContainerKt.java and ComposableSingletons$TopAppBarContainerKt.java
// (same facade), since Java can't call Compose's mangled names (Surface-T9BRK9s,
// animateColorAsState-euL9pac, Dp.constructor-impl, Updater.set-impl).

/**
 * Draws a Surface at least minHeight tall. Its color animates toward scrolledContainerColor once
 * the scroll fraction passes 0.01. The surface is shifted by the scroll behavior's offset, and the
 * measured height and current color are published to content through a remembered
 * TopAppBarContainerState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TopAppBarContainer_Y_t_o4o")
@Composable
fun TopAppBarContainer(
    modifier: Modifier = Modifier,
    minHeight: Dp = Dp.Unspecified,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    scrolledContainerColor: Color = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    content: @Composable BoxScope.(TopAppBarContainerState) -> Unit = {},
) {
    // Created on first composition and reused by every later recomposition at this call site.
    val state = remember { TopAppBarContainerState() }
    // When minHeight is left unspecified, the height limit counts from 0.
    val minHeightPx = if (minHeight != Dp.Unspecified) with(LocalDensity.current) { minHeight.toPx() } else 0f
    // Runs after every successful composition: the scroll state's limit is the minimum height
    // minus the measured height, written only when it differs.
    SideEffect {
        val limit = scrollBehavior?.state?.heightOffsetLimit
        if (limit != minHeightPx - state.containerHeight) {
            scrollBehavior?.state?.heightOffsetLimit = minHeightPx - state.containerHeight
        }
    }
    // The fraction is 0 when there is no scroll behavior, when the height has not been measured
    // yet, or when the value is at most 0.01.
    val overlappedFraction = scrollBehavior?.state?.overlappedFraction ?: 0f
    state.scrollFraction =
        if (scrollBehavior != null && state.containerHeight > 0f && overlappedFraction > 0.01f) overlappedFraction else 0f
    // The same 0.01 threshold picks the target color, animated over 500 ms with easing
    // (0, 0, 0.2, 1).
    val colorState = animateColorAsState(
        targetValue = if (state.scrollFraction > 0.01f) scrolledContainerColor else containerColor,
        animationSpec = tween(durationMillis = 500, easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)),
    )
    SideEffect {
        state.containerColor = colorState.value
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { state.containerHeight = it.height.toFloat() }
            .offset { IntOffset(0, scrollBehavior?.state?.heightOffset?.roundToInt() ?: 0) }
            .then(modifier),
        color = colorState.value,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            content(state)
        }
    }
}
