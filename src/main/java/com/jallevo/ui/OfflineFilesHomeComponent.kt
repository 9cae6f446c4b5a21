/*
 * Builds the home-screen section that lists offline files. A component factory reads a view
 * model's data set and view-mode settings and passes them to a stateless content composable. That
 * composable shows a loading, error, empty or grid state inside a section container with header
 * actions. Each entry is drawn by a classic view holder hosted in an AndroidView, and the holder
 * is stored as a tag on its item view so later update and reset callbacks can find it. The row
 * limit is derived from the column count and written back to the view model, while the view-mode
 * toggle writes to settings whose flow drives recomposition.
 */
package com.jallevo.ui

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.jallevo.PCloudIllustrations
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.Metadata
import com.jallevo.imagevectors.FolderOff
import com.jallevo.navigation.files.FileViewHolder
import com.jallevo.navigation.files.NavigationViewMode
import com.jallevo.navigation.files.bindCloudEntry
import com.jallevo.navigation.files.bindFileThumbnail
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.files.R
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.imageloading.LocalImageLoader

import kotlinx.coroutines.flow.map

/**
 * The view model is the single source of both the data set and the view mode. Column count, row
 * limit, contact lookup and the mode toggle are all derived here before the stateless content is
 * composed.
 */
fun OfflineFilesHomeComponent(
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    onViewAllClick: () -> Unit,
): UIComponent = UIComponent(key = "offline_files_section") {
    val viewModel by viewModel<OfflineFilesSectionViewModel>()
    val fileDataSetState by viewModel.dataSource.dataSetState.collectAsState()
    // Remembering the mapped flow per view model keeps the same flow instance across
    // recompositions. Without it a new flow would be built each time and collection would restart.
    // The default settings' mode is shown until the first emission.
    val navigationViewMode by remember(viewModel) {
        viewModel.offlineFilesSectionSettings
            .map { it.navigationViewMode }
    }.collectAsState(OfflineFilesSectionSettings.default.navigationViewMode)
    val columnCount = calculateColumnCount(navigationViewMode)
    // Two rows worth of entries, but never fewer than six.
    val rowLimit = remember(columnCount) {
        (columnCount * 2).coerceAtLeast(6)
    }

    // The lookup is rebuilt only when contactLoader changes. Each call resolves the contact from
    // the entry's createdBy value.
    val contactProvider = remember<suspend (DetailedCloudEntry) -> Contact?>(viewModel.contactLoader) {
        { entry ->
            viewModel.loadContact(entry.createdBy)
        }
    }
    // Runs again only when the limit changes. For example, 4 columns give 8, while 2 columns give
    // 4, which is raised to 6.
    LaunchedEffect(rowLimit) {
        viewModel.rowLimit.value = rowLimit
    }
    // Items read their image loader from this local through CloudEntryItem's default parameter, so
    // it must enclose the content.
    CompositionLocalProvider(
        LocalImageLoader provides viewModel.imageLoader
    ) {
        // The toggle sends GRID to LIST and any other mode to GRID. The new mode comes back
        // through the settings flow rather than local state.
        OfflineFilesSectionContent(
            viewMode = navigationViewMode,
            fileDataSetState = fileDataSetState,
            columnCount = columnCount,
            contactProvider = contactProvider,
            onEntryClick = onEntryClick,
            onEntryOptionsClick = onEntryOptionsClick,
            onViewAllClick = onViewAllClick,
            onChangeViewModeClick = {
                val updatedViewMode = if (navigationViewMode == NavigationViewMode.GRID) {
                    NavigationViewMode.LIST
                } else {
                    NavigationViewMode.GRID
                }
                viewModel.setNavigationViewMode(updatedViewMode)
            },
            modifier = Modifier
        )
    }
}

/**
 * Grid mode uses the integer resource as is, and any other mode halves it with integer division,
 * never going below 1. For example, a resource of 5 gives 5 in grid and 2 in list, and a resource
 * of 1 gives 0 in list, which is raised to 1.
 */
@Composable
private fun calculateColumnCount(mode: NavigationViewMode): Int {
    val context = LocalContext.current as Context
    // Keyed on the context as well, so the resource is read again when a different context, for
    // example one with a new configuration, is supplied.
    return remember(mode, context) {
        val base = context.resources.getInteger(R.integer.file_list_grid_column_count)
        val factor = when (mode) {
            NavigationViewMode.GRID -> 1
            else -> 2
        }
        val columnCount = base / factor
        columnCount.coerceAtLeast(1)
    }
}

/**
 * Stateless renderer of the section. It chooses the body from the State subtype and places both
 * header buttons in the container's action row. Both buttons are disabled while the state's value
 * is null or the data set is empty, because the null-safe call compares null with false.
 */
@Composable
fun OfflineFilesSectionContent(
    modifier: Modifier = Modifier,
    viewMode: NavigationViewMode,
    fileDataSetState: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>,
    columnCount: Int,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    onViewAllClick: () -> Unit,
    onChangeViewModeClick: () -> Unit,
) {
    // The updated-state wrappers let item lambdas created inside key blocks call the latest
    // callbacks without recreating those items.
    val contactProvider by rememberUpdatedState(newValue = contactProvider)
    val onEntryClick by rememberUpdatedState(newValue = onEntryClick)
    val headerContent: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = onChangeViewModeClick,
            enabled = fileDataSetState.value?.isEmpty == false,
        ) {
            Icon(
                painter = painterResource(
                    if (viewMode == NavigationViewMode.GRID) R.drawable.ic_view_list else R.drawable.ic_view_grid
                ),
                contentDescription = null
            )
        }
        TextButton(
            onClick = onViewAllClick,
            modifier = Modifier
                .padding(end = 8.dp),
            enabled = fileDataSetState.value?.isEmpty == false
        ) {
            Text(text = stringResource(R.string.label_view_all_button))
        }
    }
    // The body is picked by state type. None and Loading share the loading screen, Loaded shows
    // either the grid or the empty screen, and any other subtype draws nothing.
    val contentBody: @Composable (PaddingValues) -> Unit = {

        when (fileDataSetState) {
            is State.Error -> {
                ErrorMessageScreen(
                    error = fileDataSetState.error,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                )
            }

            is State.None, is State.Loading -> {
                // The minimum height keeps the section from collapsing while nothing is loaded.
                LoadingScreen(
                    modifier = Modifier
                        .heightIn(min = 96.dp)
                        .padding(16.dp)
                )
            }

            is State.Loaded -> {
                val fileDataSet = fileDataSetState.value
                val entries = fileDataSet.entries()
                // Only the first ordering of the rule's sort options is used. It is null when
                // there are no sort options or the ordering is empty, and it is passed to every
                // item's binding.
                val orderBy = fileDataSet.rule.sortOptions?.ordering?.firstOrNull()

                if (entries.isNotEmpty()) {

                    // The cell layout is recreated only when the column count changes.
                    val staggerCells = remember(columnCount) {
                        StaggerCells(columnCount = columnCount)
                    }
                    VerticalGrid(
                        columns = staggerCells,
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                    ) {
                        // Keying by id keeps each item's composition, and so its hosted view,
                        // attached to the same entry when the list reorders.
                        entries.forEach { entry ->
                            key(entry.id) {
                                // A click reports the entry together with the rule of the
                                // currently loaded data set.
                                CloudEntryItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    entry = entry,
                                    viewMode = viewMode,
                                    orderBy = orderBy,
                                    contactProvider = contactProvider,
                                    onEntryClick = {
                                        onEntryClick(entry, fileDataSetState.value.rule)
                                    },
                                    onEntryMenuClick = onEntryOptionsClick,
                                )
                            }
                        }
                    }
                } else {
                    // Shown when the data set loaded but contains no entries.
                    StatusScreen(
                        image = rememberVectorPainter(PCloudIllustrations.FolderOff),
                        imageSize = 48.dp,
                        imageColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                        title = stringResource(id = R.string.empty_screen_offline_files_title),
                        subtitle = stringResource(id = R.string.empty_screen_offline_files_subtitle),
                    )
                }

            }

            else -> {
            }
        }
    }
    HomeSectionContainer(
        modifier = modifier,
        title = stringResource(R.string.label_available_offline),
        headerActions = headerContent,
        content = contentBody,
    )
}

/**
 * Dispatches on view mode to the view-holder factory that matches it. Any mode other than GRID or
 * LIST renders nothing. The image loader defaults to the composition local provided above.
 */
@Composable
private fun CloudEntryItem(
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = LocalImageLoader.current,
    entry: DetailedCloudEntry,
    viewMode: NavigationViewMode,
    orderBy: FilesOrderBy? = null,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry) -> Unit,
    onEntryMenuClick: (DetailedCloudEntry) -> Unit,
) {
    when (viewMode) {
        NavigationViewMode.GRID -> {
            CloudEntryItem(
                modifier = modifier, entry = entry, orderBy = orderBy, imageLoader = imageLoader,
                contactProvider = contactProvider,
                onEntryClick = onEntryClick, onEntryMenuClick = onEntryMenuClick,
                factory = { gridViewHolderFactory(context = it) }
            )
        }

        NavigationViewMode.LIST -> {
            CloudEntryItem(
                modifier = modifier, entry = entry, orderBy = orderBy, imageLoader = imageLoader,
                contactProvider = contactProvider,
                onEntryClick = onEntryClick, onEntryMenuClick = onEntryMenuClick,
                factory = { listViewHolderFactory(context = it) }
            )
        }

        else -> {
        }
    }
}

/**
 * Hosts a FileViewHolder's item view inside Compose. The factory creates the view once, update
 * rebinds it whenever the values it reads change, and the reset and release callbacks clear it.
 */
@Composable
private fun CloudEntryItem(
    modifier: Modifier,
    entry: DetailedCloudEntry,
    orderBy: FilesOrderBy?,
    imageLoader: ImageLoader,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry) -> Unit = {},
    onEntryMenuClick: (DetailedCloudEntry) -> Unit = {},
    factory: (Context) -> FileViewHolder
) {
    // These states are read inside update, so a change to any of them makes AndroidView run update
    // again instead of rebuilding the view.
    val entryMenuClick by rememberUpdatedState(newValue = onEntryMenuClick)
    val entryClick by rememberUpdatedState(newValue = onEntryClick)
    val cloudEntryState by rememberUpdatedState(newValue = entry)
    val orderByState by rememberUpdatedState(newValue = orderBy)
    val contactProviderState by rememberUpdatedState(newValue = contactProvider)
    val imageLoaderState by rememberUpdatedState(newValue = imageLoader)

    // Shared by reset and release. It binds a null thumbnail and drops both click listeners so a
    // reused or released view holds no stale entry. It is rebuilt when the image loader changes.
    val onReset = remember(imageLoader) {
        { view: View ->
            val holder = view.getFilesViewHolder()
            holder.bindFileThumbnail(
                null,
                imageLoader = imageLoader
            )
            holder.menuOverflowView.setOnClickListener(null)
            holder.itemView.setOnClickListener(null)
            Unit
        }
    }

    // The factory lambda is remembered per factory. It tags the new item view with its holder,
    // which getFilesViewHolder needs later.
    AndroidView(
        modifier = modifier,
        factory = remember(factory) {
            { context: Context ->
                factory(context).also { holder ->
                    holder.itemView.setTag(R.id.tag_file_viewholder, holder)
                }.itemView
            }
        },
        onReset = onReset,
        onRelease = onReset,
        update = { view: View ->
            view.getFilesViewHolder().run {
                // Selection is never shown in this section, so isSelected always returns false.
                bindCloudEntry(
                    entry = cloudEntryState,
                    orderBy = orderByState,
                    creatorInfo = contactProviderState,
                    isSelected = { false },
                    imageLoader = imageLoaderState
                )
                // Listeners are set again on every update pass and capture the entry passed to
                // this call.
                menuOverflowView.setOnClickListener {
                    entryMenuClick(entry)
                }

                itemView.setOnClickListener {
                    entryClick(entry)
                }
            }
        }
    )
}


// The view holder is kept as a tag on its own item view.
private fun View.getFilesViewHolder(): FileViewHolder {
    // The view must come from the factory above. The cast throws if the tag is missing or holds
    // another type.
    return getTag(R.id.tag_file_viewholder) as FileViewHolder
}


/**
 * Renders the content with a fixed loaded data set, grid mode and 3 columns. It supplies no
 * contacts and no-op callbacks.
 */
@Composable
@Preview
fun OfflineFilesSectionContentPreview(
    modifier: Modifier = Modifier,
    viewMode: NavigationViewMode = NavigationViewMode.GRID,
    onNavigationModeChanged: (Boolean) -> Unit = {},
    onViewAllClick: () -> Unit = {},
) {
    OfflineFilesSectionContent(
        viewMode = NavigationViewMode.GRID,
        fileDataSetState = State.Loaded(
            value = FileDataSet(rule = FileDataSetRule.create().build(),
                entries = buildList<DetailedCloudEntry> {
                    // Adds entries with ids f1 to f4, followed by d1 to d4 below.
                    repeat(4) {
                        add(Metadata("f${it + 1}", "someFile${it + 1}.txt"))
                    }
                    repeat(4) {
                        add(Metadata("d${it + 1}", "someFolder${it + 1}.txt"))
                    }
                },
                null
            )
        ),
        columnCount = 3,
        contactProvider = { null },
        onEntryClick = { _, _ -> },
        onEntryOptionsClick = {},
        onViewAllClick = {},
        onChangeViewModeClick = {},
    )
}
