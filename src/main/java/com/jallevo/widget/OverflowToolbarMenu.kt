// Kotlin form of OverflowToolbarMenuKt.java (decompiled Compose that calls mangled names,
// Dp.constructor-impl, Constraints.copy-Zbe2FdA, which Java can't compile).
package com.jallevo.widget

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A 64dp toolbar row of [items] with 16dp padding on each side. Items that don't fit (with at
 * least [minSpacing] between them, or the preferred [spacing]) or exceed [maxVisibleItems] move to
 * the overflow, shown by [overflowItem] in the slot after the last visible item. A spacing of 0
 * turns its fitting pass off. With a usable preferred spacing the row is centred with that gap;
 * otherwise the width is split into equal slots.
 */
@JvmName("OverflowToolbarMenu_oKE7A98")
@Composable
fun <T> OverflowToolbarMenu(
    modifier: Modifier = Modifier,
    shape: Shape = remember { RectangleShape },
    items: List<T>,
    maxVisibleItems: Int = Int.MAX_VALUE,
    minSpacing: Dp = 0.dp,
    spacing: Dp = 0.dp,
    itemId: (T) -> Any,
    overflowItem: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    // The shape is not given to the Surface; it clips the inner layout.
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.surface) {
        SubcomposeLayout(Modifier.fillMaxSize().clip(shape)) { constraints ->
            val layoutWidth = constraints.maxWidth
            val horizontalPadding = 16.dp.roundToPx()
            val layoutHeight = 64.dp.roundToPx()
            val availableWidth = layoutWidth - horizontalPadding * 2
            val itemConstraints = constraints.copy(minWidth = 0)
            val minSpacingPx = minSpacing.roundToPx()
            val spacingPx = spacing.roundToPx()

            // Measured even when hidden: its width is needed to test each candidate count.
            val overflowPlaceable = subcompose("overflow") { overflowItem() }.first().measure(itemConstraints)
            val measuredItems = items.map { item ->
                item to subcompose("action_" + itemId(item)) { itemContent(item) }.first().measure(itemConstraints)
            }

            fun fits(count: Int, gap: Int): Boolean {
                val hasOverflow = count < measuredItems.size
                val slots = count + if (hasOverflow) 1 else 0
                val width = measuredItems.subList(0, count).sumOf { it.second.width } +
                        (if (hasOverflow) overflowPlaceable.width else 0)
                val gaps = if (slots > 1) (slots - 1) * gap else 0
                return width + gaps <= availableWidth
            }

            var visibleCount = if (spacingPx > 0) {
                // Drop items from the end until they fit with the preferred spacing; 0 is kept
                // when even one item plus the overflow does not fit.
                var fitting = measuredItems.size.coerceAtMost(maxVisibleItems)
                while (fitting > 0 && !fits(fitting, spacingPx)) fitting--
                if (measuredItems.size <= fitting) measuredItems.size else fitting.coerceAtMost(maxVisibleItems)
            } else {
                measuredItems.size.coerceAtMost(maxVisibleItems)
            }
            // Make sure the visible items still fit with the minimum spacing.
            if (minSpacingPx > 0) {
                while (visibleCount > 0 && !fits(visibleCount, minSpacingPx)) visibleCount--
            }
            val showOverflow = visibleCount < measuredItems.size
            val visibleItems = measuredItems.subList(0, visibleCount)
            val slotCount = visibleCount + if (showOverflow) 1 else 0

            layout(layoutWidth, layoutHeight) {
                if (slotCount == 0) return@layout
                val totalWidth = visibleItems.sumOf { it.second.width } + (if (showOverflow) overflowPlaceable.width else 0)
                val maxSpacing = if (slotCount > 1) (availableWidth - totalWidth) / (slotCount - 1) else 0
                fun Placeable.centredY() = (layoutHeight - height) / 2
                if (spacingPx in 1 until maxSpacing) {
                    // Fixed spacing between slots, the whole row centred.
                    var x = horizontalPadding + (availableWidth - (totalWidth + (slotCount - 1) * spacingPx)) / 2
                    visibleItems.forEach { (_, placeable) ->
                        placeable.place(x, placeable.centredY())
                        x += placeable.width + spacingPx
                    }
                    if (showOverflow) overflowPlaceable.place(x, overflowPlaceable.centredY())
                } else {
                    // Equal-width slots, each placeable centred within its slot.
                    val slotWidth = availableWidth / slotCount
                    visibleItems.forEachIndexed { index, (_, placeable) ->
                        placeable.place(index * slotWidth + horizontalPadding + (slotWidth - placeable.width) / 2, placeable.centredY())
                    }
                    if (showOverflow) {
                        overflowPlaceable.place(
                            visibleItems.size * slotWidth + horizontalPadding + (slotWidth - overflowPlaceable.width) / 2,
                            overflowPlaceable.centredY()
                        )
                    }
                }
            }
        }
    }
}

/**
 * The menu under the names the preview bar uses: inside [windowInsets], at most [maxLines] items,
 * [horizontalPadding] the smallest and [verticalPadding] the preferred gap between items.
 */
@Composable
fun <T> OverflowToolbarMenu(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets,
    items: List<T>,
    maxLines: Int = Int.MAX_VALUE,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    overflowButton: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
    itemId: (T) -> Any,
) = OverflowToolbarMenu(
    modifier = modifier.windowInsetsPadding(windowInsets),
    items = items,
    maxVisibleItems = maxLines,
    minSpacing = horizontalPadding,
    spacing = verticalPadding,
    itemId = itemId,
    overflowItem = overflowButton,
    itemContent = itemContent,
)
