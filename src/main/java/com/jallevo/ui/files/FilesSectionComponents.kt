/*
 * Shows a section of cloud file entries in a Compose grid, with each cell hosting a classic
 * Android view holder through AndroidView. The stateful FilesSectionContent resolves two view
 * models from the current ViewModelStoreOwner: a shared one for navigation view-mode settings, and
 * a per-key one holding the data set. It pushes the requested rule into the data-set view model
 * and passes the collected state to the stateless overload. That overload wraps FilesSectionBody
 * in a section container, and the body switches on the load state and lays out a bounded number of
 * entries. Each entry goes through CloudEntryItem, which picks a grid or list holder and rebinds
 * it in AndroidView's update block from values read through rememberUpdatedState.
 */
package com.jallevo.ui.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.Metadata
import com.jallevo.images.ImageLoader
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.ComponentSectionContainer
import com.cheonjaeung.compose.grid.SimpleGridCells as GridCells
import com.cheonjaeung.compose.grid.VerticalGrid
import com.jallevo.ui.files.files.FileViewHolder
import com.jallevo.ui.files.files.GridFileViewHolder
import com.jallevo.ui.files.files.ListFileViewHolder
import com.jallevo.ui.files.files.bindCloudEntry
import com.jallevo.ui.files.files.bindFileThumbnail
import com.jallevo.ui.files.files.highlightFilename
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val DefaultFileLoadingLimit = 24

/**
 * Floor on how many entries FilesSectionBody shows. It is applied before the cap at the number of
 * loaded entries, so it never forces more cells than there are entries.
 */
const val DefaultMinFileCount = 6

/**
 * Renders the stateless overload in grid mode from eight hard-coded Metadata entries and no-op
 * callbacks. The cast gives the data set the generic type that the fileDataSetState parameter
 * expects.
 */
@Composable
private fun FilesSectionContentPreview(modifier: Modifier = Modifier) {

    val mode = NavigationViewMode.GRID
    // Reads the column count from resources, the same way the real overload gets its default.
    val defaultColumns = defaultColumnCount(mode)

    FilesSectionContent(
        modifier = modifier,
        title = "Section title here",
        mode = mode,
        columnCount = defaultColumns,
        fileDataSetState = State.Loaded(
            FileDataSet(
                FileDataSetRule.ALL_FILES,
                listOf(
                    Metadata("f1", "someFile1.txt"),
                    Metadata("f2", "someFile2.txt"),
                    Metadata("f3", "someFile3.txt"),
                    Metadata("f4", "someFile4.txt"),
                    Metadata("d1", "someFolder1.txt"),
                    Metadata("d2", "someFolder2.txt"),
                    Metadata("d3", "someFolder3.txt"),
                    Metadata("d4", "someFolder4.txt"),
                ),
                null
            ) as FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>
        ),
        contactProvider = { null },
        onEntryClick = { _, _ -> },
        onEntryOptionsClick = { },
    )
}

/**
 * Stateful entry point. key serves two purposes: it is the key under which the data-source view
 * model is stored, and it is the argument to the view-mode settings collection. Sections with
 * different keys therefore get separate data sets from the same store.
 */
@Composable
fun FilesSectionContent(
    key: String,
    title: String,
    rule: FileDataSetRule,
    rowCount: Int = 2,
    contentPadding: PaddingValues = remember { PaddingValues() },
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp),
    actions: @Composable RowScope.(
        DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>,
        NavigationModeSettingsSource
    ) -> Unit = { _, _ -> },
    emptyContent: @Composable () -> Unit = {},
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    // The view models are resolved lazily from the current ViewModelStoreOwner.
    val settingsOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // When the owner exposes default creation extras, they are forwarded so the factory receives
    // the owner's inputs. Otherwise no extras are passed.
    val settingsExtras = if (settingsOwner is HasDefaultViewModelProviderFactory) {
        settingsOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val settingsFactory = LocalViewModelProviderFactory.current
    // remember has no keys, so the provider is resolved once for this composition. A later change
    // of owner or LocalViewModelProviderFactory is not picked up. lazy defers the lookup until the
    // delegate is first read at the collectAsState call.
    val navigationModeSettings: NavigationModeSettingsSource by remember {
        lazy {
            // Factory precedence: an explicitly provided LocalViewModelProviderFactory wins. Next
            // comes the owner's default factory. Last is the plain owner-based provider.
            val provider = when {
                settingsFactory != null ->
                    ViewModelProvider(settingsOwner.viewModelStore, settingsFactory, settingsExtras)

                settingsOwner is HasDefaultViewModelProviderFactory ->
                    ViewModelProvider(
                        settingsOwner.viewModelStore,
                        settingsOwner.defaultViewModelProviderFactory,
                        settingsExtras
                    )

                else -> ViewModelProvider(settingsOwner)
            }
            // Fetched without a key, so every section under the same store shares one settings
            // instance.
            provider.get(NavigationModeSettingsViewModel::class.java)
        }
    }
    // The mode follows whatever the settings source emits for this section key and drives the mode
    // passed below.
    val viewMode by navigationModeSettings.collectAsState(key)

    // Repeats the owner, extras and factory lookup for the data-source view model, using the same
    // precedence as the settings lookup.
    val dataSourceOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val dataSourceExtras = if (dataSourceOwner is HasDefaultViewModelProviderFactory) {
        dataSourceOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val dataSourceFactory = LocalViewModelProviderFactory.current
    // Keyed on key: a new key creates a new lazy holder, which fetches a different view model
    // instance.
    val dataSource by remember(key) {
        lazy {
            val provider = when {
                dataSourceFactory != null ->
                    ViewModelProvider(dataSourceOwner.viewModelStore, dataSourceFactory, dataSourceExtras)

                dataSourceOwner is HasDefaultViewModelProviderFactory ->
                    ViewModelProvider(
                        dataSourceOwner.viewModelStore,
                        dataSourceOwner.defaultViewModelProviderFactory,
                        dataSourceExtras
                    )

                else -> ViewModelProvider(dataSourceOwner)
            }
            // Storing under key means the same key returns the same instance across recompositions
            // and configuration changes, while distinct keys never share one.
            provider.get(key, FilesSectionContentViewModel::class.java)
        }
    }
    // Recomposes whenever the data source publishes a new loading, loaded or error state.
    val dataSetState by dataSource.dataSetState.collectAsState()
    // Re-created only when the contact loader changes. Each lookup runs loadContact on the IO
    // dispatcher, so the item binding that calls it does not block the main thread.
    val contactProvider = remember<suspend (DetailedCloudEntry) -> Contact?>(dataSource.contactLoader) {
        { entry ->
            withContext(Dispatchers.IO) {
                dataSource.contactLoader.loadContact(entry)
            }
        }
    }
    // Runs on first composition and again whenever rule changes. The inequality check avoids
    // reassigning an identical rule to the data source.
    LaunchedEffect(rule) {
        // Puts DataSetSource's companion members in scope for the read and write of
        // dataSource.rule.
        with(DataSetSource) {
            if (dataSource.rule != rule) {
                dataSource.rule = rule
            }
        }
    }

    // Descendants that default their image loader, such as CloudEntryItem, pick up the data
    // source's loader from here.
    CompositionLocalProvider(LocalImageLoader provides dataSource.imageLoader) {
        // columnCount is not passed, so the stateless overload derives it from the current view
        // mode each time.
        FilesSectionContent(
            title = title,
            actions = { actions(dataSource, navigationModeSettings) },
            emptyContent = emptyContent,
            contentPadding = contentPadding,
            titleStyle = titleStyle,
            mode = viewMode,
            rowCount = rowCount,
            fileDataSetState = dataSetState,
            contactProvider = contactProvider,
            onEntryClick = onEntryClick,
            onEntryOptionsClick = onEntryOptionsClick,
        )
    }
}

/**
 * Stateless section: title row and actions come from ComponentSectionContainer, and the body
 * renders whatever state it is given. Callers own the state and all callbacks.
 */
@Composable
fun FilesSectionContent(
    modifier: Modifier = Modifier,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    contentPadding: PaddingValues = remember { PaddingValues() },
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp),
    mode: NavigationViewMode = NavigationViewMode.GRID,
    columnCount: Int = defaultColumnCount(mode),
    rowCount: Int = 2,
    fileDataSetState: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    ComponentSectionContainer(
        modifier,
        title,
        contentPadding,
        titleStyle,
        actions,
    ) {
        FilesSectionBody(
            emptyContent = emptyContent,
            mode = mode,
            columnCount = columnCount,
            rowCount = rowCount,
            fileDataSetState = fileDataSetState,
            contactProvider = contactProvider,
            onEntryClick = onEntryClick,
            onEntryOptionsClick = onEntryOptionsClick,
        )
    }
}

/**
 * True only when the state holds a non-null, non-empty data set. Callers can use it to disable
 * section actions while nothing is listed.
 */
fun actionsAllowed(
    fileDataSetState: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>
): Boolean {
    val value = fileDataSetState.value
    return value != null && !value.isEmpty()
}

@Composable
fun ChangeNavigationModeAction(
    currentMode: NavigationViewMode,
    enabled: Boolean = true,
    onChangeViewModeClick: () -> Unit,
) {
    // The button shows the mode it would switch to rather than the current one. In GRID mode it
    // displays the list icon, and in any other mode the grid icon.
    IconButton(
        onClick = onChangeViewModeClick,
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(id = if (currentMode == NavigationViewMode.GRID) R.drawable.ic_view_list_black_24dp else R.drawable.ic_view_module_grid_24dp),
            contentDescription = null
        )
    }
}


/**
 * Column count derived from a resource integer and remembered per mode and context. Example: a
 * resource value of 4 gives 4 in GRID and 2 in LIST. A value of 1 gives 0 in LIST, which
 * coerceAtLeast raises to 1.
 */
@Composable
fun defaultColumnCount(viewMode: NavigationViewMode): Int {
    val context = LocalContext.current
    return remember(viewMode, context) {
        val maxColumns = context.resources.getInteger(R.integer.file_list_grid_column_count)
        (if (viewMode == NavigationViewMode.GRID) maxColumns else maxColumns / 2).coerceAtLeast(1)
    }
}

@Composable
fun FilesSectionBody(
    modifier: Modifier = Modifier,
    emptyContent: @Composable () -> Unit = {},
    mode: NavigationViewMode = NavigationViewMode.GRID,
    columnCount: Int = defaultColumnCount(mode),
    rowCount: Int,
    fileDataSetState: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
) {
    // Delegated reads always return the latest callbacks, even when the grid items composed
    // earlier are not recomposed.
    val currentContactProvider by rememberUpdatedState(contactProvider)
    val currentOnEntryClick by rememberUpdatedState(onEntryClick)
    // Each load state maps to exactly one screen. Only Loaded with entries produces the grid.
    when (fileDataSetState) {
        is State.Error -> {
            // An error fills at most half of the available height.
            ErrorMessageScreen(
                modifier = Modifier.fillMaxHeight(0.5f),
                error = fileDataSetState.error
            )
        }

        is State.None, is State.Loading -> {
            // None and Loading share the same spinner, with a minimum width so it stays visible in
            // a narrow container.
            LoadingScreen(
                modifier = Modifier
                    .defaultMinSize(minWidth = 96.dp)
                    .padding(16.dp)
                    .fillMaxSize()
            )
        }

        is State.Loaded -> {
            val entries = fileDataSetState.value.entries()
            // The first ordering of the rule's sort options, or null if there are none. Every item
            // is bound with it as orderBy.
            val sortOption = fileDataSetState.value.rule.sortOptions?.ordering?.firstOrNull()

            if (entries.isNotEmpty()) {
                // A GridCells instance is rebuilt only when the column count changes.
                val columns = remember(columnCount) { GridCells.Fixed(columnCount) }
                Column(modifier) {
                    VerticalGrid(
                        columns = columns,
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                    ) {
                        // Fill the requested rows, but show at least DefaultMinFileCount entries
                        // and no more than are available.
                        val itemsToShow = (columnCount * rowCount)
                            .coerceAtLeast(DefaultMinFileCount)
                            .coerceAtMost(entries.size)

                        // Worked example: 4 columns × 2 rows gives 8, which already meets the
                        // floor of 6. With only 5 entries it is capped to 5. With 2 × 2 the
                        // product 4 is raised to 6. Since the cap comes last, entries[it] always
                        // stays in range.
                        repeat(itemsToShow) {
                            val entry = entries[it]
                            // Ties each item's composition, and therefore its hosted view, to the
                            // entry id, so reordered data does not rebind one entry's view with
                            // another's state.
                            key(entry.id) {
                                // On click, the receiver gets the entry plus a copy of the section
                                // rule with its limit removed. That copy describes the full,
                                // unbounded listing rather than this truncated preview.
                                CloudEntryItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    entry = entry,
                                    viewMode = mode,
                                    orderBy = sortOption,
                                    contactProvider = currentContactProvider,
                                    onEntryClick = {
                                        currentOnEntryClick(
                                            entry,
                                            fileDataSetState.value.rule.newBuilder()
                                                .apply { setLimit(null) }
                                                .build()
                                        )
                                    },
                                    onEntryMenuClick = onEntryOptionsClick,
                                )
                            }
                        }
                    }
                }
            } else {
                // Loaded but empty: the caller-supplied slot is shown instead of the grid.
                emptyContent()
            }
        }
    }
}

/**
 * Public item entry point. The image loader defaults to the one provided by LocalImageLoader, and
 * selection is off unless the caller enables it.
 */
@Composable
fun CloudEntryItem(
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = LocalImageLoader.current,
    entry: DetailedCloudEntry,
    viewMode: NavigationViewMode,
    orderBy: FilesOrderBy? = null,
    highlightTokens: List<String> = emptyList(),
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    isSelectionMode: Boolean = false,
    isSelected: Boolean = false,
    onEntrySelect: ((DetailedCloudEntry) -> Unit)? = null,
    onEntryClick: (DetailedCloudEntry) -> Unit,
    onEntryMenuClick: (DetailedCloudEntry) -> Unit,
) {
    // The two branches differ only in which view holder layout is inflated.
    when (viewMode) {
        NavigationViewMode.LIST -> {
            CloudEntryListItem(
                modifier = modifier,
                entry = entry,
                orderBy = orderBy,
                highlightTokens = highlightTokens,
                imageLoader = imageLoader,
                contactProvider = contactProvider,
                isSelectionMode = isSelectionMode,
                isSelected = isSelected,
                onEntrySelect = onEntrySelect,
                onEntryClick = onEntryClick,
                onEntryMenuClick = onEntryMenuClick
            )
        }

        NavigationViewMode.GRID -> {
            CloudEntryGridItem(
                modifier = modifier,
                entry = entry,
                orderBy = orderBy,
                highlightTokens = highlightTokens,
                imageLoader = imageLoader,
                contactProvider = contactProvider,
                isSelectionMode = isSelectionMode,
                isSelected = isSelected,
                onEntrySelect = onEntrySelect,
                onEntryClick = onEntryClick,
                onEntryMenuClick = onEntryMenuClick
            )
        }
    }
}

/**
 * Grid-style cell: passes everything through and supplies a factory that inflates the grid view
 * holder.
 */
@Composable
fun CloudEntryGridItem(
    modifier: Modifier,
    entry: DetailedCloudEntry,
    orderBy: FilesOrderBy?,
    highlightTokens: List<String> = emptyList(),
    imageLoader: ImageLoader,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onEntrySelect: ((DetailedCloudEntry) -> Unit)?,
    onEntryClick: (DetailedCloudEntry) -> Unit,
    onEntryMenuClick: (DetailedCloudEntry) -> Unit,
) {
    CloudEntryItem(
        modifier = modifier,
        entry = entry,
        orderBy = orderBy,
        highlightTokens = highlightTokens,
        imageLoader = imageLoader,
        contactProvider = contactProvider,
        isSelectionMode = isSelectionMode,
        isSelected = isSelected,
        onEntrySelect = onEntrySelect,
        onEntryClick = onEntryClick,
        onEntryMenuClick = onEntryMenuClick
    ) {
        // Inflated with a null parent; AndroidView sizes the view through modifier.
        GridFileViewHolder(LayoutInflater.from(it), null)
    }
}

/**
 * List-style row: identical to the grid variant except that it uses the list view holder.
 */
@Composable
fun CloudEntryListItem(
    modifier: Modifier,
    entry: DetailedCloudEntry,
    orderBy: FilesOrderBy?,
    highlightTokens: List<String> = emptyList(),
    imageLoader: ImageLoader,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onEntrySelect: ((DetailedCloudEntry) -> Unit)?,
    onEntryClick: (DetailedCloudEntry) -> Unit,
    onEntryMenuClick: (DetailedCloudEntry) -> Unit,
) {
    CloudEntryItem(
        modifier = modifier,
        entry = entry,
        orderBy = orderBy,
        highlightTokens = highlightTokens,
        imageLoader = imageLoader,
        contactProvider = contactProvider,
        isSelectionMode = isSelectionMode,
        isSelected = isSelected,
        onEntrySelect = onEntrySelect,
        onEntryClick = onEntryClick,
        onEntryMenuClick = onEntryMenuClick
    ) {
        ListFileViewHolder(LayoutInflater.from(it), null)
    }
}

/**
 * Core binding. It creates a FileViewHolder once through factory, stores it as a tag on its item
 * view, and rebinds it in update from the latest parameters.
 */
@Composable
fun CloudEntryItem(
    modifier: Modifier,
    entry: DetailedCloudEntry,
    orderBy: FilesOrderBy?,
    highlightTokens: List<String>,
    imageLoader: ImageLoader,
    contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    isSelectionMode: Boolean = false,
    isSelected: Boolean = false,
    onEntrySelect: ((DetailedCloudEntry) -> Unit)? = null,
    onEntryClick: (DetailedCloudEntry) -> Unit = {},
    onEntryMenuClick: (DetailedCloudEntry) -> Unit = {},
    factory: (Context) -> FileViewHolder,
) {
    // These rememberUpdatedState holders let the listeners installed in update read current values
    // when they fire. Because update reads these State objects, Compose also re-runs update when
    // any of them changes.
    val currentOnEntryMenuClick by rememberUpdatedState(onEntryMenuClick)
    val currentOnEntryClick by rememberUpdatedState(onEntryClick)
    val currentEntry by rememberUpdatedState(entry)
    val currentOrderBy by rememberUpdatedState(orderBy)
    val currentHighlightTokens by rememberUpdatedState(highlightTokens)
    // The theme's primary color is converted to an ARGB int, because the view-based highlighter
    // takes a color int rather than a Compose Color.
    val highlightColor by rememberUpdatedState(MaterialTheme.colorScheme.primary.toArgb())
    val currentContactProvider by rememberUpdatedState(contactProvider)
    val currentImageLoader by rememberUpdatedState(imageLoader)
    val currentSelectionMode by rememberUpdatedState(isSelectionMode)
    val currentSelected by rememberUpdatedState(isSelected)
    val currentOnEntrySelect by rememberUpdatedState(onEntrySelect)

    // Clears the thumbnail and the listeners when the view gets reset or released.
    val resetView: (View) -> Unit = { view ->
        val holder = view.getFilesViewHolder()
        holder.bindFileThumbnail(null, imageLoader)
        holder.menuOverflowView.setOnClickListener(null)
        holder.itemView.setOnClickListener(null)
        holder.itemView.setOnLongClickListener(null)
    }

    // The view is created once per composition slot. onReset and onRelease run resetView, so a
    // reused or discarded view does not keep a stale thumbnail or listeners.
    AndroidView(
        factory = { context ->
            val holder = factory(context)
            holder.itemView.apply {
                // The holder travels with the view as a tag, which is how update and resetView
                // retrieve it later.
                setTag(R.id.tag_file_viewholder, holder)
            }
        },
        modifier = modifier,
        onReset = resetView,
        onRelease = resetView,
        update = {
            // Update the view with new data.
            val holder = it.getFilesViewHolder()
            holder.bindCloudEntry(
                currentEntry,
                currentOrderBy,
                userIdToUserNameLookup = currentContactProvider,
                imageLoader = currentImageLoader,
            )

            holder.highlightFilename(currentHighlightTokens, highlightColor)

            if (currentSelectionMode && currentOnEntrySelect != null) {
                // The indicator appears only when selection mode is on and a select callback
                // exists. Without a callback, the item cannot show as selected.
                holder.itemSelectionIndicator.visibility = View.VISIBLE
                holder.itemView.isSelected = currentSelected
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not
                // shift when selection mode toggles.
                holder.itemSelectionIndicator.visibility = View.INVISIBLE
                holder.itemView.isSelected = false
            }
            holder.menuOverflowView.setOnClickListener { currentOnEntryMenuClick(entry) }

            holder.itemView.apply {
                // In selection mode a tap toggles selection through onEntrySelect. Otherwise it
                // opens the entry.
                setOnClickListener {
                    if (currentSelectionMode) {
                        currentOnEntrySelect?.invoke(currentEntry)
                    } else {
                        currentOnEntryClick(entry)
                    }
                }
                // Outside selection mode, a long press calls the select callback and consumes the
                // event, even when no callback is set. In selection mode it returns false, leaving
                // the event unconsumed.
                setOnLongClickListener {
                    if (!currentSelectionMode) {
                        currentOnEntrySelect?.invoke(currentEntry)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    )
}

/**
 * Works only on views created by the AndroidView factory above, which set this tag. Any other view
 * fails the cast and throws.
 */
private fun View.getFilesViewHolder(): FileViewHolder {
    return getTag(R.id.tag_file_viewholder) as FileViewHolder
}
