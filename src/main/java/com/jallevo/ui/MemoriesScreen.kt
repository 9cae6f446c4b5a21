/*
 * Renders the memories screen: a scaffold with a top bar, whose body depends on the load state of
 * the memories list. With data, a lazy grid shows a date picker strip, the first entry as a large
 * card and the rest as compact cards. Without data, a scrolling static container shows the same
 * picker above an empty state, an error with retry, or skeleton placeholders. The picker is built
 * once as movable content, so its state follows it when the body switches between the grid and the
 * static container. Padding flows from the scaffold insets, widened by fixed margins, into
 * whichever body is shown, and a progress bar overlays the top while a load runs over data already
 * shown.
 */
package com.jallevo.ui

import android.content.Context
import android.icu.text.RelativeDateTimeFormatter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cheonjaeung.compose.grid.SimpleGridCells
import com.cheonjaeung.compose.grid.VerticalGrid
import com.jallevo.PCloudIllustrations
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.file.CloudEntry
import com.jallevo.horizontal
import com.jallevo.images.ImageLoader
import com.jallevo.minusMonths
import com.jallevo.now
import com.jallevo.plusDays
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.ui.illustrations.Camera
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.images.PreviewImageLoader
import com.jallevo.ui.memories.R
import com.jallevo.util.update
import com.jallevo.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil

private val RelativeDateFormatter: RelativeDateTimeFormatter = RelativeDateTimeFormatter.getInstance()

/**
 * Shown below the picker when the list has loaded but holds no entries; it centres an
 * illustration, a title and a description.
 */
@Composable
fun EmptyMemoriesContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = rememberVectorPainter(PCloudIllustrations.Camera),
            contentDescription = "Memories empty state image.",
            modifier = Modifier
                .size(80.dp)
                .padding(bottom = 16.dp),
            tint = MaterialTheme.colorScheme.surfaceVariant,
        )
        Text(
            text = stringResource(R.string.label_no_memories),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.description_no_memories),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Picks the body from the state. Any state that carries a value goes to the data branch first,
 * whatever its kind, so an error or a reload that still holds a list keeps showing that list. The
 * error body appears only for an error with no value, and every other state without a value shows
 * placeholders.
 */
@Composable
private fun MemoriesContent(
    modifier: Modifier = Modifier,
    padding: PaddingValues = remember { PaddingValues() },
    mode: ScreenDisplayMode,
    date: LocalDate,
    selectedDate: LocalDate,
    datesList: List<LocalDate>,
    loadSingleMemory: suspend (LocalDate) -> Flow<CloudEntry>,
    onDateClicked: (LocalDate) -> Unit,
    allMemoriesState: State<List<CloudEntry>>,
    onMemoryClick: (CloudEntry) -> Unit,
    onMoreOptionsClick: (CloudEntry) -> Unit,
    onRetry: () -> Unit,
) {
    // The picker below is remembered once, so it reads these through states to get the latest
    // selection, dates and callbacks on each recomposition.
    val currentSelectedDate by rememberUpdatedState(selectedDate)
    val currentDatesList by rememberUpdatedState(datesList)
    val currentOnDateClicked by rememberUpdatedState(onDateClicked)
    val currentLoadSingleMemory by rememberUpdatedState(loadSingleMemory)
    // Remembered without keys, so this one picker instance is reused for the life of this
    // composable. It reads selection, dates and callbacks through the updated states above, while
    // modifier and date are captured from the first composition.
    val datePicker = remember {
        // pickerPadding is the inner padding handed to the strip. contentPadding is the
        // surrounding padding the strip should stretch over; only the grid gives it, and the
        // static container passes null because its header box is not padded.
        movableContentOf { pickerPadding: PaddingValues, contentPadding: PaddingValues? ->
            DatePickerStrip(
                Modifier
                    // Lets the picker extend over the horizontal padding of the content below it.
                    .layout { measurable, constraints ->
                        val startPadding = if (contentPadding != null) {
                            contentPadding.calculateStartPadding(layoutDirection).roundToPx()
                        } else {
                            0
                        }
                        val endPadding = if (contentPadding != null) {
                            contentPadding.calculateEndPadding(layoutDirection).roundToPx()
                        } else {
                            0
                        }
                        val width = startPadding + endPadding + constraints.maxWidth
                        val placeable = measurable.measure(constraints.copy(maxWidth = width))
                        layout(width + (startPadding - endPadding).coerceAtLeast(0), placeable.height) {
                            placeable.place((startPadding - endPadding).coerceAtLeast(0) / 2, 0)
                        }
                    }
                    .then(modifier),
                pickerPadding,
                date,
                currentSelectedDate,
                currentDatesList,
                currentOnDateClicked,
                currentLoadSingleMemory
            )
        }
    }
    when {
        allMemoriesState.value != null -> {
            val items = allMemoriesState.value!!
            // An empty loaded list still keeps the picker on screen, with the empty message under
            // it.
            if (items.isNotEmpty()) {
                MemoriesGridContent(
                    modifier = modifier,
                    padding = padding,
                    mode = mode,
                    date = selectedDate,
                    list = items,
                    onMemoryClick = onMemoryClick,
                    onMoreOptionsClick = onMoreOptionsClick,
                    content = datePicker,
                )
            } else {
                // The static container hands its horizontal padding to the header lambda, where it
                // becomes pickerPadding; contentPadding is null, so no widening happens.
                StaticContentContainer(
                    modifier = modifier,
                    padding = padding,
                    header = { datePicker(it, null) },
                ) {
                    EmptyMemoriesContent()
                }
            }
        }

        // Reached only for an error with no value, since states holding a list were taken by the
        // first branch.
        allMemoriesState is State.Error -> {
            StaticContentContainer(
                modifier = modifier,
                padding = padding,
                header = { datePicker(it, null) },
            ) {
                MemoriesLoadingErrorContent(error = allMemoriesState.error, onRetry = onRetry)
            }
        }

        else -> {
            // The placeholders are centred in the space between the picker and the bottom padding
            // by the container's custom arrangement.
            StaticContentContainer(
                modifier = modifier,
                padding = padding,
                contentAlignment = Alignment.CenterVertically,
                header = { datePicker(it, null) },
            ) {
                MemoriesPlaceholdersContent(
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    mode = mode
                )
            }
        }
    }
}

/**
 * Lays out one lazy grid with a fixed column count from the display mode. It starts with a
 * full-width picker item. If the list is non-empty, a header and the first entry as an expanded
 * card follow, then a second header and the remaining entries as compact cards. Entries keep the
 * order of the list, so the list's first entry is the one expanded.
 */
@Composable
private fun MemoriesGridContent(
    modifier: Modifier,
    padding: PaddingValues = remember { PaddingValues() },
    mode: ScreenDisplayMode,
    date: LocalDate,
    list: List<CloudEntry>,
    onMemoryClick: (CloudEntry) -> Unit,
    onMoreOptionsClick: (CloudEntry) -> Unit,
    content: @Composable (pickerPadding: PaddingValues, contentPadding: PaddingValues?) -> Unit
) {
    val gridSize = mode.memoriesGridColumnCount()
    // Both splits are recomputed only when a different list instance arrives; otherItems is a view
    // over the same list, not a copy.
    val focusedItem = remember(list) { list.firstOrNull() }
    val otherItems = remember(list) { if (list.size > 1) list.subList(1, list.size) else emptyList() }
    // Remembered per mode so the span lambda keeps its identity across recompositions. The
    // expanded card follows a full-width header, so maxCurrentLineSpan is the whole column count
    // here: Small 3/1 = 3 columns (a full row), Medium 6/2 = 3 of 6, Large 9/3 = 3 of 9.
    val latestMemorySpan: LazyGridItemSpanScope.() -> GridItemSpan = remember(mode) {
        { GridItemSpan(maxCurrentLineSpan.calculateLatestMemorySpanSize(mode)) }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridSize),
        modifier = modifier,
        contentPadding = padding,
        verticalArrangement = remember { Arrangement.spacedBy(8.dp) },
        horizontalArrangement = remember { Arrangement.spacedBy(8.dp) },
    ) {
        // First item of the grid, so its span covers the whole first line.
        item(
            span = fullSpan,
            contentType = "date_picker_strip"
        ) {
            val layoutDirection = LocalLayoutDirection.current
            // Zeroes the top and bottom of the grid padding, so the strip only gets the horizontal
            // insets; the grid's contentPadding already applies top and bottom around all items.
            val pickerPadding = remember(layoutDirection, padding) {
                padding.update(layoutDirection, top = 0.dp, bottom = 0.dp)
            }
            // The full grid padding goes in as contentPadding, so the strip widens over the grid's
            // side padding, while pickerPadding gives those insets back inside the strip.
            content(pickerPadding, padding)
        }
        if (focusedItem != null) {
            item(
                key = "revisit_the_day_header",
                span = fullSpan,
                contentType = "memory_header"
            ) {
                MemoryHeaderItem(
                    modifier = Modifier,
                    text = stringResource(R.string.label_revisit_the_day)
                )
            }
            // Lazy grid keys must be unique among all items, so an entry id must not repeat within
            // the list or equal the fixed header keys.
            item(
                key = focusedItem.id,
                span = latestMemorySpan,
                contentType = "expanded_memory_card"
            ) {
                ExpandedMemoryCard(
                    modifier = Modifier.padding(bottom = 16.dp),
                    entry = focusedItem,
                    onClick = onMemoryClick,
                    onMoreOptionsClick = onMoreOptionsClick
                )
            }
        }
        if (otherItems.isNotEmpty()) {
            item(
                key = "previous_years",
                span = fullSpan,
                contentType = "memory_header"
            ) {
                MemoryHeaderItem(
                    modifier = Modifier,
                    text = stringResource(R.string.label_explore_previous_years)
                )
            }
            // Each compact card gets the selected date, which MemoriesContent passes in as date,
            // not the screen's date parameter.
            items(
                items = otherItems,
                key = { it.id },
                contentType = { "older_memories_card" }
            ) { item ->
                CompactMemoryCard(
                    entry = item,
                    date = date,
                    onClick = onMemoryClick
                )
            }
        }
    }
}

/**
 * Shows the error through the shared error screen, not scrollable and padded for the navigation
 * bar. It adds a retry action, labelled from resources, that calls onRetry.
 */
@Composable
private fun MemoriesLoadingErrorContent(modifier: Modifier = Modifier, error: Throwable, onRetry: () -> Unit) {
    val context: Context = LocalContext.current
    ErrorMessageScreen(
        modifier = modifier.navigationBarsPadding(),
        error = error,
        scrollable = false,
        spec = {
            with(ErrorStateSpec) { it.withActionOrIgnore(context.getString(R.string.action_retry)) { onRetry() } }
        }
    )
}

/**
 * Skeleton shown while there is no data. It mirrors the grid with header blocks, a large card
 * placeholder sized like the expanded card, and columns × 2 compact placeholders, so Small shows
 * 6, Medium 12 and Large 18.
 */
@Composable
private fun MemoriesPlaceholdersContent(
    modifier: Modifier = Modifier,
    mode: ScreenDisplayMode,
    columns: Int = mode.memoriesGridColumnCount(),
    spacing: Dp = 8.dp,
    itemsCount: Int = remember(columns) { columns * 2 },
) {
    Column(
        modifier = modifier
    ) {
        // Width in pixels of the compact grid below. It is 0 until that grid reports its size, so
        // the first layout of the card uses a negative width that is raised to the minimum. The
        // update from onSizeChanged then triggers a new layout with the real width.
        var availableWidth by remember { mutableIntStateOf(0) }
        MemoryScreenHeaderPlaceholder(
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 8.dp
            ),
            text = stringResource(id = R.string.label_revisit_the_day)
        )
        ExpandedMemoryCardPlaceholder(
            modifier = Modifier
                // Sizes the card like the latest memory item of the grid.
                .layout { measurable, constraints ->
                    val spanSize = columns.calculateLatestMemorySpanSize(mode)
                    val spacingPx = spacing.toPx().toInt()
                    // Width of spanSize columns plus the gaps between them. With 3 columns, 16px
                    // spacing and 1000px available: (1000 - 32) / 3 = 322 with integer division,
                    // times 3 is 966, plus 2 gaps of 16 gives 998. Medium, with 6 columns spanning
                    // 3: (1000 - 80) / 6 = 153, times 3 is 459, plus 32 gives 491. The spacing is
                    // truncated to whole pixels first.
                    val width = (availableWidth - (columns - 1) * spacingPx) / columns * spanSize +
                            (spanSize - 1) * spacingPx
                    // Constraints need a max width at or above the min width; while availableWidth
                    // is still 0, the formula is negative and this keeps the constraints valid.
                    val placeable = measurable.measure(
                        constraints.copy(maxWidth = width.coerceAtLeast(constraints.minWidth))
                    )
                    // Reports the card's measured width, so the card sits at the start of the
                    // column instead of stretching.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                }
                .padding(
                    bottom = 16.dp
                ),
        )
        MemoryScreenHeaderPlaceholder(
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 8.dp
        ),
            text = stringResource(id = R.string.label_explore_previous_years)
        )
        // onSizeChanged reports this grid's width, which the card layout above divides into
        // columns.
        VerticalGrid(
            columns = remember(columns) { SimpleGridCells.Fixed(columns) },
            modifier = Modifier.onSizeChanged { availableWidth = it.width },
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            repeat(itemsCount) {
                CompactMemoryCardPlaceholder()
            }
        }
    }
}

/**
 * Provides the given image loader to everything below, wraps the body in a scaffold with the
 * memories top bar, and turns the scaffold's inner padding into the padding used by every body.
 * date defaults to today and only reaches the picker; selectedDate drives the compact cards.
 */
@Composable
fun MemoriesScreen(
    modifier: Modifier = Modifier,
    displayMode: ScreenDisplayMode,
    allMemoriesState: State<List<CloudEntry>>,
    date: LocalDate = LocalDate.now(),
    selectedDate: LocalDate,
    datesList: List<LocalDate>,
    loadSingleMemory: suspend (LocalDate) -> Flow<CloudEntry>,
    onDateClicked: (LocalDate) -> Unit,
    loader: ImageLoader = LocalImageLoader.current,
    onBackClick: () -> Unit,
    onMemoryClick: (CloudEntry) -> Unit,
    onMoreOptionsClick: (CloudEntry) -> Unit,
    onSettingsClick: () -> Unit,
    onRetry: () -> Unit,
) {
    CompositionLocalProvider(LocalImageLoader provides loader) {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                MemoriesTopBar(
                    onBackClick = onBackClick,
                    onSettingsClick = onSettingsClick
                )
            },
        ) { contentPadding ->
            val layoutDirection = LocalLayoutDirection.current
            // Adds 16dp to each side and 24dp to the top of the scaffold insets, and keeps the
            // bottom inset as is. For example, a 64dp top bar with no side insets gives start 16,
            // top 88, end 16, and the given bottom.
            val padding = remember(contentPadding, layoutDirection) {
                PaddingValues(
                    start = contentPadding.calculateStartPadding(layoutDirection) + 16.dp,
                    top = contentPadding.calculateTopPadding() + 24.dp,
                    end = contentPadding.calculateEndPadding(layoutDirection) + 16.dp,
                    bottom = contentPadding.calculateBottomPadding(),
                )
            }
            // The box stacks the progress bar over the top edge of the content.
            Box {
                MemoriesContent(
                    modifier = Modifier.fillMaxSize(),
                    padding = padding,
                    mode = displayMode,
                    date = date,
                    selectedDate = selectedDate,
                    datesList = datesList,
                    loadSingleMemory = loadSingleMemory,
                    onDateClicked = onDateClicked,
                    allMemoriesState = allMemoriesState,
                    onMemoryClick = onMemoryClick,
                    onMoreOptionsClick = onMoreOptionsClick,
                    onRetry = onRetry
                )
                // Keyed on the state object, so a new state instance rebuilds the derived value.
                // It is true only while a load runs and an earlier list is still present, which
                // the data branch keeps showing.
                val isRefreshing by remember(allMemoriesState) {
                    derivedStateOf { allMemoriesState is State.Loading && allMemoriesState.value != null }
                }
                // The bar stays composed and is only hidden with zero alpha, so showing or hiding
                // it never changes layout.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(if (isRefreshing) 1f else 0f)
                )
            }
        }
    }
}

/**
 * Previews the screen in light and dark themes with State.None() and a preview image loader.
 */
@PreviewLightDark()
@Composable
private fun MemoriesScreenPreview() {
    val now = remember { LocalDate.now() }
    val threeMonthsAgo = remember(now) { now.minusMonths(3) }
    // Builds every date from three months ago to today inclusive. daysUntil gives the day count
    // and one date is added per day after the start, so a 92-day span yields 93 dates.
    val dates = remember {
        buildList {
            var date = threeMonthsAgo
            add(date)
            repeat(date.daysUntil(now)) {
                date = date.plusDays(1)
                add(date)
            }
        }
    }
    MemoriesScreen(
        displayMode = ScreenDisplayMode.Small,
        allMemoriesState = State.None(),
        selectedDate = now,
        datesList = dates,
        loadSingleMemory = { emptyFlow() },
        onDateClicked = { },
        loader = PreviewImageLoader,
        onBackClick = { },
        onMemoryClick = { },
        onMoreOptionsClick = { },
        onSettingsClick = { },
        onRetry = { }
    )
}

/**
 * The spacer paints the surface colour behind the status bar, so the app bar itself is given only
 * horizontal insets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MemoriesTopBar(
    modifier: Modifier = Modifier,
    onSettingsClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding()
        )
        TopAppBar(
            title = { Text(text = stringResource(R.string.title_memories)) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(
                    onClick = onSettingsClick,
                    modifier = Modifier.registerTutorialBounds(MemoriesSettingsTutorialStep.key)
                ) {
                    Icon(imageVector = Icons.Outlined.Settings, contentDescription = null)
                }
            },
            windowInsets = WindowInsets.horizontal(),
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
        )
    }
}

/**
 * Skeleton block for a header. The text is drawn transparent over a rounded surfaceVariant
 * background, so the block takes the size of the real label in the title style without showing it.
 */
@Composable
private fun MemoryScreenHeaderPlaceholder(modifier: Modifier = Modifier, text: String = "placeholder") {
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .wrapContentWidth(),
        color = Color.Transparent,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun MemoryHeaderItem(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Non-lazy layout for the bodies without a grid: a scrolling column with a top spacer, the header,
 * the content inside the horizontal padding, and a bottom spacer. The custom arrangement below
 * relies on exactly this order of four children.
 */
@Composable
private fun StaticContentContainer(
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    contentAlignment: Alignment.Vertical = Alignment.Top,
    header: @Composable (padding: PaddingValues) -> Unit,
    content: @Composable () -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // Only the horizontal part of the padding goes to the header and the content; the top and
    // bottom parts become the spacers.
    val horizontalPadding = remember(layoutDirection, padding) {
        padding.update(layoutDirection, top = 0.dp, bottom = 0.dp)
    }
    // Keeps the top spacer and the header at the top and the bottom spacer at the bottom,
    // while the content is aligned within the space left between them.
    val verticalArrangement = remember(contentAlignment) {
        // Positions the four children by index, so adding or removing a child in the column breaks
        // it. Example, centred: with totalSize 2000, top 100, header 200, content 600 and bottom
        // 50, the space left is 1650. Centring 600 in it gives 525, so the content starts at 100 +
        // 200 + 525 = 825 and the bottom spacer at 1950.
        object : Arrangement.Vertical {
            override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
                val topSize = sizes.first()
                val headerSize = sizes[1]
                val contentSize = sizes[2]
                val bottomSize = sizes.last()
                outPositions[0] = 0
                outPositions[1] = topSize
                outPositions[2] = topSize + headerSize +
                        contentAlignment.align(contentSize, totalSize - headerSize - topSize - bottomSize)
                outPositions[3] = totalSize - bottomSize
            }
        }
    }
    // fillMaxSize before verticalScroll gives the column a minimum height of the viewport, so
    // totalSize is at least that height and short content can be centred.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(padding.calculateTopPadding())
        )
        Box {
            header(horizontalPadding)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontalPadding),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(padding.calculateBottomPadding())
        )
    }
}

/**
 * Each count here is a multiple of the divisor used for the same mode below, so the expanded
 * card's span is a whole number of columns.
 */
@Composable
private fun ScreenDisplayMode.memoriesGridColumnCount(): Int =
    remember(this) {
        when (this@memoriesGridColumnCount) {
            ScreenDisplayMode.Small -> 3
            ScreenDisplayMode.Medium -> 6
            ScreenDisplayMode.Large -> 9
        }
    }

/**
 * Divides a column count by a per-mode divisor with integer division; with the counts above, every
 * mode gives 3. The grid passes maxCurrentLineSpan and the placeholder passes its column count.
 */
private fun Int.calculateLatestMemorySpanSize(mode: ScreenDisplayMode): Int =
    this / when (mode) {
        ScreenDisplayMode.Small -> 1
        ScreenDisplayMode.Medium -> 2
        ScreenDisplayMode.Large -> 3
   }

/**
 * A getter, so each access builds a new lambda. The item takes whatever span its current line has
 * left, so it fills a whole row only when it starts a new line. In Medium, after the expanded card
 * uses 3 of 6 columns, the previous-years header gets the other 3 and shares that line; in Large
 * it gets 6 of 9.
 */
private val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan
    get() = { GridItemSpan(maxCurrentLineSpan) }
