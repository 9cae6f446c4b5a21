// Kotlin form of MemoriesOverviewScreenKt.java (Kotlin callers can't call a Java composable, and the
// Java copy calls Compose's mangled names). Its lambdas stand in ComposableSingletonsMemoriesOverviewScreen.kt.
package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallevo.compose.ActionMenuState
import com.jallevo.compose.DataSetSelectionState
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.localDate
import com.jallevo.selection.KeyedSelection
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.selection.SelectionBottomBar
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

/**
 * Screen that lists memory entries in a staggered media grid under a top bar, titled with the
 * first memory's date (so memories must not be empty). A selection bar is overlaid while any item
 * is selected.
 */
@Composable
fun MemoriesOverviewScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    memories: List<DetailedCloudEntry>,
    selectionState: DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>>,
    actionMenusState: ActionMenuState<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>>,
    onItemClick: (CloudEntry) -> Unit,
    onMoreOptionsClick: () -> Unit,
    onSelectionActionClick: (MemoriesItemMenuAction) -> Unit,
    onSelectionCancelled: () -> Unit,
    onSelectionOverflowClick: () -> Unit,
    onBack: () -> Unit,
) {
    // Month name, a space, the zero-padded day, ", ", then the year: "Mar 05, 2021".
    val dateFormat = remember {
        LocalDate.Format {
            monthName(MonthNames.ENGLISH_ABBREVIATED)
            char(' ')
            dayOfMonth(Padding.ZERO)
            chars(", ")
            year(Padding.NONE)
        }
    }
    MemoriesOverviewScreen(
        modifier = modifier,
        enabled = enabled,
        memories = memories,
        selectionState = selectionState,
        actionMenusState = actionMenusState,
        title = { Text(memories.first().localDate.format(dateFormat)) },
        onItemClick = onItemClick,
        onMoreOptionsClick = onMoreOptionsClick,
        onSelectionActionClick = onSelectionActionClick,
        onSelectionOverflowClick = onSelectionOverflowClick,
        onSelectionCancelled = onSelectionCancelled,
        onBack = onBack,
    )
}

/**
 * The Scaffold: a top bar with the title, a back button and a more-options button, plus the grid
 * and selection bar as content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MemoriesOverviewScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    memories: List<DetailedCloudEntry>,
    selectionState: DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>>,
    actionMenusState: ActionMenuState<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>>,
    title: @Composable () -> Unit,
    onItemClick: (DetailedCloudEntry) -> Unit,
    onMoreOptionsClick: () -> Unit,
    onSelectionActionClick: (MemoriesItemMenuAction) -> Unit,
    onSelectionOverflowClick: () -> Unit,
    onSelectionCancelled: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = {
                    IconButton(onClick = onBack, content = `ComposableSingletons$MemoriesOverviewScreenKt`.`lambda$-1421046001`)
                },
                actions = {
                    IconButton(onClick = onMoreOptionsClick, content = `ComposableSingletons$MemoriesOverviewScreenKt`.`lambda$-646460548`)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { contentPadding ->
        // Height of the selection bar, so the grid can pad its content above it; 0dp until the
        // bar has been measured.
        var bottomBarHeight by remember { mutableStateOf(0.dp) }
        val bottomBarInsets by remember { derivedStateOf { WindowInsets(bottom = bottomBarHeight) } }
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            // The last items scroll clear of the selection bar, and the padding shrinks again when
            // the bar goes away.
            val gridPadding = WindowInsets.navigationBars.add(bottomBarInsets).asPaddingValues()
            // Adaptive columns of at least 150dp with 2dp gaps.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(150.dp),
                contentPadding = gridPadding,
                verticalItemSpacing = 2.dp,
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Keyed by id, so per-item state follows an entry; the content type is the file's
                // category.
                items(memories, key = { it.id }, contentType = { it.asFile().category }) { entry ->
                    StaggeredMediaGridCell(
                        entry = entry,
                        isSelectionMode = selectionState.selectionActive,
                        isSelected = selectionState.selection.isSelected(entry),
                        onItemClick = onItemClick,
                        onItemSelected = remember(selectionState) {
                            { selected: DetailedCloudEntry, isSelected: Boolean ->
                                selectionState.selection.setSelected(selected, isSelected)
                            }
                        },
                    )
                }
            }
            if (selectionState.selectionCount > 0) {
                val density = LocalDensity.current
                // The 16dp padding comes after the position callback, so the reported height
                // includes the margin on both sides.
                SelectionBottomBar(
                    modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding()
                        .onGloballyPositioned { coordinates ->
                            bottomBarHeight = with(density) { coordinates.size.height.toDp() }
                        }
                        .padding(16.dp),
                    fillWidth = enabled,
                    selectionState = selectionState,
                    actions = actionMenusState.visibleActions,
                    onSelectionCancelled = onSelectionCancelled,
                    onSelectionActionClick = onSelectionActionClick,
                    onOverflowClick = onSelectionOverflowClick,
                )
            } else {
                // With no bar shown, the grid loses its extra bottom padding.
                bottomBarHeight = 0.dp
            }
        }
    }
}

/**
 * Supplies the default image loader so the sample content can load images.
 */
@Preview
@Composable
private fun MemoriesOverviewScreenPreview() {
    CompositionLocalProvider(
        LocalImageLoader provides defaultImageLoader(),
        content = `ComposableSingletons$MemoriesOverviewScreenKt`.`lambda$-317861002`,
    )
}
