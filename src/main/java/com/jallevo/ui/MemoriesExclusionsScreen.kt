/*
 * Renders the screen that lists what is excluded from memories, choosing between an error screen,
 * a loading screen, an empty prompt and a sectioned list from the exclusions load state. The list
 * groups exclusions by concrete class into date, file and folder sections, each with a keyed
 * header item followed by keyed rows. File and folder rows resolve their CloudEntry through the
 * loadEntry callback, whose flow loadEntryState collects for each row. Every row shares
 * ExclusionRow's layout of a leading box, a weighted text area and a remove button. The top bar
 * follows list scrolling through a scroll source built from the same LazyListState the list uses,
 * and a preview supplies fake exclusions and entry loaders.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.jallevo.ui.memories.R
import androidx.compose.foundation.background
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.file.CloudEntry
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.DateCreatedRangeExclusion
import com.jallevo.files.memories.FileExclusion
import com.jallevo.files.memories.ParentFolderExclusion
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.illustrations.NoPhotography
import com.jallevo.ui.images.AsyncImage
import com.jallevo.utils.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaInstant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Each value is a composable lambda created once when the object is initialised, so every use
 * passes the same lambda instance instead of a new one on each recomposition.
 */
object MemoriesExclusionsScreen {
    val exclusionsTitle: (@Composable () -> Unit) = { Text(stringResource(R.string.label_exclusions)) }

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.primary)
    }

    val addExclusionButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.label_add_exclusion)) }
    val addExclusionButtonText2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.label_add_exclusion)) }

    /**
     * The header lambdas call animateItem, so they can only be invoked as lazy list items, where
     * LazyItemScope is the receiver; each pads its title 16dp horizontally and 8dp vertically.
     */
    val datesHeader: @Composable LazyItemScope.() -> Unit =
        {
            ExclusionTypeHeader(
                modifier = Modifier.animateItem().padding(16.dp, 8.dp)
                , title = stringResource(R.string.label_dates)
            )
        }
    val filesHeader: (@Composable LazyItemScope.() -> Unit) =
        {
            ExclusionTypeHeader(
                modifier = Modifier.animateItem().padding(16.dp, 8.dp)
                , title = stringResource(R.string.header_files)
            )
        }
    val foldersHeader: (@Composable LazyItemScope.() -> Unit) =
        {
            ExclusionTypeHeader(
                modifier = Modifier.animateItem().padding(16.dp, 8.dp)
                , title = stringResource(R.string.label_folders)
            )
        }

    /**
     * Fills its box with surfaceVariant and centres a rounded date-range icon, which keeps the
     * icon's default size.
     */
    val dateExclusionRow: @Composable BoxScope.() -> Unit = {
        val modifier = Modifier.Companion
        Box(
            modifier = modifier.fillMaxSize().background(
                MaterialTheme.colorScheme.surfaceVariant,
            ),
            contentAlignment = Alignment.Companion.TopStart,
        ) {
            Icon(
                imageVector = Icons.Rounded.DateRange,
                contentDescription = "Date exclusion icon",
                modifier = modifier.align(Alignment.Companion.Center),
            )
        }
    }

    val folderExclusionRow: (@Composable BoxScope.() -> Unit) =  {
        val modifier = Modifier.Companion
        Box(
            modifier = modifier.fillMaxSize().background(
                MaterialTheme.colorScheme.surfaceVariant,
            ),
            contentAlignment = Alignment.Companion.TopStart,
        ) {
            // Unlike the date row, this icon is given an explicit size of 24.dp.
            Icon(
                painter = painterResource(R.drawable.ic_folder_vector),
                contentDescription = "Folder exclusion icon",
                modifier = modifier.size(
                        24.dp,
                    ).align(
                    Alignment.Companion.Center,
                ),
            )
        }
    }

    /**
     * Uses the rounded close icon, while ExclusionRow draws its own remove button with the default
     * close icon.
     */
    val removeExclusionIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = "Remove exclusion icon")
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MemoriesExclusionsScreen(
    modifier: Modifier = Modifier,
    exclusionsState: State<List<CloudEntryExclusion>>,
    loadEntry: (CloudEntryExclusion) -> StateFlow<State<CloudEntry?>>,
    onRemoveClick: (CloudEntryExclusion) -> Unit,
    onAddExclusionClick: () -> Unit,
    onOpenFile: (CloudEntry) -> Unit,
    onOpenFolder: (CloudEntry) -> Unit,
    onBackPress: () -> Unit,
) {
    // The same listState goes both to the scroll source and to ExclusionsContent, so the top bar
    // reacts to scrolling of the exclusions list; the error, empty and loading branches have no
    // list for it to track.
    val listState = rememberLazyListState()
    val scrollSource = rememberScrollSource(listState)

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ScrollAwareContainer(
                Modifier.wrapContentHeight(),
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.surfaceContainer,
                scrollSource = scrollSource,
                gravity = Gravity.Top
            ) {
                // The container colour comes from the ScrollAwareContainer scope, which was given
                // surface and surfaceContainer and the scroll source, so it replaces the app bar's
                // default colour.
                TopAppBar(
                    title = { Text(text = stringResource(R.string.label_exclude_from_memories)) },
                    modifier = Modifier.displayCutoutPadding(),
                    navigationIcon = {
                        IconButton(onClick = onBackPress) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = it.containerColor)
                )
            }
        },
        content = { innerPadding ->
            when (exclusionsState) {
                is State.Error -> {
                    // The error content fills the inset area and scrolls vertically, so a message
                    // taller than the screen can still be read.
                    ErrorMessageScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .verticalScroll(rememberScrollState()),
                        error = exclusionsState.error
                    )
                }

                is State.Loaded -> {
                    // An empty loaded list shows the centred prompt rather than a list that would
                    // hold only its header item.
                    if (exclusionsState.value.isEmpty()) {
                        ExclusionsEmptyState(
                            modifier = Modifier
                                .padding(innerPadding)
                                .verticalScroll(rememberScrollState()),
                            onAddExclusionClick = onAddExclusionClick
                        )
                    } else {
                        ExclusionsContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(innerPadding),
                            listState = listState,
                            loaded = exclusionsState,
                            loadEntry = loadEntry,
                            onAddExclusionClick = onAddExclusionClick,
                            onOpenFile = onOpenFile,
                            onOpenFolder = onOpenFolder,
                            onRemoveClick = onRemoveClick
                        )
                    }
                }

                is State.Loading, is State.None -> {
                    // None is handled the same as Loading, with the loading screen inside the
                    // scaffold insets.
                    LoadingScreen(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize()
                    )
                }
            }
        }
    )
}


@Composable
private fun ExclusionsEmptyState(
    modifier: Modifier = Modifier,
    onAddExclusionClick: () -> Unit,
) {
    // The fixed fill and 16dp padding come first, and the caller's modifier (inset padding plus
    // vertical scroll) is appended with then, so scrolling applies inside the 16dp padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = PCloudIllustrations.NoPhotography,
            contentDescription = "Exclusions screen empty state image.",
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.outline
        )
        Text(
            text = stringResource(R.string.label_exclude_from_memories),
            modifier = Modifier.padding(top = 32.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.description_exclude_from_memories),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Button(
            onClick = onAddExclusionClick,
            modifier = Modifier.padding(top = 16.dp)
        ) {
            Text(text = "Add Exclusion")
        }
    }
}

@Composable
private fun ExclusionsContent(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    loaded: State.Loaded<List<CloudEntryExclusion>>,
    loadEntry: (CloudEntryExclusion) -> StateFlow<State<CloudEntry?>>,
    onAddExclusionClick: () -> Unit,
    onOpenFile: (CloudEntry) -> Unit,
    onOpenFolder: (CloudEntry) -> Unit,
    onRemoveClick: (CloudEntryExclusion) -> Unit,
) {
    Box(modifier = modifier) {
        // The list is capped at 600dp wide and aligned to the top centre of the full-width box, so
        // on wide screens it stays centred with empty space on both sides.
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = 600.dp)
                .fillMaxSize(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header item has a fixed key, so it keeps its identity while the sections below
            // it appear, change or disappear.
            item("exclusions_header") {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .animateItem()
                ) {
                    Text(
                        text = stringResource(R.string.description_exclude_from_memories),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Button(
                        onClick = onAddExclusionClick,
                        modifier = Modifier.padding(top = 16.dp)
                    ) {
                        Text("Add Exclusion")
                    }
                }
            }

            // groupBy keeps the order in which each class is first met, so sections follow the
            // order of each type's first exclusion; with the preview data, which adds folders,
            // then files, then dates, the sections read Folders, Files, Dates. A class that no
            // branch of the when matches adds no items.
            loaded.value.groupBy { it::class }
                .forEach { entry ->
                    when (entry.key) {
                        DateCreatedRangeExclusion::class -> {
                            // Each section header is keyed by the class's simple name, which is
                            // distinct per section because each class forms exactly one group.
                            item(entry.key.simpleName) {
                                ExclusionTypeHeader(
                                    title = "Dates"
                                )
                            }
                            // The cast holds because every element in this group has this exact
                            // class. Both ends are turned into java.time instants and formatted in
                            // the system default zone with dateFormatter, then joined by " - ".
                            // The end is endInclusive, which the date range picker sets to the
                            // last millisecond of its day, so the text shows that day rather than
                            // the following one.
                            items(
                                items = entry.value as List<DateCreatedRangeExclusion>,
                                key = { it.hashCode() },
                                contentType = { it.javaClass.simpleName }
                            ) { dateCreated ->
                                DateExclusionRow(
                                    date = "${dateCreated.range.start.toJavaInstant()
                                        .atZone(ZoneId.systemDefault())
                                        .format(dateFormatter)} - ${dateCreated.range.endInclusive.toJavaInstant()
                                        .atZone(ZoneId.systemDefault())
                                        .format(dateFormatter)}",
                                    onRemoveClick = { onRemoveClick(dateCreated) }
                                )
                            }
                        }

                        FileExclusion::class -> {
                            item(entry.key.simpleName) {
                                ExclusionTypeHeader(
                                    title = "Files"
                                )
                            }
                            // File rows are keyed by fileId. A row shows no name and ignores taps
                            // on its body until loadEntryState yields a Loaded state, because
                            // every other state, including an error, casts to null.
                            items(
                                items = entry.value as List<FileExclusion>,
                                key = { it.fileId },
                                contentType = { it.javaClass.simpleName }
                            ) { fileExclusion ->
                                FileExclusionRow(
                                    entry = (loadEntryState(fileExclusion, loadEntry) as? State.Loaded<CloudEntry>)?.value,
                                    onClick = onOpenFile,
                                    onRemoveClick = { onRemoveClick(fileExclusion) }
                                )
                            }
                        }

                        ParentFolderExclusion::class -> {
                            item(entry.key.simpleName) {
                                ExclusionTypeHeader(
                                    title = "Folders"
                                )
                            }
                            // Folder rows are keyed by a "folder_" prefixed string of the parent
                            // folder id and resolve their entry the same way as file rows, opening
                            // it through onOpenFolder.
                            items(
                                items = entry.value as List<ParentFolderExclusion>,
                                key = { "folder_${it.parentFolderId}" },
                                contentType = { it.javaClass.simpleName }
                            ) { folderExclusion ->
                                FolderExclusionRow(
                                    entry = (loadEntryState(folderExclusion, loadEntry) as? State.Loaded<CloudEntry>)?.value,
                                    onClick = onOpenFolder,
                                    onRemoveClick = { onRemoveClick(folderExclusion) }
                                )
                            }
                        }
                    }
                }
        }
    }
}

@Composable
private fun FileExclusionRow(
    modifier: Modifier = Modifier,
    entry: CloudEntry?,
    onClick: (CloudEntry) -> Unit,
    onRemoveClick: () -> Unit,
) {
    // The outline colour is read outside remember and used as the key, so the placeholder painter
    // is rebuilt only when that theme colour changes.
    val placeholderColor = MaterialTheme.colorScheme.outline
    // Tapping the row body opens the entry only once it has loaded, while the separate close
    // button removes the exclusion. AsyncImage gets the entry itself as its model, which is null
    // until the entry loads.
    ExclusionRow(
        modifier = modifier
            .clickable { entry?.let { onClick(it) } }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        leading = {
            AsyncImage(
                model = entry,
                placeholder = remember(placeholderColor) { ColorPainter(placeholderColor) },
                contentScale = ContentScale.Crop
            )
        },
        trailing = {
            Text(text = entry?.name ?: "", maxLines = 1)
        },
        onClick = onRemoveClick,
    )
}


@Composable
private fun FolderExclusionRow(
    modifier: Modifier = Modifier,
    entry: CloudEntry?,
    onClick: (CloudEntry) -> Unit,
    onRemoveClick: () -> Unit,
) {
    // Folder rows leave the 40dp leading box empty and show only the folder name once it has
    // loaded.
    ExclusionRow(
        modifier = modifier
            .clickable { entry?.let { onClick(it) } }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        leading = {},
        trailing = {
            Text(text = entry?.name ?: "", maxLines = 1)
        },
        onClick = onRemoveClick,
    )
}

@Composable
private fun ExclusionTypeHeader(
    modifier: Modifier = Modifier,
    title: String,
) {
    // Section titles use titleSmall and span the full row width, aligned to the start edge.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.titleSmall
    )
}


@Composable
private fun DateExclusionRow(
    modifier: Modifier = Modifier,
    date: String,
    onRemoveClick: () -> Unit,
) {
    // No clickable modifier is added, so in a date row only the close button responds to taps.
    ExclusionRow(
        modifier = modifier,
        leading = { Icon(Icons.Default.DateRange, contentDescription = null) },
        trailing = { Text(text = date, maxLines = 1) },
        onClick = onRemoveClick
    )
}

/**
 * In every caller, onClick is the remove action and is bound only to the trailing close button;
 * opening an entry is handled by the caller's own clickable modifier.
 */
@Composable
private fun ExclusionRow(
    modifier: Modifier = Modifier,
    leading: @Composable (BoxScope.() -> Unit),
    trailing: @Composable (BoxScope.() -> Unit),
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading slot is clipped to a 40dp box with 4dp rounded corners, so cropped
        // thumbnails and backgrounds take the same rounded square shape.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp))
        ) {
            leading()
        }
        // Sets bodyMedium as the default style for trailing text that gives no style of its own.
        ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
            // weight(1f) lets the text take whatever width the two fixed 40dp boxes leave, keeping
            // the close button at the row's end.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                trailing()
            }
        }

        IconButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Builds a range around the current instant that starts startInclusive days earlier and ends
 * endInclusive days later, counting each day as 24 hours; for example (3, 3) spans from 72 hours
 * before now to 72 hours after, and (0, 0) collapses to a single instant.
 */
private fun mockDateRange(
    startInclusive: Int,
    endInclusive: Int,
): ClosedRange<Instant> {
    val now = Clock.System.now()
    return now.minus(startInclusive * 24, DateTimeUnit.HOUR)..now.plus(endInclusive * 24, DateTimeUnit.HOUR)
}

/**
 * Standalone abbreviated month, zero-padded day and year, formatted in the default locale because
 * no locale is passed to ofPattern.
 */
private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("LLL dd, yyyy")

@Composable
@Preview(showBackground = true)
private fun MemoriesExclusionsScreenPreview() {
    MemoriesExclusionsScreen(
        exclusionsState = remember { State.Loaded(previewExclusionsData()) },
        loadEntry = previewEntryLoader(),
        onRemoveClick = {},
        onAddExclusionClick = {},
        onOpenFile = {},
        onOpenFolder = {},
        onBackPress = {}
    )
}

/**
 * The lambda is remembered, but each call to it still builds a fresh flow carrying a new random
 * id.
 */
@Composable
private fun previewEntryLoader(): (CloudEntryExclusion) -> StateFlow<State<CloudEntry>> = remember {
    { rememberPreviewEntryState(it) }
}

/**
 * Adds folders, then files, then one date range for each value n, reaching n days on either side
 * of now.
 */
private fun previewExclusionsData(): List<CloudEntryExclusion> {
    val files = listOf<Long>(
        46847373554,
        38504367081,
        38504395764,
        38504402244,
        38504436974,
        38504458454
    )
    val folders = listOf<Long>(
        8358737200,
        10720753393,
        10630754832,
        8358739323,
        10386633588,
        10367460994,
        9477096495,
        11276072079
    )
    val dates = listOf(0, 3, 11, 22, 55, 66)
    return buildList {
        folders.forEach { add(ParentFolderExclusion(it)) }
        files.forEach { add(FileExclusion(it)) }
        dates.forEach { add(DateCreatedRangeExclusion(mockDateRange(it, it))) }
    }
}

@Composable
private fun loadEntryState(
    exclusion: CloudEntryExclusion,
    loadEntry: (CloudEntryExclusion) -> StateFlow<State<CloudEntry?>>
): State<CloudEntry?> {
    // loadEntry is called on every recomposition. remember(flow) keeps the first value only while
    // the same flow instance comes back, and a new flow resets entryState to that flow's current
    // value.
    val flow = loadEntry(exclusion)
    val initialState = remember(flow) { flow.value }
    var entryState by remember(initialState) { mutableStateOf(initialState) }
    // Collection is keyed by the exclusion, not the flow, so it restarts only when this row's
    // exclusion changes; each emission is written into entryState, which triggers recomposition of
    // the row.
    LaunchedEffect(exclusion) {
        flow.collect { entryState = it }
    }
    return entryState
}

/**
 * Returns a flow that is already Loaded, with a random id and true for files or false for folders
 * as the second PreviewCloudEntry argument. Any other type, such as a date range, throws, but
 * ExclusionsContent asks loadEntry only for file and folder exclusions.
 */
private fun rememberPreviewEntryState(exclusion: CloudEntryExclusion): StateFlow<State.Loaded<CloudEntry>> {
    return when (exclusion) {
        is FileExclusion -> {
            val id = UUID.randomUUID().toString()
            MutableStateFlow(State.Loaded(PreviewCloudEntry(id, true)))
        }

        is ParentFolderExclusion -> {
            val id = UUID.randomUUID().toString()
            MutableStateFlow(State.Loaded(PreviewCloudEntry(id, false)))
        }

        else -> throw IllegalStateException()
    }
}
