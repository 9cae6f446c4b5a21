/*
 * Lets the user choose which navigation entries appear in the bottom bar, reorder them, and see a
 * live preview of the bar. NavigationCustomizationScreen copies the bottom-bar entries into a
 * local SnapshotStateList. Drag moves change that list right away, and the net move is reported
 * through onReorderActiveEntries when the drag stops. The same list drives both the grid of rows
 * and the preview, which is a bottom bar on small screens and a rail on larger ones. If the
 * incoming state becomes an error, the local list is reset to the last confirmed entries.
 */
package com.jallevo.ui.settings

import android.content.res.ColorStateList
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallevo.ui.DragPositionState
import com.jallevo.ui.ScreenDisplayMode
import com.jallevo.ui.navigation.NavigationEntry
import com.jallevo.ui.navigation.getIcon
import com.jallevo.ui.rememberScreenDisplayMode
import com.jallevo.utils.State
import kotlinx.coroutines.delay
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState
import kotlin.time.Duration.Companion.milliseconds

/**
 * Grid column counts for each screen display mode: Small uses 1, Medium uses 2, and any other mode
 * uses 3.
 */
private const val MediumGridColumns = 2
private const val ExpandedGridColumns = 3
private const val CompactGridColumns = 1
/**
 * Subtracted from the system long-press timeout, so the loading flag turns on slightly before that
 * timeout ends.
 */
private const val DisableDelayGraceMillis = 50L

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NavigationCustomizationScreen(
    state: State<NavigationCustomizationState>,
    modifier: Modifier = Modifier,
    mode: ScreenDisplayMode = rememberScreenDisplayMode(),
    onBackClick: () -> Unit,
    onToggleActive: (String, Boolean) -> Unit,
    onReorderActiveEntries: (Int, Int) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Nothing is drawn while the state carries no value. An Error or Loading state that still has
    // a value continues to show that value.
    val value = state.value
        ?: return
    // This local copy lets drag moves show immediately. When the incoming entry list changes, the
    // copy is rebuilt from it, which discards any local reordering.
    val bottomBarSnapshot = remember(value.bottomBarEntries) {
        value.bottomBarEntries.toMutableStateList()
    }

    // Saved across configuration changes. It may hold a route that is no longer in the bar, and
    // the derived value below handles that case.
    var previewSelectedRoute by rememberSaveable { mutableStateOf<String?>(null) }
    // Falls back to the first fixed entry, then to the first entry at all.
    val previewSelectedId by remember(bottomBarSnapshot) {
        // For example, if the saved route was removed from the bar, the first non-customizable
        // entry becomes selected. If every entry is customizable, the first entry is selected. If
        // the bar is empty, the result is null.
        derivedStateOf {
            (bottomBarSnapshot.firstOrNull { it.route == previewSelectedRoute }
                ?: bottomBarSnapshot.firstOrNull { it.customizable.not() }
                ?: bottomBarSnapshot.firstOrNull())?.route
        }
    }
    // When true, dragging and toggling are disabled in every row.
    var isLoading by remember { mutableStateOf(false) }

    // Keyed on the state object, so a new state cancels a pending Loading delay. A Loading state
    // that is replaced before the delay ends never sets the flag.
    LaunchedEffect(state) {
        when (state) {
            is State.Loading -> {
                // Wait out the long press timeout before marking the entries as loading.
                delay((ViewConfiguration.getLongPressTimeout() - DisableDelayGraceMillis).milliseconds)
                // For example, with a 400 ms long-press timeout the flag turns on after 350 ms of
                // continuous loading.
                isLoading = true
            }

            is State.Error -> {
                isLoading = false
                // The failed change may already have been applied to the local copy, for example
                // by a drag. Refilling the copy from the last value puts the rows and the preview
                // back in line with it.
                bottomBarSnapshot.clear()
                bottomBarSnapshot.addAll(value.bottomBarEntries)
                // Reported after the rollback, so the UI already shows the restored order when the
                // error is handled.
                onError(state.error)
            }

            else -> isLoading = false
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                }
            )
        }
    ) { contentPadding ->
        if (mode == ScreenDisplayMode.Small) {
            // Both layouts receive the same snapshot list and selection callbacks, so the grid and
            // the preview always agree on order and selection.
            NavigationCustomizationCompactContent(
                contentPadding = contentPadding,
                state = value,
                bottomBarEntries = bottomBarSnapshot,
                selectedEntryRoute = previewSelectedId,
                onSelectedEntryChange = { previewSelectedRoute = it },
                isLoading = isLoading,
                onToggleActive = onToggleActive,
                onReorderActiveEntries = onReorderActiveEntries
            )
        } else {
            NavigationCustomizationExpandedContent(
                mode = mode,
                contentPadding = contentPadding,
                state = value,
                bottomBarEntries = bottomBarSnapshot,
                selectedEntryRoute = previewSelectedId,
                onSelectedEntryChange = { previewSelectedRoute = it },
                isLoading = isLoading,
                onToggleActive = onToggleActive,
                onReorderActiveEntries = onReorderActiveEntries
            )
        }
    }
}

@Composable
private fun NavigationCustomizationCompactContent(
    contentPadding: PaddingValues,
    state: NavigationCustomizationState,
    bottomBarEntries: SnapshotStateList<NavigationEntry>,
    selectedEntryRoute: String?,
    onSelectedEntryChange: (String) -> Unit,
    isLoading: Boolean,
    onToggleActive: (String, Boolean) -> Unit,
    onReorderActiveEntries: (Int, Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
    ) {
        Text(
            text = stringResource(R.string.description_customize_navigation),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )

        // A tap here only changes the preview selection. It does not change any setting.
        NavigationPreviewBottomBar(
            entries = bottomBarEntries,
            selectedEntryRoute = selectedEntryRoute,
            onEntrySelected = onSelectedEntryChange
        )

        // The weight gives the grid the remaining height, so it scrolls inside the column and does
        // not push the preview off screen.
        NavigationEntriesGrid(
            state = state,
            bottomBarSnapshot = bottomBarEntries,
            isLoading = isLoading,
            columns = CompactGridColumns,
            modifier = Modifier.weight(1f),
            onToggleActive = onToggleActive,
            onReorderActiveEntries = onReorderActiveEntries
        )
    }
}

@Composable
private fun NavigationCustomizationExpandedContent(
    mode: ScreenDisplayMode,
    contentPadding: PaddingValues,
    state: NavigationCustomizationState,
    bottomBarEntries: SnapshotStateList<NavigationEntry>,
    selectedEntryRoute: String?,
    onSelectedEntryChange: (String) -> Unit,
    isLoading: Boolean,
    onToggleActive: (String, Boolean) -> Unit,
    onReorderActiveEntries: (Int, Int) -> Unit
) {
    // The rail sits at the start edge, and the description and grid share the remaining width.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
    ) {
        NavigationPreviewRail(
            entries = bottomBarEntries,
            selectedEntryRoute = selectedEntryRoute,
            onEntrySelected = onSelectedEntryChange
        )

        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.description_customize_navigation),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium,
            )

            // Only Medium uses 2 columns. Every other non-Small mode gets 3 columns.
            val columns = if (mode == ScreenDisplayMode.Medium) MediumGridColumns else ExpandedGridColumns
            NavigationEntriesGrid(
                state = state,
                bottomBarSnapshot = bottomBarEntries,
                isLoading = isLoading,
                columns = columns,
                modifier = Modifier.weight(1f),
                onToggleActive = onToggleActive,
                onReorderActiveEntries = onReorderActiveEntries
            )
        }
    }
}

@Composable
private fun NavigationEntriesGrid(
    state: NavigationCustomizationState,
    bottomBarSnapshot: SnapshotStateList<NavigationEntry>,
    isLoading: Boolean,
    columns: Int,
    modifier: Modifier = Modifier,
    onToggleActive: (String, Boolean) -> Unit,
    onReorderActiveEntries: (Int, Int) -> Unit
) {
    // Tracks the starting index and the latest target index of the current drag, across all the
    // per-step moves the reorder library reports.
    val dragPositionState = remember { DragPositionState() }

    val lazyGridState = rememberLazyGridState()
    // Called for every position change during a drag. The local list is updated here, but the
    // change is only reported when the drag stops.
    val reorderableLazyGridState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
        moveBottomBarEntry(bottomBarSnapshot, dragPositionState, from.key, to.key)
    }
    // The switches on bottom-bar rows are enabled only while more than 3 entries remain there, so
    // the bar cannot drop below 3 entries. For example, with 3 entries these switches are off.
    val canActivate = bottomBarSnapshot.size > 3 && !isLoading
    // The switches on drawer rows are enabled only while the bar has fewer than 5 entries. With 5
    // entries, nothing more can be added.
    val canDeactivate = bottomBarSnapshot.size < 5 && !isLoading

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        state = lazyGridState,
        contentPadding = WindowInsets.navigationBars
            .only(WindowInsetsSides.Bottom)
            .asPaddingValues(),
    ) {
        // The header spans the full row, so it stays on a line of its own in the 2- and 3-column
        // layouts.
        item(key = "active_header", span = { GridItemSpan(maxLineSpan) }) {
            // Shows the current count against the maximum of 5 used by the limits above.
            SectionHeader(stringResource(R.string.label_navigation_bottom_bar_current, bottomBarSnapshot.size, 5))
        }
        // Keys are routes. Moves look entries up by route, so each route must appear only once in
        // the bar.
        items(bottomBarSnapshot, key = { it.route }) { entry ->
            ReorderableItem(reorderableLazyGridState, key = entry.route) { isDragging ->
                ReorderableEntryRow(
                    reorderableState = this,
                    entry = entry,
                    active = true,
                    customizable = isDragging,
                    enabled = canActivate,
                    isLoading = isLoading,
                    state = dragPositionState,
                    onToggleActive = onToggleActive,
                    onReorderActiveEntries = onReorderActiveEntries
                )
            }
        }

        item(key = "inactive_header", span = { GridItemSpan(maxLineSpan) }) {
            SectionHeader(stringResource(R.string.label_navigation_drawer))
        }
        // Drawer rows are wrapped in ReorderableItem as well. A drag that involves them finds no
        // index in the bar, and moveBottomBarEntry ignores it.
        items(state.drawerEntries, key = { it.route }) { entry ->
            ReorderableItem(reorderableLazyGridState, key = entry.route) { isDragging ->
                ReorderableEntryRow(
                    reorderableState = this,
                    entry = entry,
                    active = false,
                    customizable = isDragging,
                    enabled = canDeactivate,
                    isLoading = isLoading,
                    state = dragPositionState,
                    onToggleActive = onToggleActive,
                    onReorderActiveEntries = onReorderActiveEntries
                )
            }
        }
    }
}

@Composable
private fun ReorderableEntryRow(
    reorderableState: ReorderableCollectionItemScope,
    entry: NavigationEntry,
    active: Boolean,
    customizable: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    state: DragPositionState,
    onToggleActive: (String, Boolean) -> Unit,
    onReorderActiveEntries: (Int, Int) -> Unit
) {
    // Entries that are not customizable are not draggable
    val canDrag = active && entry.customizable && !isLoading
    // Drawer rows can always be toggled, subject to the size limit. Bar rows can be toggled only
    // when they could also be dragged.
    val canToggle = !active || canDrag

    // Runs once when a drag ends. Only the net move is reported. For example, dragging from 1 to 3
    // and then back to 1 reports nothing. Either index at -1 means nothing was recorded. The state
    // is reset in every case, so the next drag starts fresh.
    val onDragStopped = {
        val fromIndex = state.initialPosition
        val toIndex = state.lastMovedToPosition

        if (fromIndex != -1 && toIndex != -1 && fromIndex != toIndex) {
            onReorderActiveEntries(fromIndex, toIndex)
        }
        state.reset()
    }
    // The drag indicator is tinted as highlighted exactly when the row can be dragged.
    NavigationEntryRow(
        entry = entry,
        selected = canDrag,
        active = active,
        enabled = canToggle && enabled,
        onClick = if (canToggle) {
            { checked ->
                onToggleActive(entry.route, !active)
            }
        } else {
            null
        },
        dragging = customizable,
        dragHandleModifier = if (canDrag) {
            // A drag on the indicator icon starts at once. A drag anywhere else in the row needs a
            // long press, through the content modifier below.
            with(reorderableState) { Modifier.draggableHandle(onDragStopped = onDragStopped) }
        } else {
            Modifier
        },
        contentModifier = if (canDrag) {
            with(reorderableState) { Modifier.longPressDraggableHandle(onDragStopped = onDragStopped) }
        } else {
            Modifier
        },
    )
}

@Composable
private fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        text = title,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.titleSmall,
    )
}

@Composable
private fun NavigationEntryRow(
    entry: NavigationEntry,
    selected: Boolean,
    active: Boolean,
    enabled: Boolean,
    onClick: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    dragging: Boolean = false,
    dragHandleModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Starts at the surface colour and then only animates between two tonal levels. The Animatable
    // is remembered without a key, so it keeps its current colour across recompositions.
    val background = remember { Animatable(colorScheme.surface) }
    // Restarts on every change of the dragging flag, so a new animation replaces one still
    // running.
    LaunchedEffect(dragging) {
        background.animateTo(
            colorScheme.surfaceColorAtElevation((if (dragging) 2 else 0).dp),
            animationSpec = tween(250)
        )
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background.value)
            .then(contentModifier)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RowDragIndicator(
            dragging = selected,
            modifier = dragHandleModifier
        )
        NavigationEntryIcon(
            entry = entry,
            tint = colorScheme.onSurface,
            modifier = Modifier.padding(start = 16.dp),
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f),
            text = stringResource(entry.labelId),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The switch shows whether the entry is in the bottom bar. Tapping it calls the toggle
        // callback; it does not change any local state.
        Switch(
            checked = active,
            onCheckedChange = onClick,
            modifier = Modifier.minimumInteractiveComponentSize(),
            enabled = enabled && onClick != null
        )
    }
}

@Composable
private fun RowDragIndicator(dragging: Boolean, modifier: Modifier = Modifier) {
    val contentDescription = stringResource(R.string.content_description_drag_indicator)
    // A non-draggable row gets the dimmed content colour, so pinned entries look inert.
    val tint = if (dragging) {
        MaterialTheme.colorScheme.primary
    } else {
        DisabledContentColor
    }
    Icon(
        imageVector = Icons.Default.DragIndicator,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}

@Composable
private fun NavigationEntryIcon(
    entry: NavigationEntry,
    tint: Color,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // An ImageView is used because getIcon returns a platform drawable that needs a Context.
    AndroidView(
        factory = { context ->
            ImageView(context)
        },
        modifier = modifier.size(24.dp),
        update = { imageView ->
            imageView.setImageDrawable(entry.getIcon(imageView.context))
            imageView.isSelected = selected
            imageView.imageTintList = ColorStateList.valueOf(tint.toArgb())
        }
    )
}

private val DisabledContentColor: Color
    /**
     * 38% of the current content colour's alpha, read where the property is used, so it follows
     * the surrounding theme.
     */
    @Composable get() = LocalContentColor.current.copy(alpha = 0.38f)

@Composable
private fun NavigationPreviewBottomBar(
    entries: List<NavigationEntry>,
    selectedEntryRoute: String?,
    onEntrySelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            // Zero insets stop the bar from adding system navigation padding inside the card.
            NavigationBar(windowInsets = WindowInsets(0.dp)) {
                // Items follow the order of the local snapshot, so drag moves appear here
                // immediately.
                for (entry in entries) {
                    NavigationBarItem(
                        selected = entry.route == selectedEntryRoute,
                        onClick = { onEntrySelected(entry.route) },
                        icon = {
                            NavigationEntryIcon(
                                entry,
                                tint = LocalContentColor.current,
                                selected = entry.route == selectedEntryRoute
                            )
                        },
                        label = {
                            Text(
                                text = stringResource(entry.labelId),
                                style = MaterialTheme.typography.labelMedium,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        },
                        alwaysShowLabel = entries.size < 5
                    )
                }
            }
        }
    }
}

@Composable
private fun NavigationPreviewRail(
    entries: List<NavigationEntry>,
    selectedEntryRoute: String?,
    onEntrySelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Card(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            NavigationRail(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 8.dp),
                containerColor = Color.Transparent,
                windowInsets = WindowInsets(0.dp),
            ) {
                for (entry in entries) {
                    NavigationRailItem(
                        selected = entry.route == selectedEntryRoute,
                        onClick = { onEntrySelected(entry.route) },
                        icon = {
                            NavigationEntryIcon(
                                entry,
                                tint = LocalContentColor.current,
                                selected = entry.route == selectedEntryRoute
                            )
                        },
                        label = {
                            Text(
                                text = stringResource(entry.labelId),
                                style = MaterialTheme.typography.labelMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        },
                        alwaysShowLabel = booleanResource(R.bool.navigation_rail_show_all_labels)
                    )
                }
            }
        }
    }
}

/**
 * Moves one entry within the local list in response to a single drag step, and records where the
 * drag began and where it last moved.
 */
private fun moveBottomBarEntry(
    entries: SnapshotStateList<NavigationEntry>,
    state: DragPositionState,
    fromKey: Any,
    toKey: Any,
) {
    // indexOfFirst gives -1 for keys that are not in the bar, such as drawer rows and headers.
    val fromIndex = entries.indexOfFirst { it.route == fromKey }
    val toIndex = entries.indexOfFirst { it.route == toKey }

    // Non-customizable entries stay pinned at the start of the list.
    val nonCustomizableSize = entries.count { !it.customizable }
    // Any move into or out of the pinned prefix is refused. A -1 index is always below the count,
    // so moves that involve keys outside the bar are dropped here too. For example, with one
    // pinned entry, nothing moves to or from index 0.
    if (fromIndex < nonCustomizableSize || toIndex < nonCustomizableSize) {
        return
    }

    // Removing first and then inserting at the target index moves the entry past the target. For
    // example, [Home, A, B, C] with A moved to 3 becomes [Home, B, C, A].
    entries.add(toIndex, entries.removeAt(fromIndex))

    // Only the first step of a drag sets the initial position. Every step updates the last target,
    // so onDragStopped sees the overall move.
    state.recordInitialPositionIfNotSet(fromIndex)
    state.recordLastMovedToPosition(toIndex)
}
