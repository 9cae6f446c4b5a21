/*
 * Renders a sheet where home components can be switched on or off and reordered by dragging. The
 * incoming allComponents list is copied into a local snapshot list. Each drag step reorders that
 * copy at once through updateSnapshotPositions and records the start and latest positions in a
 * SnapshotPositionState. When the drag stops, a single onMoveComponent call reports the overall
 * move. The state parameter controls whether rows can be used: Loading disables them after a
 * delay, and Error restores the list from allComponents and reports the error.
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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallevo.ui.home.R
import com.jallevo.utils.State
import kotlinx.coroutines.delay
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState

const val HOME_CUSTOMIZATION_TUTORIAL_SCREEN_KEY =
    "home_customization_tutorial_screen_key"

/**
 * Public entry point that puts the list inside a Surface with rounded top corners. The modifier
 * goes to the Surface, and every other argument is passed unchanged to ComponentsListContent.
 */
@Composable
fun HomeCustomizationScreen(
    modifier: Modifier = Modifier,
    state: State<Unit>,
    allComponents: List<HomeComponentData>,
    indicateInteractions: Boolean = true,
    onToggleComponent: (HomeComponentKey, Boolean) -> Unit,
    onMoveComponent: (Int, Int) -> Unit,
    onError: (Throwable) -> Unit,
) {
    val shape = remember {
        RoundedCornerShape(
            topStart = 28.dp,
            topEnd = 28.dp,
        )
    }
    Surface(
        modifier = modifier,
        shape = shape,
    ) {
        ComponentsListContent(
            state = state,
            allComponents = allComponents,
            indicateInteractions = indicateInteractions,
            onToggleComponent = onToggleComponent,
            onMoveComponent = onMoveComponent,
            onError = onError
        )
    }
}

/**
 * Header shown as the first item of the list, above all component rows.
 */
@Composable
private fun HeaderContent() {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.label_customize_home),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = stringResource(id = R.string.description_customize_home),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun ComponentsListContent(
    modifier: Modifier = Modifier,
    state: State<Unit>,
    allComponents: List<HomeComponentData>,
    indicateInteractions: Boolean = true,
    onToggleComponent: (HomeComponentKey, Boolean) -> Unit,
    onMoveComponent: (Int, Int) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Local mutable copy of the components, so that a drag can reorder the rows before the caller
    // has applied the move. It is refilled whenever a new allComponents list arrives.
    val movableItemsSnapshot = remember { mutableStateListOf<HomeComponentData>() }
    LaunchedEffect(key1 = allComponents) {
        movableItemsSnapshot.clear()
        movableItemsSnapshot.addAll(allComponents)
    }

    var screenEnabled by remember { mutableStateOf(true) }
    LaunchedEffect(key1 = state) {
        when (state) {
            is State.Loading -> {
                // Disabling waits until just under the long-press timeout. If state changes before
                // then, this effect is cancelled and screenEnabled stays true, so a short Loading
                // state never disables the rows.
                delay(ViewConfiguration.getLongPressTimeout() - 50L)
                screenEnabled = false
            }

            is State.Error -> {
                screenEnabled = true
                // Drops any local reordering that was not confirmed and goes back to the caller's
                // last list before reporting the error.
                movableItemsSnapshot.clear()
                movableItemsSnapshot.addAll(allComponents)
                onError(state.error)
            }

            else -> {
                screenEnabled = true
            }
        }
    }

    val snapshotPositionsState = remember {
        SnapshotPositionState()
    }
    val lazyListState = rememberLazyListState()
    val reorderableLazyListState =
        rememberReorderableLazyListState(lazyListState) { from, to ->
            // List indices are shifted by one because of the header item.
            updateSnapshotPositions(from.index - 1, to.index - 1, movableItemsSnapshot, snapshotPositionsState)
        }
    // The only customizable component that is still enabled, if there is exactly one.
    val finalEnabledComponentLeft by remember {
        derivedStateOf {
            // singleOrNull gives null when no item or more than one item matches, so this is only
            // non-null when exactly one customizable component is still enabled.
            movableItemsSnapshot.singleOrNull { it.key.customizable && it.enabled }
        }
    }
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
    ) {
        item(key = "header_content") {
            HeaderContent()
        }
        // Row keys come from component ids, which lets the reorderable state follow items while
        // the snapshot list is rearranged.
        items(movableItemsSnapshot, key = { it.key.id }) { component ->
            if (component.key.customizable) {
                ReorderableComponentRow(
                    reorderableState = reorderableLazyListState,
                    component = component,
                    indicateInteractions = indicateInteractions,
                    lazyListState = lazyListState,
                    enabled = screenEnabled,
                    onMove = onMoveComponent,
                    snapshotPositionsState = snapshotPositionsState,
                    finalEnabledComponentLeft = finalEnabledComponentLeft,
                    onToggleComponent = onToggleComponent,
                )
            } else {
                // Components that are not customizable are not wrapped in a ReorderableItem and
                // have no drag handle. They get no onCheckedChange, so their switch is disabled as
                // well.
                ComponentRow(
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    data = component,
                    enabled = false,
                )
            }
        }
    }
}

@Composable
private fun ComponentRow(
    modifier: Modifier = Modifier,
    data: HomeComponentData,
    enabled: Boolean,
    interactive: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DragIndicator(
            enabled = enabled
        )
        // weight(1f) makes the text column take the width left over between the drag icon and the
        // switch.
        Column(modifier = Modifier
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
                color = if (enabled) {
                    Color.Unspecified
                } else {
                    // Only the description is dimmed when disabled; the title keeps its normal
                    // color.
                    disabledContentColor
                },
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The switch shows the enabled flag from the data. It accepts input only when the row is
        // interactive and a callback was given.
        Switch(
            checked = data.enabled,
            onCheckedChange = onCheckedChange,
            enabled = interactive && onCheckedChange != null,
        )
    }
}

@Composable
private fun LazyItemScope.ReorderableComponentRow(
    modifier: Modifier = Modifier,
    reorderableState: ReorderableLazyListState,
    component: HomeComponentData,
    indicateInteractions: Boolean,
    lazyListState: LazyListState,
    enabled: Boolean,
    onMove: (Int, Int) -> Unit,
    snapshotPositionsState: SnapshotPositionState,
    finalEnabledComponentLeft: HomeComponentData?,
    onToggleComponent: (HomeComponentKey, Boolean) -> Unit,
) {
    // Must match the key used in the LazyColumn items call so that ReorderableItem can find this
    // row.
    val key = remember(component) { component.key.id }
    ReorderableItem(state = reorderableState, key = key, modifier = modifier) { dragging ->
        val colorScheme = MaterialTheme.colorScheme
        // Starts at the surface color and animates over 250 ms to the surface tint at 2.dp
        // elevation while dragging, then back to 0.dp when the drag ends.
        val backgroundColor = remember { Animatable(colorScheme.surface) }
        LaunchedEffect(key1 = dragging) {
            backgroundColor.animateTo(
                colorScheme.surfaceColorAtElevation(
                    if (dragging) {
                        2.dp
                    } else {
                        0.dp
                    }
                ),
                animationSpec = tween(250),
            )
        }

        // Only indicate interactions while the list is not scrolling.
        val indicate = remember(indicateInteractions, lazyListState.isScrollInProgress) {
            indicateInteractions && !lazyListState.isScrollInProgress
        }
        ComponentRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor.value)
                .indicateUntilLongPress(enabled = indicate)
                .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .draggableHandle(
                    enabled = enabled,
                    onDragStopped = {
                        val initialPosition = snapshotPositionsState.initialPosition
                        val lastMovedToPosition = snapshotPositionsState.lastMovedToPosition
                        if (initialPosition != lastMovedToPosition) {
                            // Dragging a row back to where it started produces no call.
                            onMove(initialPosition, lastMovedToPosition)
                        }
                        snapshotPositionsState.reset()
                    }
                ),
            data = component,
            enabled = enabled,
            interactive = remember(finalEnabledComponentLeft, component, enabled) {
                // Locks the switch of the last enabled customizable component, so it cannot be
                // turned off, and locks every switch while the screen is disabled.
                enabled && finalEnabledComponentLeft?.key?.id != component.key.id
            },
            onCheckedChange = { onToggleComponent(component.key, it) }
        )
    }
}

@Composable
private fun DragIndicator(
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    // Uses the on-surface-variant tint when enabled, otherwise the shared dimmed color.
    Icon(
        imageVector = Icons.Default.DragIndicator,
        contentDescription = "Drag indicator",
        modifier = modifier,
        tint = if (enabled) {
            MaterialTheme.colorScheme.onSurfaceVariant
        } else {
            disabledContentColor
        }
    )
}

/**
 * The current content color at 38% alpha, used for every disabled icon and description in this
 * screen.
 */
private val disabledContentColor: Color
    @Composable
    get() = LocalContentColor.current.copy(alpha = 0.38f)

/**
 * Shows the press indication from the moment a finger goes down until a tap or long press ends it.
 * While disabled, it releases any press that is still held.
 */
private fun Modifier.indicateUntilLongPress(
    enabled: Boolean = false
): Modifier = composed {
    val indication = LocalIndication.current
    val interactionSource = remember { MutableInteractionSource() }

    var press by remember {
        mutableStateOf<PressInteraction.Press?>(null)
    }

    // Re-created whenever enabled changes, which restarts the LaunchedEffect below, so switching
    // to disabled clears a press that is still shown.
    val releasePress = remember(enabled) {
        {
            press?.let {
                // Emits a Release for the stored Press so the indication ends, then forgets it, so
                // a second call does nothing.
                interactionSource.tryEmit(PressInteraction.Release(it))
                press = null
            }
        }
    }

    LaunchedEffect(releasePress) {
        if (!enabled) {
            releasePress()
        }
    }

    Modifier
        .indication(interactionSource, indication)
        .pointerInput(enabled) {
            if (enabled) {
                detectTapGestures(
                    onLongPress = { releasePress() },
                    onPress = { offset ->
                        val newPress = PressInteraction.Press(offset)
                        interactionSource.tryEmit(newPress)
                        press = newPress
                    },
                    onTap = { releasePress() }
                )
            } else {
                releasePress()
            }
        }
}

/**
 * Applies one move step to the snapshot list and records it. For [A, B, C] with from 0 and to 2,
 * removing A gives [B, C], and inserting it at 2 gives [B, C, A].
 */
private fun updateSnapshotPositions(
    from: Int,
    to: Int,
    items: SnapshotStateList<HomeComponentData>,
    snapshotPositionsState: SnapshotPositionState
) {
    items.add(to, items.removeAt(from))
    // Only the first step of a drag sets the initial position, while each step replaces the last
    // position. The drag-stop handler in ReorderableComponentRow reads both values and then resets
    // them.
    snapshotPositionsState.recordInitialPositionIfNotSet(from)
    snapshotPositionsState.recordLastMovedToPosition(to)
}
