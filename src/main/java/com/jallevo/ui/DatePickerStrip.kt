/*
 * Renders a horizontally scrolling row of date cells with month titles above it. Each cell
 * collects an optional CloudEntry from a per-date flow and shows its image, cropped to a circle,
 * behind the weekday and day-of-month text. The row's LazyListState drives a state holder. After
 * each layout change it records the first visible item, the first visible item that falls on the
 * 1st of a month, and the x offsets of two month titles. MonthLabelsLayout reads those values to
 * draw the titles and writes the current title's measured size back into the state. A tapped cell
 * passes its date to onDateClicked.
 */
package com.jallevo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.jallevo.file.CloudEntry
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.images.AsyncImage
import com.jallevo.utils.ThemeUtils
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate

/**
 * These formatters are shared by every cell and label. DateTimeFormatter is immutable, and
 * ofPattern captures the default locale when these values are first initialized.
 */
private val titleFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
private val weekDayFormatter = DateTimeFormatter.ofPattern("E")
private val monthDayFormatter = DateTimeFormatter.ofPattern("dd")

/**
 * Draws one circular date cell, 40dp wide. The fill is primary when isCurrentDate is true. It is
 * surfaceVariant while an entry exists but its image has not loaded, and absent otherwise.
 * Separately, a 1dp primary ring is added when selectedDate equals currentDate, so a cell can have
 * a fill, a ring, both or neither.
 */
@Composable
private fun DateItem(
    modifier: Modifier = Modifier,
    currentDate: LocalDate,
    selectedDate: LocalDate? = null,
    entry: CloudEntry? = null,
    isCurrentDate: Boolean,
    onClick: () -> Unit
) {
    // Tracks whether the entry's image has finished loading. Keying on entry resets it to false
    // whenever a different entry arrives, so the placeholder fill shows again until the new image
    // succeeds.
    val loaded = remember(entry) { mutableStateOf(false) }

    val backgroundColor = when {
        isCurrentDate -> MaterialTheme.colorScheme.primary
        entry != null && !loaded.value -> MaterialTheme.colorScheme.surfaceVariant
        else -> null
    }

    val context = LocalContext.current
    // Read once when the cell enters composition, so a later night mode change is only seen by
    // cells composed after it.
    val night = remember { ThemeUtils.isNightModeEnabled(context) }
    // Over a loaded memory image the light colors are used, except in night mode.
    val weekDayColor = when {
        isCurrentDate -> MaterialTheme.colorScheme.surfaceVariant
        loaded.value -> if (night) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.surfaceVariant
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    val monthDayColor = when {
        isCurrentDate -> MaterialTheme.colorScheme.surface
        loaded.value -> if (night) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.surface
        else -> MaterialTheme.colorScheme.onSurface
    }

    Box(
        modifier = modifier
            .width(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .let { if (backgroundColor != null) it.background(backgroundColor) else it }
            .let {
                if (selectedDate == currentDate) it.border(
                    BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    CircleShape
                ) else it
            },
        contentAlignment = Alignment.Center
    ) {
        // The current date never shows an image, so its primary fill stays visible. key(image)
        // gives each model its own AsyncImage composition instead of reusing the previous one.
        val image = remember(entry, isCurrentDate) { if (isCurrentDate) null else entry }
        key(image) {
            if (image != null)
                // onLoading clears loaded, and onSuccess sets it only while an entry is present.
                // That flag drives the fill, the overlay and both text colors.
                AsyncImage(
                    model = image,
                    modifier = Modifier
                        .matchParentSize()
                        .clip(CircleShape),
                    onLoading = { loaded.value = false },
                    onSuccess = {
                        loaded.value = entry != null
                    },
                    contentScale = ContentScale.Crop
                )
        }
        // A 20% black layer sits over a loaded image and under the text.
        if (entry != null && !isCurrentDate && loaded.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.2f))
            )
        }
        // One builder is shared by both labels. Each remember block clears it before formatting,
        // so neither text carries characters from the other. The capacity of 8 is only an initial
        // size.
        val textBuilder = remember { StringBuilder(8) }
        // The first day of each month is drawn bold in both text lines.
        val fontWeight = remember(currentDate) {
            if (currentDate.dayOfMonth == 1) FontWeight.Bold else null
        }
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = remember(currentDate) {
                    textBuilder.clear()
                    weekDayFormatter.formatTo(currentDate.toJavaLocalDate(), textBuilder)
                    textBuilder.toString()
                },
                modifier = Modifier.fillMaxWidth(),
                color = weekDayColor,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = remember(currentDate) {
                    textBuilder.clear()
                    monthDayFormatter.formatTo(currentDate.toJavaLocalDate(), textBuilder)
                    textBuilder.toString()
                },
                modifier = Modifier.fillMaxWidth(),
                color = monthDayColor,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}


/**
 * Emits nothing when availableDates is empty. For each item, the item's own date becomes the
 * cell's currentDate and the strip's currentDate becomes the cell's selectedDate, which draws the
 * ring. The test selectedDate == itemDate becomes isCurrentDate, which draws the fill.
 */
@Composable
fun DatePickerStrip(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = remember { PaddingValues(0.dp) },
    currentDate: LocalDate,
    selectedDate: LocalDate,
    availableDates: List<LocalDate>,
    onDateClicked: (LocalDate) -> Unit = {},
    memoryLoader: suspend (date: LocalDate) -> Flow<CloudEntry?>,
) {
    if (availableDates.isNotEmpty()) {
        // binarySearch assumes availableDates is sorted ascending. A date that is missing gives a
        // negative result, which is coerced to 0. Example: searching [1 Mar, 3 Mar] for 2 Mar
        // returns -2, so the row opens at index 0.
        val initialIndex = remember(selectedDate, availableDates) {
            availableDates.binarySearch(selectedDate).coerceAtLeast(0)
        }
        // The initial index applies only when the list state is first created. A later change of
        // selectedDate does not scroll the row.
        val lazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialIndex
        )
        val datePickerStripState = rememberDatePickerStripState(
            lazyListState = lazyListState,
            availableDates = availableDates,
        )
        Column(
            modifier = modifier
        ) {
            MonthLabelsLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .clipToBounds(),
                availableDates = availableDates,
                datePickerStripState = datePickerStripState
            )

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                contentPadding = contentPadding,
                reverseLayout = false,
                horizontalArrangement = remember { Arrangement.spacedBy(16.dp) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each composed item starts its own loader, so only items the LazyRow composes
                // collect memory flows.
                items(availableDates) { itemDate ->
                    val memoryFile = loadMemoryForDate(itemDate, memoryLoader)
                    DateItem(
                        modifier = Modifier.fillParentMaxHeight(),
                        currentDate = itemDate,
                        selectedDate = currentDate,
                        entry = memoryFile,
                        isCurrentDate = selectedDate == itemDate,
                        onClick = {
                            onDateClicked(itemDate)
                        })
                }
            }
        }
    }
}

/**
 * With an empty list the strip renders nothing, so the preview shows only the themed background.
 */
@Preview(showBackground = true)
@Composable
private fun DatePickerStripPreview() {
    PCloudMaterial3Theme {
        DatePickerStrip(
            currentDate = java.time.LocalDate.now().toKotlinLocalDate(),
            selectedDate = java.time.LocalDate.now().toKotlinLocalDate(),
            availableDates = mutableListOf(),
            memoryLoader = { flowOf(null) })
    }
}

/**
 * Draws up to two month titles in one Box. One is for the month of the first visible date; the
 * other appears when a later 1st of the month is visible. Both positions are read from the strip
 * state inside offset lambdas.
 */
@Composable
private fun MonthLabelsLayout(
    modifier: Modifier = Modifier,
    availableDates: List<LocalDate>,
    datePickerStripState: DatePickerStripState,
) {
    var currentMonthLabel: String? by remember { mutableStateOf(null) }
    LaunchedEffect(key1 = datePickerStripState, key2 = availableDates, block = {
        // The label is refreshed whenever the month of the first visible date changes.
        snapshotFlow {
            availableDates.getOrNull(datePickerStripState.firstVisibleItem?.index ?: 0)?.monthNumber
        }.collect {
            // The emitted month number only triggers this block. The date is read again so that
            // the title also includes the year. The fallback index of 0 covers a layout with no
            // visible items.
            val visibleItemDate = availableDates.getOrNull(datePickerStripState.firstVisibleItem?.index ?: 0)
            currentMonthLabel = visibleItemDate?.let { titleFormatter.format(it.toJavaLocalDate()) }
        }
    })

    // Formats the date of the item the state marks as the visible start of a month. The result is
    // null when there is none, which removes the second Text.
    val startOfMonthLabel: String? by remember(availableDates) {
        derivedStateOf {
            datePickerStripState.startOfMonthItem?.run {
                availableDates.getOrNull(index)?.let { titleFormatter.format(it.toJavaLocalDate()) }
            }
        }
    }

    Box(modifier = modifier) {
        // The reported size is a key of the layout effect, so a label whose width changes, such as
        // a longer month name, is positioned again.
        currentMonthLabel?.let { label ->
            Text(
                text = label,
                modifier = Modifier
                    .offset { datePickerStripState.currentMonthHeaderOffset }
                    .onSizeChanged { datePickerStripState.currentMonthHeaderSize = it },
                style = MaterialTheme.typography.titleSmall
            )
        }
        startOfMonthLabel?.let { label ->
            Text(
                text = label,
                modifier = Modifier.offset { datePickerStripState.startOfMonthHeaderOffset },
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

/**
 * Holds the latest entry for one date in state kept per item. The effect restarts only when
 * itemDate changes and clears the old entry first, so a slot whose date changes does not show the
 * previous date's entry while the new flow starts. A change of the loader lambda alone does not
 * restart collection.
 */
@Composable
private fun loadMemoryForDate(
    itemDate: LocalDate,
    loadSingleMemory: suspend (date: LocalDate) -> Flow<CloudEntry?>
): CloudEntry? {
    var memoryFile: CloudEntry? by remember { mutableStateOf(null) }
    LaunchedEffect(key1 = itemDate) {
        memoryFile = null
        loadSingleMemory(itemDate).collectLatest {
            memoryFile = it
        }
    }
    return memoryFile
}

/**
 * Keeps one state object per LazyListState. The effect relaunches on every new layoutInfo, such as
 * after a scroll or resize, and when the measured header size changes. All offsets are in pixels.
 */
@Composable
private fun rememberDatePickerStripState(
    lazyListState: LazyListState,
    availableDates: List<LocalDate>,
): DatePickerStripState {
    val state = remember(lazyListState) { DatePickerStripState() }
    val containerWidth = LocalWindowInfo.current.containerSize.width

    // Recomputes the month header positions after every layout change of the strip.
    LaunchedEffect(key1 = lazyListState.layoutInfo, key2 = state.currentMonthHeaderSize) {
        val layoutInfo = lazyListState.layoutInfo
        // viewportStartOffset is the negative of the leading content padding, so startOffset
        // equals that padding. Adding it turns an item offset into an x position within the strip.
        // spacing is the negated item gap.
        val startOffset = -layoutInfo.viewportStartOffset
        val spacing = -layoutInfo.mainAxisItemSpacing
        val visibleItems = layoutInfo.visibleItemsInfo
        val currentMonthHeaderWidth = state.currentMonthHeaderSize.width
        state.firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()
        // The first visible item that falls on the 1st of a month. It is dropped when it is itself
        // the first visible item, because the current month title already names that month.
        state.startOfMonthItem = visibleItems
            .firstOrNull { item -> availableDates.getOrNull(item.index)?.dayOfMonth == 1 }
            .takeIf { it != visibleItems.firstOrNull() }

        // Example: with startOffset 48 and an item offset of 200, the label sits at x 248. The
        // coercion keeps it from sliding into the leading padding.
        val startOfMonthHeaderX = state.startOfMonthItem?.let {
            (it.offset + startOffset).coerceAtLeast(startOffset)
        } ?: 0
        state.startOfMonthHeaderOffset = IntOffset(startOfMonthHeaderX, 0)

        var currentMonthHeaderX = startOffset
        val startOfMonthItem = state.startOfMonthItem
        // Without a start-of-month item, the current title stays at startOffset. Example with
        // startOffset 48, width 120 and spacing -40: an item offset of 300 gives 188, which is
        // capped at 48. An offset of 100 gives -12, so the title slides 12px left and ends 40px
        // before the next title at 148. Until the title is measured (width 0), it is moved a full
        // window width to the left.
        if (startOfMonthItem != null) {
            currentMonthHeaderX = if (startOfMonthItem == state.firstVisibleItem) {
                currentMonthHeaderX + startOfMonthItem.offset
            } else if (currentMonthHeaderWidth > 0) {
                // The current month label is pushed out by the label of the next month.
                (startOfMonthItem.offset + currentMonthHeaderX - currentMonthHeaderWidth + spacing)
                    .coerceAtMost(currentMonthHeaderX)
            } else {
                -containerWidth
            }
        }
        state.currentMonthHeaderOffset = IntOffset(currentMonthHeaderX, 0)
    }

    return state
}
