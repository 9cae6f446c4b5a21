/*
 * Draws a vertical fast-scroll handle and section labels over a staggered grid, keeping the handle
 * and the grid position in step in both directions. When the user is not dragging, the handle's Y
 * position comes from the first visible item's share of all grid items. While dragging, each drag
 * delta moves a stored pixel position, which is turned into an item index and scrolled to. Group
 * start indices, built as prefix sums, are used to find the current group's label and to place
 * merged static labels along the track. A scroll-activity flow and the drag flag decide when the
 * handle shows, and the labels are shown only while dragging.
 */
package com.jallevo.ui.gallery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallevo.dataset.ElementGroup
import com.jallevo.widget.FastScrollerUtilsKt.mergeOverlappingScrollLabels
import com.jallevo.widget.FastScrollerUtilsKt.progressToItemIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Serves as the handle's width and height. It is also subtracted from the available height, so the
 * handle's bottom edge stays inside the box at the end of the track.
 */
private val FastScrollerHandleSize = 48.dp
private val FastScrollerLabelGap = 16.dp
/**
 * A fixed guess rather than a measured size. It is used to centre the static labels on their track
 * position and, together with the spacing, as the minimum distance between merged labels.
 */
private val StaticLabelHeightEstimate = 20.dp
private val StaticLabelSpacing = 8.dp
/**
 * A plain number here; it is turned into sp at each Text that uses it.
 */
private const val FastScrollerLabelTextSize = 12
/**
 * Sets only the fade-out of the drag-time labels. Their fade-in uses the default spec.
 */
private const val StaticLabelsHideAnimDurationMs = 100

/**
 * A vertical fast-scroller overlay for a [LazyStaggeredGridState].
 *
 * **Indexing model** — For each group the grid contains one header item followed by one item
 * per element. Group at position `i` starts at global index
 * `totalCount + i + sum(elementCount of all preceding groups)`.
 *
 * The handle is shown when the grid is scrolling or being dragged, and hidden otherwise.
 * Top/bottom padding should be provided by the caller via [modifier].
 */
@Composable
fun MediaGridFastScroller(
    modifier: Modifier = Modifier,
    lazyStaggeredGridState: LazyStaggeredGridState,
    groups: List<ElementGroup>,
    totalCount: Int = 0,
    onGetSectionLabel: (group: ElementGroup) -> String,
    onDragStateChanged: (isDragging: Boolean) -> Unit = {},
) {
    // BoxWithConstraints supplies constraints.maxHeight, which FastScrollerContent needs to work
    // out the track length.
    BoxWithConstraints(modifier = modifier) {
        FastScrollerContent(
            lazyStaggeredGridState,
            groups,
            totalCount,
            onGetSectionLabel,
            onDragStateChanged,
        )
    }
}

/**
 * Reads constraints from the BoxWithConstraints scope. For an empty group list it composes nothing
 * at all, so no handle and no labels appear.
 */
@Composable
private fun BoxWithConstraintsScope.FastScrollerContent(
    lazyStaggeredGridState: LazyStaggeredGridState,
    groups: List<ElementGroup>,
    totalCount: Int,
    onGetSectionLabel: (group: ElementGroup) -> String,
    onDragStateChanged: (isDragging: Boolean) -> Unit,
) {
    if (groups.isNotEmpty()) {
        val coroutineScope = rememberCoroutineScope()
        var isDragging by remember { mutableStateOf(false) }

        // Prefix-sum of each group's start index, recomputed only when groups or totalCount change.
        val groupStartGlobalIndices by remember(groups, totalCount) {
            derivedStateOf { groupStartPositions(groups, totalCount) }
        }
        // Total number of items the lazy grid layout contains (headers + all group elements).
        val totalItems by remember(groups, totalCount) {
            derivedStateOf { totalGridItemCount(groups, totalCount) }
        }

        // Index of the group that contains the first visible item.
        val currentGroupIndex by remember(groupStartGlobalIndices) {
            derivedStateOf {
                val firstVisibleIndex = lazyStaggeredGridState.firstVisibleItemIndex
                // Start indices rise with the group order, so a binary search finds the group. For
                // example, with starts [0, 4, 10] an index of 4 matches group 1 exactly. An index
                // of 6 gives -3, so the insertion point is 2 and the group is 1. Indices before
                // the first start, such as the totalCount leading items, give an insertion point
                // of 0 and are clamped to group 0.
                val index = groupStartGlobalIndices.binarySearch(firstVisibleIndex)
                if (index >= 0) {
                    index
                } else {
                    val insertionPoint = -(index + 1)
                    (insertionPoint - 1).coerceAtLeast(0)
                }
            }
        }

        // Scroll progress (0..1) of the first visible item, recomputed when the item count changes.
        val scrollProgress by remember(totalItems) {
            derivedStateOf {
                val index = lazyStaggeredGridState.firstVisibleItemIndex
                // The guard avoids division by zero when there is at most one item. Example: with
                // 11 items and first visible index 5, the progress is 5 / 10 = 0.5.
                if (totalItems <= 1) 0f else index.toFloat() / (totalItems - 1)
            }
        }

        // Scroll activity — true after the grid position changes, false again after 1 s without changes.
        val isScrollPositionChanging by produceState(
            initialValue = false,
            key1 = lazyStaggeredGridState,
        ) {
            // Emits a new pair whenever the index or the offset inside the first item changes, so
            // small scrolls within one item also count as activity.
            snapshotFlow {
                lazyStaggeredGridState.firstVisibleItemIndex to
                    lazyStaggeredGridState.firstVisibleItemScrollOffset
            }.drop(1).collectLatest {
                value = true
                delay(1000)
                value = false
            }
        }

        // Whether the handle is visible; it hides 1 s after scrolling and dragging stop.
        var showHandle by remember { mutableStateOf(false) }
        // A change of either key restarts the effect and cancels a pending hide. Because
        // isScrollPositionChanging itself turns false only 1 s after the last movement, the handle
        // hides about 2 s after scrolling stops, or 1 s after a drag ends if the grid is still.
        LaunchedEffect(isScrollPositionChanging, isDragging) {
            when {
                isScrollPositionChanging || isDragging -> showHandle = true
                else -> {
                    delay(1000)
                    showHandle = false
                }
            }
        }

        // Handle Y position in pixels.
        // - Not dragging: derived from scroll progress × track length.
        // - Dragging: stored pixel value so that direction reversal within the same frame
        //   is immediately reflected (stale scrollProgress causes a snap without this).
        var draggingHandleY by remember { mutableFloatStateOf(0f) }
        // Written by the current-group label's onSizeChanged and read in its offset lambda to
        // centre it on the handle. It stays 0 until the first measurement.
        var currentLabelHeightPx by remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        val handleSizePx = with(density) { FastScrollerHandleSize.toPx() }
        // Example: with maxHeight 1000 px and a 48 dp handle at density 2 (96 px), the track is
        // 904 px. Heights smaller than the handle give 0.
        val trackLengthPx = (constraints.maxHeight - handleSizePx).coerceAtLeast(0f)
        // Both the handle and the current-group label are placed with this value, so they move
        // together.
        val handleY = if (isDragging) {
            draggingHandleY
        } else {
            scrollProgress * trackLengthPx
        }

        // Each delta is added to the stored position and clamped to the track, then turned back
        // into progress. For example, 452 px on a 904 px track gives 0.5. progressToItemIndex maps
        // that progress to an index, and each delta launches its own scrollToItem in the
        // remembered scope.
        val dragState = rememberDraggableState { delta ->
            val newHandleY = (draggingHandleY + delta).coerceIn(0f, trackLengthPx)
            draggingHandleY = newHandleY
            val progress = if (trackLengthPx > 0f) newHandleY / trackLengthPx else 0f
            val targetIndex = progressToItemIndex(progress, totalItems)
            coroutineScope.launch {
                lazyStaggeredGridState.scrollToItem(index = targetIndex)
            }
        }

        // Fills the whole box so that labels can be placed at any height. It becomes visible only
        // while a drag is in progress.
        AnimatedVisibility(
            visible = isDragging,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(durationMillis = StaticLabelsHideAnimDurationMs)),
        ) {
            val labelHeightPx = with(density) { StaticLabelHeightEstimate.toPx() }
            val labelSpacingPx = with(density) { StaticLabelSpacing.toPx() }
            // Static labels for the groups, with overlapping ones merged.
            val staticLabels = remember(groups, totalItems, groupStartGlobalIndices, trackLengthPx, labelSpacingPx, labelHeightPx) {
                buildStaticGroupLabels(
                    groups,
                    totalItems,
                    labelSpacingPx + labelHeightPx,
                    { i -> groupStartGlobalIndices[i].toFloat() / (totalItems - 1) * trackLengthPx },
                    onGetSectionLabel,
                )
            }

            // Label of the current group — tracks the handle position.
            val year = groups.getOrNull(currentGroupIndex)
            // Falls back to an empty label when currentGroupIndex does not point at a group.
            val yearText = year?.let { onGetSectionLabel(it) } ?: ""
            Box(modifier = Modifier.fillMaxSize()) {
                for ((labelOffsetPx, labelText) in staticLabels) {
                    LabelPill(
                        modifier =
                            Modifier.align(Alignment.TopEnd)
                                .offset {
                                    // Lines up the label's centre with the handle's centre: the
                                    // track offset plus half the handle, minus half the estimated
                                    // label height.
                                    IntOffset(
                                        0,
                                        (labelOffsetPx + handleSizePx / 2f - labelHeightPx / 2f).roundToInt(),
                                    )
                                }
                                .padding(end = FastScrollerHandleSize + FastScrollerLabelGap),
                    ) {
                        LabelPillText(
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
                            text = labelText,
                        )
                    }
                }

                // Uses the measured height instead of the estimate. onSizeChanged comes before
                // offset and padding, so it reports the padded pill height, and the end padding
                // keeps the pill one handle width plus the gap away from the right edge.
                LabelPill(
                    modifier =
                        Modifier.align(Alignment.TopEnd)
                            .onSizeChanged { currentLabelHeightPx = it.height }
                            .offset {
                                IntOffset(
                                    0,
                                    (handleY + handleSizePx / 2f - currentLabelHeightPx / 2f).roundToInt(),
                                )
                            }
                            .padding(end = FastScrollerHandleSize + FastScrollerLabelGap),
                ) {
                    LabelPillText(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        text = yearText,
                    )
                }
            }
        }

        // Drag handle at the end of the track, slid in from the side.
        AnimatedVisibility(
            visible = showHandle,
            modifier = Modifier.align(Alignment.TopEnd).offset { IntOffset(0, handleY.roundToInt()) },
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it }),
        ) {
            // onDragStarted seeds the stored position from the scroll-derived position before
            // isDragging flips. This way handleY does not jump when it switches from one source to
            // the other.
            Surface(
                modifier =
                    Modifier.size(FastScrollerHandleSize)
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStarted = {
                                isDragging = true
                                draggingHandleY = scrollProgress * trackLengthPx
                                onDragStateChanged(true)
                            },
                            onDragStopped = {
                                isDragging = false
                                onDragStateChanged(false)
                            },
                        ),
                shape = RoundedCornerShape(topStart = 24.dp, bottomStart = 24.dp),
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 6.dp,
            ) {
                Text(
                    text = "",
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    fontSize = FastScrollerLabelTextSize.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

/**
 * Places the rounded, shadowed surface inside a Box. The caller's positioning modifier (alignment,
 * offset, padding) goes on the Box, and the content is centred within it.
 */
@Composable
private fun LabelPill(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(24.dp)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            shape = shape,
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 6.dp,
        ) {
            content()
        }
    }
}

/**
 * Keeps each label on one line and cuts off long text with an ellipsis instead of wrapping it.
 */
@Composable
private fun LabelPillText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = FastScrollerLabelTextSize.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

/** Returns the global grid index at which each group starts, beginning at [initialCount]. */
internal fun groupStartPositions(groups: List<ElementGroup>, initialCount: Int): IntArray {
    val result = IntArray(groups.size)
    // Example: initialCount 2 and element counts [3, 5] give starts [2, 6]. The final running
    // value, 12, equals totalGridItemCount for the same input.
    var running = initialCount
    for (i in groups.indices) {
        // +1 accounts for the header item that precedes each group's elements.
        result[i] = running
        running += 1 + groups[i].elementCount
    }
    return result
}

/** Total number of items in the lazy layout: one header per group plus all group elements, after [initialCount]. */
internal fun totalGridItemCount(groups: List<ElementGroup>, initialCount: Int): Int =
    groups.fold(initialCount) { acc, group -> acc + 1 + group.elementCount }

/**
 * Passes the group count, the minimum spacing, the offset and text lambdas, and a sink to
 * mergeOverlappingScrollLabels. Every (offset, text) pair it emits is collected, in emission
 * order, as a StaticGroupLabel.
 */
private fun buildStaticGroupLabels(
    groups: List<ElementGroup>,
    totalItems: Int,
    minLabelSpacingPx: Float,
    offsetOf: (Int) -> Float,
    onGetSectionLabel: (ElementGroup) -> String,
): List<StaticGroupLabel> {
    // The early return also protects offsetOf, which divides by totalItems - 1.
    if (groups.isEmpty() || totalItems <= 1) return emptyList()
    val result = mutableListOf<StaticGroupLabel>()
    mergeOverlappingScrollLabels(
        groups.size,
        minLabelSpacingPx,
        offsetOf,
        { i -> onGetSectionLabel(groups[i]) },
        { offset, text -> result.add(StaticGroupLabel(offset, text)) },
    )
    return result
}

/**
 * [MediaGridFastScroller] for grids with no components above the groups, labelling sections
 * with [labelProvider].
 */
@Composable
fun MediaGridFastScroller(
    modifier: Modifier = Modifier,
    lazyStaggeredGridState: LazyStaggeredGridState,
    groups: List<ElementGroup>,
    labelProvider: (group: ElementGroup) -> String,
) = MediaGridFastScroller(
    modifier = modifier,
    lazyStaggeredGridState = lazyStaggeredGridState,
    groups = groups,
    onGetSectionLabel = labelProvider,
)
