package com.jallevo.ui.files.preview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.barteksc.pdfviewer.PDFView
import kotlin.math.max
import kotlin.math.roundToInt

/** Test tag applied to the draggable handle of the fast scroller. */
const val DocumentFastScrollerHandleTestTag = "DocumentFastScroller.handle"

/** Test tag applied to the page label of the fast scroller. */
const val DocumentFastScrollerLabelTestTag = "DocumentFastScroller.label"

private val FastScrollerHandleSize = 48.dp
/**
 * This is the horizontal gap between the label and the handle. The label's end padding is the
 * handle size plus this gap.
 */
private val FastScrollerLabelGap = 16.dp
private const val FastScrollerLabelTextSize = 12

/**
 * Fast scrubbing controller for the document viewer: a draggable handle at the end edge of the
 * track plus a page-number label that follows the handle.
 *
 * Dragging the handle reports the new position (0..1) through [onSeek] on every drag delta;
 * [onDragStart] and [onDragStop] are called when a drag begins and ends.
 */
@Composable
fun DocumentFastScroller(
    state: DocumentFastScrollerState,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    onSeek: (Float) -> Unit,
    onDragStart: () -> Unit = {},
    onDragStop: () -> Unit = {},
) {
    // Padding is applied before the constraints are read, so the track height and all offsets
    // exclude contentPadding.
    BoxWithConstraints(modifier = modifier.padding(contentPadding)) {
        val density = LocalDensity.current
        // The handle size is converted at the current density, so maxOffsetPx changes with it.
        val handleSizePx = with(density) { FastScrollerHandleSize.toPx() }
        val trackHeightPx = constraints.maxHeight.toFloat()
        // The handle is a square FastScrollerHandleSize on a column of this height, so it can
        // travel from 0 to (trackHeightPx - handleSizePx) along the track.
        val maxOffsetPx = max(trackHeightPx - handleSizePx, 0f)
        // While true, the handle ignores state.position and both elements stay shown even if
        // state.visible is false.
        var dragging by remember { mutableStateOf(false) }
        var dragY by remember { mutableFloatStateOf(0f) }
        // The label is centred on the handle:
        //   (handleOffsetPx + handleSizePx/2) − labelHeight/2.
        // labelHeight is measured via onSizeChanged.
        var labelSizePx by remember { mutableIntStateOf(0) }

        // While idle the thumb tracks the page (0..1); while dragging it tracks the finger live.
        val handleOffsetPx = if (dragging) dragY else state.position * maxOffsetPx

        val dragState = rememberDraggableState { delta ->
            val newY = (dragY + delta).coerceIn(0f, maxOffsetPx)
            // While dragging, dragY drives the handle. onDragStarted seeds it from state.position,
            // so the first delta continues from where the thumb sat instead of jumping.
            dragY = newY
            // When the track is no taller than the handle, maxOffsetPx is 0, so 0 is reported to
            // avoid dividing by zero. For example, with a 1144px track and a 144px handle,
            // maxOffsetPx is 1000, and a drag to 250px reports 0.25.
            onSeek(if (maxOffsetPx > 0f) newY / maxOffsetPx else 0f)
        }

        // Page-number label beside the handle, shown while the scroller is visible or dragged.
        AnimatedVisibility(
            visible = (state.visible || dragging) && state.pageNum >= 1,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .offset {
                        // This centres the label on the handle. With handleOffsetPx 500,
                        // handleSizePx 144 and a label height of 60, y is 500 + 72 − 30 = 542.
                        // Until the label is first measured, labelSizePx is 0, so its top sits at
                        // the handle's centre.
                        IntOffset(
                            x = 0,
                            y = (handleOffsetPx + handleSizePx / 2f - labelSizePx / 2f).roundToInt(),
                        )
                    }.padding(end = FastScrollerHandleSize + FastScrollerLabelGap),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The label is hidden while pageNum is below 1. Its measured height feeds labelSizePx.
            // That value is read only inside the offset lambda, so a size change re-places the
            // label without recomposing it.
            LabelPill(
                modifier =
                    Modifier
                        .onSizeChanged { labelSizePx = it.height }
                        .testTag(DocumentFastScrollerLabelTestTag),
            ) {
                LabelPillText(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    text = state.pageNum.toString(),
                )
            }
        }

        // Handle shown while the scroller is visible or being dragged.
        AnimatedVisibility(
            visible = state.visible || dragging,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .offset { IntOffset(x = 0, y = handleOffsetPx.roundToInt()) },
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // The drag is attached to the handle alone, so touches elsewhere on the track are not
            // captured.
            Surface(
                modifier =
                    Modifier
                        .testTag(DocumentFastScrollerHandleTestTag)
                        .size(FastScrollerHandleSize)
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStarted = {
                                dragging = true
                                dragY = state.position * maxOffsetPx
                                onDragStart()
                            },
                            onDragStopped = {
                                dragging = false
                                onDragStop()
                            },
                        ),
                shape =
                    RoundedCornerShape(
                        topStart = 24.dp,
                        bottomStart = 24.dp,
                    ),
                color = MaterialTheme.colorScheme.primary,
                shadowElevation = 6.dp,
            ) {}
        }
    }
}

@Composable
private fun LabelPill(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The Box centres the pill within whatever size the modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.primary,
            shadowElevation = 6.dp,
        ) {
            content()
        }
    }
}

@Composable
private fun LabelPillText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onPrimary,
        modifier = modifier,
        fontSize = FastScrollerLabelTextSize.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The handle is shown only once the document is loaded and [PDFView.q] is false.
 */
internal fun shouldShowHandle(view: PDFView): Boolean = view.isLoaded && !view.documentFitsView()
