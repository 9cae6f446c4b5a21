/*
 * Shows a list where the user reorders components by long-press dragging and switches customizable
 * ones on or off, reporting both actions through callbacks. ComponentsListContent keeps a local
 * copy of allComponents that drag callbacks rearrange at once. dragPositionState collects
 * positions during a drag so that onMoveComponent is called once, when the drag stops. The
 * incoming State decides whether rows accept input, and an Error resets the local copy from
 * allComponents. indicateUntilLongPress shows press feedback on a row and withdraws it once a long
 * press hands the gesture to dragging.
 */
package com.jallevo.ui

import android.view.ViewConfiguration
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallevo.component.ComponentData
import com.jallevo.component.ComponentKey
import com.jallevo.utils.State
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import kotlinx.coroutines.delay

/**
 * Places the list content inside a Surface with its top corners rounded by 28 dp and passes every
 * other argument straight through; modifier applies to the Surface, not the list.
 */
@Composable
fun ComponentsCustomizationScreen(
    title: String,
    description: String,
    state: State<Unit>,
    allComponents: List<ComponentData>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onToggleComponent: (ComponentKey, Boolean) -> Unit,
    onMoveComponent: (from: Int, to: Int) -> Unit,
    onError: (Throwable) -> Unit
) {

    val shape = remember { RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp) }
    Surface(modifier = modifier, shape = shape) {
        ComponentsListContent(
            title,
            description,
            state,
            allComponents,
            enabled = enabled,
            onToggleComponent = onToggleComponent,
            onMoveComponent = onMoveComponent,
            onError = onError
        )
    }
}

/**
 * Builds the lazy list: a header, then one row per component. It owns the local ordering, the
 * enabled flag and the drag bookkeeping that all rows share.
 */
@Composable
private fun ComponentsListContent(
    title: String,
    description: String,
    state: State<Unit>,
    allComponents: List<ComponentData>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onToggleComponent: (ComponentKey, Boolean) -> Unit,
    onMoveComponent: (from: Int, to: Int) -> Unit,
    onError: (Throwable) -> Unit
) {

    // Rows render from this list rather than from allComponents, so a drag can reorder them
    // immediately without waiting for the caller.
    val movableItemsSnapshot = remember { mutableStateListOf<ComponentData>() }

    // Runs again whenever a new allComponents list arrives, replacing any local order with the
    // caller's.
    LaunchedEffect(allComponents) {
        movableItemsSnapshot.clear()
        movableItemsSnapshot.addAll(allComponents)
    }

    var screenEnabled by remember { mutableStateOf(true) }
    // Keyed on state, so each new state cancels the previous run, including a pending Loading
    // delay.
    LaunchedEffect(state) {
        when (state) {
            is State.Error -> {
                screenEnabled = true
                // Restores the caller's order, dropping any local reordering, before the error is
                // reported.
                movableItemsSnapshot.clear()
                movableItemsSnapshot.addAll(allComponents)
                onError.invoke(state.error)
            }

            is State.Loading -> {
                // Only disable the screen if loading outlasts a long press.
                delay(ViewConfiguration.getLongPressTimeout() - 50L)
                // Reached only if state stays Loading for the whole delay; with a 500 ms
                // long-press timeout the wait would be 450 ms.
                screenEnabled = false
            }

            else -> screenEnabled = true
        }
    }

    val dragPositionState = remember { DragPositionState() }
    val lazyListState = rememberLazyListState()
    // Drag callbacks report lazy-list indices, and subtracting one maps them onto
    // movableItemsSnapshot, so lazy index 3 becomes list index 2.
    val reorderableLazyListState =
        rememberReorderableLazyListState(lazyListState) { from, to ->
            // The header occupies the first list position.
            trackDragPositions(
                from = from.index - 1,
                to = to.index - 1,
                movableItemsSnapshot = movableItemsSnapshot,
                dragPositionState = dragPositionState,
            )
        }

    // singleOrNull yields the component only when exactly one customizable component is enabled.
    // With zero, or with two or more, it is null and no switch is locked.
    val finalEnabledComponentLeft by remember {
        derivedStateOf {
            movableItemsSnapshot.singleOrNull {
                it.key.customizable && it.enabled
            }
        }
    }

    // Bottom padding from the navigation bar insets keeps the last row clear of the system bar.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues(),
    ) {
        item(key = "header_content") {
            HeaderContent(title = title, description = description)
        }

        // While the local list is empty, a zero-size keyed placeholder stands in for the rows.
        if (movableItemsSnapshot.isEmpty()) {
            item(key = "loading") {
                Spacer(modifier = Modifier.size(0.dp))
            }
        } else items(
            movableItemsSnapshot,
            key = { it.key.id }
        ) { data ->
            if (data.key.customizable) {
                // Items are keyed by key.id, the same key ReorderableItem receives, so drags match
                // the list's items.
                ReorderableComponentRow(
                    reorderableLazyListState = reorderableLazyListState,
                    data = data,
                    indicateInteractions = enabled,
                    lazyListState = lazyListState,
                    screenEnabled = screenEnabled,
                    onMoveComponent = onMoveComponent,
                    dragPositionState = dragPositionState,
                    finalEnabledComponentLeft = finalEnabledComponentLeft,
                    onToggleComponent = onToggleComponent
                )
            } else {
                // Passing no callback leaves this switch unusable, and the text and indicator are
                // drawn dimmed.
                ComponentRow(
                    data = data,
                    enabled = false,
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }
        }
    }
}

/**
 * Applies one step of a drag to the local list and hands both positions to dragPositionState; from
 * and to are already shifted past the header.
 */
private fun trackDragPositions(
    from: Int,
    to: Int,
    movableItemsSnapshot: SnapshotStateList<ComponentData>,
    dragPositionState: DragPositionState,

) {
    // Removes the item and then reinserts it. For [A, B, C] with from 0 and to 2, removing A gives
    // [B, C], and inserting at 2 gives [B, C, A].
    movableItemsSnapshot.add(to, movableItemsSnapshot.removeAt(from))
    // Each step passes its from to recordInitialPositionIfNotSet and its to to
    // recordLastMovedToPosition; onDragStopped later reads both back.
    dragPositionState.recordInitialPositionIfNotSet(from)
    dragPositionState.recordLastMovedToPosition(to)
}

@Composable
private fun HeaderContent(
    title: String,
    description: String
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = description,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Drag handle icon, tinted onSurface when enabled and with the 38 % alpha disabled colour
 * otherwise.
 */
@Composable
private fun DragIndicator(
    enabled: Boolean,
    modifier: Modifier = Modifier
){

    Icon(
        imageVector = Icons.Default.DragIndicator,
        contentDescription = "Drag indicator",
        modifier = modifier,
        tint = if (enabled){
            MaterialTheme.colorScheme.onSurface
        } else{
            disabledContentColor
        }
    )
}
/**
 * Lays out the indicator, the text column and the switch in one row; weight(1f) gives the text
 * column all remaining width.
 */
@Composable
private fun ComponentRow(
    data: ComponentData,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null
){
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        DragIndicator(enabled = enabled)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 16.dp)
                .weight(1f)
        ) {
            Text(
                text = data.description.title,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = data.description.description,
                style = MaterialTheme.typography.bodyMedium,
                color = if(enabled){
                    Color.Unspecified
                } else {
                    disabledContentColor
                }
            )
        }
        // The switch position always follows data.enabled. The checked parameter only decides
        // whether the switch is usable, and it also needs a non-null onCheckedChange, so a toggle
        // goes to the callback without changing data here.
        Switch(
            checked = data.enabled,
            onCheckedChange = onCheckedChange,
            enabled = checked && onCheckedChange != null,
        )
    }
}
/**
 * Wraps a row in ReorderableItem so it can be dragged, animates its background while dragging, and
 * decides whether its switch may be used.
 */
@Composable
private fun LazyItemScope.ReorderableComponentRow(
    reorderableLazyListState: ReorderableLazyListState,
    data: ComponentData,
    indicateInteractions: Boolean,
    lazyListState: LazyListState,
    screenEnabled: Boolean,
    onMoveComponent: (from: Int, to: Int) -> Unit,
    dragPositionState: DragPositionState,
    finalEnabledComponentLeft: ComponentData?,
    onToggleComponent: (ComponentKey, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ReorderableItem(
        state = reorderableLazyListState,
        key = remember(data) { data.key.id },
        modifier = modifier,
    ) { isDragging ->
        val colorScheme = MaterialTheme.colorScheme
        // Created once per item with the surface colour; after that it changes only through the
        // animation below.
        val background = remember {
            Animatable(colorScheme.surface)
        }
        // Restarts on each change of isDragging, animating over 250 ms to the 2 dp elevation tint
        // while dragging and back to 0 dp otherwise.
        LaunchedEffect(isDragging) {
            background.animateTo(
                targetValue = colorScheme.surfaceColorAtElevation(if (isDragging) 2.dp else 0.dp),
                animationSpec = tween(durationMillis = 250)
            )
        }
        // Press feedback is suppressed while the list scrolls, so a scroll that starts on a row
        // does not light it.
        val indicatePress = remember(indicateInteractions, lazyListState.isScrollInProgress) {
            indicateInteractions && !lazyListState.isScrollInProgress
        }
        // background and indicateUntilLongPress come before padding so both cover the whole row,
        // padding included; dragging needs a long press and works only while screenEnabled.
        val rowModifier = Modifier
            .fillMaxWidth()
            .background(color = background.value)
            .indicateUntilLongPress(enabled = indicatePress)
            .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .longPressDraggableHandle(
                enabled = screenEnabled,
                onDragStopped = {
                    val initialPosition = dragPositionState.initialPosition
                    val lastMovedToPosition = dragPositionState.lastMovedToPosition
                    if (initialPosition != lastMovedToPosition) {
                        // The caller hears about a drag only here, and only when the two positions
                        // read from dragPositionState differ; reset runs in every case so the next
                        // drag starts clean.
                        onMoveComponent(initialPosition, lastMovedToPosition)
                    }
                    dragPositionState.reset()
                }
            )
        // The last enabled customizable component cannot be switched off.
        val toggleEnabled = remember(finalEnabledComponentLeft, data, screenEnabled) {
            // Comparison is by key.id. The only remaining enabled customizable component keeps its
            // switch locked, while switched-off neighbours can still be turned on.
            screenEnabled && finalEnabledComponentLeft?.key?.id != data.key.id
        }
        ComponentRow(
            data = data,
            enabled = screenEnabled,
            modifier = rowModifier,
            checked = toggleEnabled,
            onCheckedChange = { checked ->
                onToggleComponent(data.key, checked)
            }
        )
    }
}

/**
 * Content colour at 38 % alpha, read from LocalContentColor, so it can only be used in
 * composition.
 */
private val disabledContentColor: Color
    @Composable get() = LocalContentColor.current.copy(alpha = 0.38f)

/**
 * composed gives each row its own interaction source and pending press, and the indication draws
 * only from that source.
 */
private fun Modifier.indicateUntilLongPress(enabled: Boolean = false): Modifier = composed {
    val indication = LocalIndication.current
    val interactionSource = remember { MutableInteractionSource() }
    var press by remember { mutableStateOf<PressInteraction.Press?>(null) }

    // Emits Release for the pending press, if any, and clears it. Keying on enabled creates a new
    // lambda whenever enabled changes, which restarts the LaunchedEffect below.
    val releasePress = remember(enabled) {
        {
            press?.let {
                interactionSource.tryEmit(PressInteraction.Release(it))
                press = null
            }
        }
    }
    // When enabled turns false, a press still on screen is released so the indication does not
    // stay on.
    LaunchedEffect(releasePress) {
        if (!enabled) {
            releasePress()
        }
    }
    Modifier
        .indication(interactionSource, indication)
        .pointerInput(enabled) {
            // pointerInput is keyed on enabled, so the gesture detector restarts whenever enabled
            // changes.
            if (enabled) {
                // onPress shows the indication at the touch point. A tap releases it, and so does
                // a long press, so the feedback ends as dragging takes over.
                detectTapGestures(
                    onLongPress = { releasePress() },
                    onPress = {
                        val newPress = PressInteraction.Press(it)
                        interactionSource.tryEmit(newPress)
                        press = newPress
                    },
                    onTap = { releasePress() }
                )
            } else {
                // With gestures off, any leftover press is released as well.
                releasePress()
            }
        }
}
