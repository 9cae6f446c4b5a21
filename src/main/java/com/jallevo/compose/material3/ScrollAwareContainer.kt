package com.jallevo.compose.material3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Kotlin form of ScrollAwareContainerKt.java (same facade), since Java can't call Compose's
// mangled names (Updater.set-impl, Surface-T9BRK9s, Dp.constructor-impl).

/**
 * Wraps a ScrollState as a ScrollSource and keeps one wrapper per state instance across
 * recompositions.
 */
@Composable
fun rememberScrollSource(scrollState: ScrollState): ScrollSource =
    remember(scrollState) { ScrollStateSource(scrollState) }

/**
 * Same as the ScrollState overload, for lazy lists.
 */
@Composable
fun rememberScrollSource(scrollState: LazyListState): ScrollSource =
    remember(scrollState) { LazyListStateSource(scrollState) }

/**
 * Surface that moves from containerColor to elevatedColor once its content scrolls relative to
 * the container's own measured height. With no scrollSource or gravity the fraction stays 0, so
 * the container keeps containerColor.
 */
@JvmName("ScrollAwareContainer_ES2Vf8g")
@Composable
fun ScrollAwareContainer(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    elevatedColor: Color = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    scrollSource: ScrollSource? = null,
    gravity: Gravity? = null,
    content: @Composable BoxScope.(ScrollAwareContainerState) -> Unit,
) {
    // Measured height in pixels, 0 until the first size callback.
    val height = remember { mutableStateOf(0f) }
    // Rebuilt when scrollSource or gravity changes; height changes reach it through the state
    // read inside. Values from 0.99 up snap to 1.
    val scrollFraction = remember(scrollSource, gravity) {
        derivedStateOf(structuralEqualityPolicy()) {
            var fraction = 0f
            if (height.value != 0f && scrollSource != null && gravity != null) {
                fraction = scrollSource.`calculateScrollFraction$material3_release`(gravity, height.value)
                if (fraction >= 0.99f) {
                    fraction = 1f
                }
            }
            fraction
        }
    }
    // Any fraction above 0.01 selects elevatedColor; a 500 ms decelerating tween smooths the
    // switch.
    val elevationColor = animateColorAsState(
        targetValue = if (scrollFraction.value > 0.01f) elevatedColor else containerColor,
        animationSpec = tween(durationMillis = 500, easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)),
    )
    val state = remember(scrollFraction) {
        ScrollAwareContainerState(scrollFraction, elevationColor, height)
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { height.value = it.height.toFloat() }
            .then(modifier),
        color = elevationColor.value,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            content(state)
        }
    }
}
