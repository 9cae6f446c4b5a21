/*
 * Shows the gallery as a staggered grid of date-grouped media with item and group selection, a
 * group-by menu, an upload button and a fast scroller. The stateful GalleryGridScreen gets its
 * view models and turns the data set state and its paging flow into groups, items and loading
 * flags. It also builds callbacks that send header clicks and long presses either to the selection
 * or to the caller, then passes plain values and lambdas to the stateless overload. That overload
 * lays out the scaffold and hands the grid to GalleryGridContent and GalleryGridScreenContent.
 * Choosing a grouping rewrites the data set rule with a DateGroupByFilter built by toGroupBySpec,
 * and the grouping shown is read back from that rule's last component.
 */
package com.jallevo.ui.gallery

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.jallevo.PCloudIllustrations
import com.jallevo.component.UIComponent
import com.jallevo.compose.material3.TopAppBarContainer
import com.jallevo.dataset.ElementGroup
import com.jallevo.dataset.cloudentry.DateGroupByFilter
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithDateCreatedSpec
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.horizontal
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.ElementPositionViewModel
import com.jallevo.ui.MediaGridDefaults
import com.jallevo.ui.StaggeredMediaItemGrid
import com.jallevo.ui.files.files.GroupSelectionViewModel
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.selection.observerAsState
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.alignWithTopAppBarScroll
import com.jallevo.util.isScrollingUp
import com.jallevo.util.update
import com.jallevo.utils.State
import com.jallevo.utils.formatGroupByDay
import com.jallevo.utils.formatGroupByMonth
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format
import com.jallevo.ui.menuactions.rememberMenuActionsController
import com.jallevo.ui.menuactions.setActionContext

/**
 * Bottom padding added under the grid while selection is enabled, used in place of the upload
 * button's measured height.
 */
private val SelectionBarReservedHeight = 88.dp

/**
 * Stateful entry point: reads state from the view models, keeps the last data set across reloads,
 * wires the selection into back handling and group callbacks, and hands the stateless overload
 * only plain values and lambdas.
 */
@Composable
internal fun GalleryGridScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    lifecycleOwner: LifecycleOwner,
    list: List<UIComponent>? = null,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    groupByEnabled: Boolean = true,
    initialRuleProvider: (DateSpec.Component) -> FileDataSetRule,
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    onGroupClick: ((ElementGroup, DateSpec.Component) -> Unit)? = null,
    onBack: () -> Unit,
) {

    // The data set, selection and element position view models come from the viewModelStoreOwner
    // argument, while the group mode and image loader ones come from LocalViewModelStoreOwner, so
    // the two sets can live in different stores.
    val datasetViewModel by run {
        // key is always null here, so the keyless lookup below is the one taken, and the store
        // returns one instance per class.
        val key: String? = null
        val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val factory = LocalViewModelProviderFactory.current
        // remember holds a lazy, so the provider is built only when the delegate is first read,
        // using the owner, factory and extras captured in the first composition.
        remember(key) {
            lazy {
                // A factory from LocalViewModelProviderFactory is used first; without one, the
                // owner's default factory and creation extras; otherwise ViewModelProvider's own
                // default for the owner.
                val provider = when {
                    factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )

                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                if (key != null) {
                    provider[key, GalleryPagingDataViewModel::class.java]
                } else {
                    provider[GalleryPagingDataViewModel::class.java]
                }
            }
        }
    }
    // Same lookup as for the data set view model, from the same viewModelStoreOwner, so both are
    // shared with anything else reading that store.
    val selectionViewModel by run {
        val key: String? = null
        val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val factory = LocalViewModelProviderFactory.current
        remember(key) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )

                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                if (key != null) {
                    provider[key, GroupSelectionViewModel::class.java]
                } else {
                    provider[GroupSelectionViewModel::class.java]
                }
            }
        }
    }
    val groupModeViewModel by run {
        val key: String? = null
        // checkNotNull throws IllegalStateException with this message when no owner is provided
        // through LocalViewModelStoreOwner.
        val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val factory = LocalViewModelProviderFactory.current
        remember(key) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(storeOwner.viewModelStore, factory, extras)
                    storeOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        storeOwner.viewModelStore,
                        storeOwner.defaultViewModelProviderFactory,
                        extras
                    )

                    else -> ViewModelProvider(storeOwner)
                }
                if (key != null) {
                    provider[key, GalleryGroupModeViewModel::class.java]
                } else {
                    provider[GalleryGroupModeViewModel::class.java]
                }
            }
        }
    }
    // This view model is handed to the content below through LocalImageLoader rather than passed
    // as a parameter.
    val imageLoader by run {
        val key: String? = null
        val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val factory = LocalViewModelProviderFactory.current
        remember(key) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(storeOwner.viewModelStore, factory, extras)
                    storeOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        storeOwner.viewModelStore,
                        storeOwner.defaultViewModelProviderFactory,
                        extras
                    )

                    else -> ViewModelProvider(storeOwner)
                }
                if (key != null) {
                    provider[key, ImageLoaderViewModel::class.java]
                } else {
                    provider[ImageLoaderViewModel::class.java]
                }
            }
        }
    }

    // The lambda supplies the fragment behind this controller; the upload button opens its actions
    // menu through onAddButtonClick.
    val createFileController = rememberMenuActionsController(
        lifecycleOwner,
        "gallery_grid_create_file_controller",
    ) {
        GalleryCreateFileMenuActionsControllerFragment.newInstance("Gallery")
    }

    // This controller also receives R.id.bottomMenu and gets the selection as its action context
    // once the selection effect below runs.
    val selectionController = rememberMenuActionsController(
        lifecycleOwner,
        "gallery_group_grid_selection_controller",
        R.id.bottomMenu,
    ) {
        DefaultCloudEntrySelectionFragment()
    }
    // Keyed on the view model, so the same selection object is kept for as long as the view model
    // stays the same.
    val selection = remember(selectionViewModel) { selectionViewModel.selection }
    val observedSelection by selection.observerAsState()
    // A Compose copy of selection.isEnabled, so BackHandler, padding and the upload button
    // recompose when it changes.
    var isSelectionEnabled by remember {
        mutableStateOf(selection.isEnabled)
    }
    // Restarts only when the selection object changes; the flow emits the current isEnabled once,
    // so it only seeds the flag after setting the action context.
    LaunchedEffect(selection) {
        selectionController.setActionContext(selection)
        flow {
            emit(selection.isEnabled)
        }.collectLatest { enabled ->
            isSelectionEnabled = enabled
        }
    }
    // Reading observedSelection here recomposes on each selection change, so the flag follows it.
    observedSelection.let { isSelectionEnabled = selection.isEnabled }
    // Back first leaves selection by clearing it; only when selection is off does it reach onBack.
    BackHandler {
        if (isSelectionEnabled) {
            selection.clear()
        } else {
            onBack()
        }
    }

    // The same state is used twice: as Compose state to choose what to draw, and as a flow of
    // paging data for the lazy items.
    val dataSetState by datasetViewModel.dataSetState.collectAsState()
    // mapNotNull emits nothing for states without a value, so the paging items keep what they last
    // received until a new data set brings paging data.
    val pagingDataFlow = remember(datasetViewModel.dataSetState) {
        datasetViewModel.dataSetState.mapNotNull { it.value?.pagingData }
    }
    // Reading an index from pagedItems also tells the pager which item is shown, which is how
    // further pages are requested.
    val pagedItems = pagingDataFlow.collectAsLazyPagingItems()

    val state = dataSetState
    // State.None means no rule has been set yet; the effect sets the first rule from
    // groupModeViewModel.initialGroupBy, and nothing is drawn until the state moves on.
    if (state is State.None) {
        // Keyed on Unit, so the rule is set once while this branch stays in composition.
        LaunchedEffect(Unit) {
            datasetViewModel.currentRule.value = initialRuleProvider(groupModeViewModel.initialGroupBy)
        }
    } else if (state is State.Error) {
        // An error replaces the whole layout, top bar and upload button included.
        ErrorMessageScreen(
            modifier = Modifier.fillMaxSize(),
            error = state.error,
        )
    } else {
        // True while the data set itself loads or the paging refresh runs; appending further pages
        // does not count as loading.
        val isLoading by remember(state, pagedItems.loadState) {
            derivedStateOf {
                state is State.Loading || pagedItems.loadState.refresh is LoadState.Loading
            }
        }
        // Keeps the last loaded data set while a new one is being loaded.
        var lastDataSet by remember { mutableStateOf(state.value) }
        // Only non-null values are stored, so a state that carries no value leaves the previous
        // data set in place.
        state.value?.let { lastDataSet = it }

        // With items present the newest value is preferred over the kept one; with no items the
        // kept one is preferred, so headers from the previous set stay instead of vanishing.
        val dataSet by remember(pagedItems.itemCount, lastDataSet) {
            derivedStateOf {
                if (pagedItems.itemCount > 0) {
                    state.value ?: lastDataSet
                } else {
                    lastDataSet ?: state.value
                }
            }
        }
        // Example: a rule holding DateGroupByFilter(Month.toGroupBySpec()) has components Year
        // then Month, whose last is Month; a rule with no such filter, or no data set, gives
        // DEFAULT_GROUP_BY.
        val selectedGroupBy = remember(dataSet?.rule) {
            dataSet?.rule?.filters
                ?.filterIsInstance<DateGroupByFilter>()
                ?.firstOrNull()
                ?.groupBy?.components?.lastOrNull()
                ?: GalleryGroupModeViewModel.DEFAULT_GROUP_BY
        }
        // Restarts on a new data set, a loading change or a new item snapshot, so tracking gets
        // the current groups and loaded items; nothing is sent while loading or before a data set
        // exists.
        LaunchedEffect(dataSet, isLoading, pagedItems.itemSnapshotList) {
            if (!isLoading && dataSet != null) {
                selectionViewModel.startGroupSelectionTracking(
                    dataSet!!.groups,
                    pagedItems.itemSnapshotList
                )
            }
        }
        // Read by isGroupSelected to mark the headers of fully selected groups.
        val selectedGroups by selectionViewModel.selectedGroups.collectAsState()

        // Everything inside reads the image loader view model from LocalImageLoader.
        CompositionLocalProvider(LocalImageLoader provides imageLoader) {
            val elementPositionViewModel by run {
                val key: String? = null
                val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
                val factory = LocalViewModelProviderFactory.current
                remember(key) {
                    lazy {
                        val provider = when {
                            factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                                viewModelStoreOwner.viewModelStore,
                                viewModelStoreOwner.defaultViewModelProviderFactory,
                                extras
                            )

                            else -> ViewModelProvider(viewModelStoreOwner)
                        }
                        if (key != null) {
                            provider[key, ElementPositionViewModel::class.java]
                        } else {
                            provider[ElementPositionViewModel::class.java]
                        }
                    }
                }
            }
            // -1 stands for no synced position until the flow emits; GalleryGridContent scrolls
            // only for values of 0 or more.
            val syncedElementPosition by elementPositionViewModel.elementPosition.collectAsState(initial = -1)
            // Before the first data set the grid gets no groups.
            val groups = dataSet?.groups ?: emptyList()

            // Provided only when the caller handles group clicks; a long press on a header outside
            // selection turns selection on and selects every item of a selectable group, and
            // inside selection it does nothing.
            val onGroupSelectAction: ((ElementGroup) -> Unit)? = if (onGroupClick != null) {
                { group ->
                    if (!selection.isEnabled) {
                        // With no data set the comparison with true fails, so no group is
                        // selectable and the selection stays off.
                        if (dataSet?.let { isGroupSelectable(it, group, pagedItems) } == true) {
                            selection.isEnabled = true
                            selectAllGroupItems(group, pagedItems, selection)
                        }
                    }
                }
            } else {
                null
            }
            // Inside selection a header click toggles a selectable group; outside it the click
            // goes to the caller together with the grouping in use.
            val onGroupClickAction: ((ElementGroup) -> Unit)? = if (onGroupClick == null) {
                null
            } else {
                { group ->
                    if (selection.isEnabled) {
                        if (dataSet?.let { isGroupSelectable(it, group, pagedItems) } == true) {
                            toggleGroupSelection(group, pagedItems, selection)
                        }
                    } else {
                        onGroupClick(group, selectedGroupBy)
                    }
                }
            }
            // Null when grouping is disabled, which also hides the group-by menu in the top bar.
            val onGroupBySelectedAction: ((DateSpec.Component) -> Unit)? = if (groupByEnabled) {
                { component ->
                    groupModeViewModel.setGroupMode(component)
                    // The old DateGroupByFilter is removed before the new one is added, so the
                    // rule holds at most one and selectedGroupBy reads the right one. Before the
                    // first data set exists, the initial rule for the component is the base.
                    datasetViewModel.currentRule.value = (dataSet?.rule ?: initialRuleProvider(component)).newBuilder().apply {
                        filters.removeAll { it is DateGroupByFilter }
                        addFilter(DateGroupByFilter(component.toGroupBySpec()))
                    }.build()
                }
            } else {
                null
            }

            // isEmpty is only true once loading has finished with no paged items, so the empty
            // screen never shows during a reload.
            GalleryGridScreen(
                list = list,
                syncedElementPosition = syncedElementPosition,
                navigationIcon = navigationIcon,
                title = title,
                groups = groups,
                isLoading = isLoading,
                isEmpty = !isLoading && pagedItems.itemCount == 0,
                selectedGroupBy = selectedGroupBy,
                onGetSectionLabel = { group ->
                    val date = group.id as LocalDate
                    when (selectedGroupBy) {
                        // The id cast above throws ClassCastException for a group whose id is not
                        // a LocalDate, so every group id must be one; year groups show the year
                        // number alone.
                        DateSpec.Component.Year -> date.year.toString()
                        DateSpec.Component.Month -> date.formatGroupByMonth()
                        // Month and day labels come from the shared formatters; any other
                        // component falls through to the ISO date form.
                        DateSpec.Component.DayOfMonth -> date.formatGroupByDay()
                        else -> date.format(LocalDate.Formats.ISO)
                    }
                },
                onGetItem = { index ->
                    pagedItems.takeIf { index < it.itemCount }?.get(index)
                },
                isSelectionEnabled = isSelectionEnabled,
                isSelected = { entry -> observedSelection.isSelected(entry) },
                onItemClick = onItemClick,
                onItemSelected = { entry, selected ->
                    if (!selection.isEnabled) {
                        // Selecting an item outside selection turns selection on first, so the
                        // first long-pressed item enters selection mode.
                        selection.isEnabled = true
                    }
                    selection.setSelected(entry, selected)
                },
                isGroupSelected = { group -> selectedGroups.contains(group) },
                isGroupSelectable = { group ->
                    dataSet?.let { isGroupSelectable(it, group, pagedItems) } ?: false
                },
                onGroupClick = onGroupClickAction,
                onGroupSelect = onGroupSelectAction,
                onGroupBySelected = onGroupBySelectedAction,
                onAddButtonClick = { createFileController.showActionsMenu() },
            )
        }
    }
}

/**
 * Shows an overflow button that opens a day, month and year menu; the current grouping carries a
 * check mark, and picking an item reports its component and then closes the menu.
 */
@Composable
fun GroupByMenu(
    selectedGroupBy: DateSpec.Component,
    onGroupBySelected: (DateSpec.Component) -> Unit,
) {
    Box {
        // Menu visibility is local to this composable and starts closed, so it reopens closed
        // after leaving composition.
        var showMenu by remember { mutableStateOf(false) }

        IconButton(
            onClick = { showMenu = true },
        ) {
            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
        }

        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
        ) {
            // Each item reports its component even when it is already the selected one, so callers
            // receive repeats and rebuild the rule again.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.day)) },
                onClick = {
                    onGroupBySelected(DateSpec.Component.DayOfMonth)
                    showMenu = false
                },
                trailingIcon = if (selectedGroupBy == DateSpec.Component.DayOfMonth) {
                    { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
                } else {
                    null
                },
            )
            DropdownMenuItem(
                text = { Text(stringResource(R.string.month)) },
                onClick = {
                    onGroupBySelected(DateSpec.Component.Month)
                    showMenu = false
                },
                trailingIcon = if (selectedGroupBy == DateSpec.Component.Month) {
                    { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
                } else {
                    null
                },
            )
            DropdownMenuItem(
                text = { Text(stringResource(R.string.year)) },
                onClick = {
                    onGroupBySelected(DateSpec.Component.Year)
                    showMenu = false
                },
                trailingIcon = if (selectedGroupBy == DateSpec.Component.Year) {
                    { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
                } else {
                    null
                },
            )
        }
    }
}

/**
 * Builds a group-by spec whose components run from coarse to fine and end in the receiver, which
 * selectedGroupBy relies on by taking the last component: Month gives Year, Month; DayOfMonth
 * gives Year, Month, DayOfMonth; Year or any other component gives only itself.
 */
fun DateSpec.Component.toGroupBySpec() = when (this) {
    DateSpec.Component.Month -> WithDateCreatedSpec.GroupBy(
        arrayOf(DateSpec.Component.Year, DateSpec.Component.Month)
    )

    DateSpec.Component.DayOfMonth -> WithDateCreatedSpec.GroupBy(
        arrayOf(
            DateSpec.Component.Year,
            DateSpec.Component.Month,
            DateSpec.Component.DayOfMonth
        )
    )

    else -> WithDateCreatedSpec.GroupBy(arrayOf(this))
}

/**
 * Draws the scaffold from plain values and callbacks: a pinned top app bar with the group-by menu
 * and a loading bar, a centred upload button hidden during selection and fast scrolling, and the
 * grid with bottom padding for whichever sits over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GalleryGridScreen(
    modifier: Modifier = Modifier,
    list: List<UIComponent>? = null,
    syncedElementPosition: Int,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    groups: List<ElementGroup>,
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    selectedGroupBy: DateSpec.Component,
    onGetSectionLabel: (element: ElementGroup) -> String,
    onGetItem: (index: Int) -> DetailedCloudEntry?,
    isSelectionEnabled: Boolean,
    isSelected: (DetailedCloudEntry) -> Boolean,
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    onItemSelected: (DetailedCloudEntry, Boolean) -> Unit,
    isGroupSelected: (ElementGroup) -> Boolean = { false },
    isGroupSelectable: (ElementGroup) -> Boolean = { true },
    onGroupClick: ((ElementGroup) -> Unit)? = null,
    onGroupSelect: ((ElementGroup) -> Unit)? = null,
    onGroupBySelected: ((DateSpec.Component) -> Unit)? = null,
    onAddButtonClick: () -> Unit,
) {
    val topAppBarState = rememberTopAppBarState()
    val lazyStaggeredGridState = rememberLazyStaggeredGridState()
    // Set by the fast scroller's drag callback; true hides the upload button while dragging.
    var isScrolling by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Largest measured button height plus 16dp, starting at 0dp, used for the grid's bottom
    // padding.
    var fabHeight by remember { mutableStateOf(0.dp) }
    // The pinned behaviour keeps the bar in place; scrolling only moves its container between
    // surface and surfaceContainer.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    lazyStaggeredGridState.alignWithTopAppBarScroll(scrollBehavior)
    // nestedScroll passes the grid's scrolling to the behaviour, which is what drives the top
    // bar's colour change.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Column {
                // The inner TopAppBar uses transparent container colours, so the container's
                // scrolled colour change is what shows.
                TopAppBarContainer(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                    scrollBehavior = scrollBehavior,
                ) { _ ->
                    TopAppBar(
                        title = title,
                        navigationIcon = navigationIcon,
                        actions = {
                            if (onGroupBySelected != null) {
                                // The menu appears only when a group-by callback is given.
                                GroupByMenu(selectedGroupBy, onGroupBySelected)
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            scrolledContainerColor = Color.Transparent,
                            navigationIconContentColor = MaterialTheme.colorScheme.primary,
                            actionIconContentColor = MaterialTheme.colorScheme.primary,
                        ),
                    )
                }
                // A thin bar under the app bar while loading, also when the grid still shows the
                // previous groups.
                AnimatedVisibility(visible = isLoading) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        },
        floatingActionButton = {
            Box(
                modifier = Modifier.onSizeChanged { size ->
                    val height = with(density) { size.height.toDp() }
                    // The height only grows: a hidden or smaller button measures less and leaves
                    // it; e.g. a 56dp button gives 72dp, and a later 0dp measure while hidden
                    // keeps 72dp.
                    if (height > fabHeight) {
                        fabHeight = height + 16.dp
                    }
                }
            ) {
                // Hidden in selection mode, where the selection bar takes the bottom, and while
                // the fast scroller is dragged.
                AnimatedVisibility(visible = !isSelectionEnabled && !isScrolling) {
                    // The label shows only while the grid scrolls up, shrinking the button to its
                    // icon otherwise.
                    ExtendedFloatingActionButton(
                        text = { Text(stringResource(R.string.action_upload)) },
                        icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
                        onClick = onAddButtonClick,
                        modifier = Modifier.windowInsetsPadding(WindowInsets.horizontal()),
                        expanded = lazyStaggeredGridState.isScrollingUp(),
                        containerColor = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = MaterialTheme.colorScheme.surface,
    ) { contentPadding ->
        val layoutDirection = LocalLayoutDirection.current
        // Leaves room at the bottom for the selection bar or the add button.
        val gridContentPadding by remember(layoutDirection, isSelectionEnabled) {
            // derivedStateOf reads fabHeight, so the padding follows the button growing without it
            // being a remember key; e.g. a 0dp Scaffold inset and 72dp fabHeight give 88dp, and
            // selection mode gives 0 + 88dp.
            derivedStateOf {
                contentPadding.update(
                    layoutDirection,
                    bottom = contentPadding.calculateBottomPadding() +
                        if (isSelectionEnabled) SelectionBarReservedHeight else fabHeight + 16.dp
                )
            }
        }
        // The fast scroller reports drags through onFastScrollerDragChanged, which toggles
        // isScrolling above.
        GalleryGridContent(
            contentPadding = gridContentPadding,
            lazyStaggeredGridState = lazyStaggeredGridState,
            syncedElementPosition = syncedElementPosition,
            componentsState = list,
            groups = groups,
            isLoading = isLoading,
            isEmpty = isEmpty,
            onGetSectionLabel = onGetSectionLabel,
            onGetItem = onGetItem,
            isSelectionEnabled = isSelectionEnabled,
            isSelected = isSelected,
            isGroupSelected = isGroupSelected,
            isGroupSelectable = isGroupSelectable,
            onItemSelected = onItemSelected,
            onItemClick = onItemClick,
            onGroupClick = onGroupClick,
            onGroupSelect = onGroupSelect,
            onFastScrollerDragChanged = { isScrolling = it },
        )
    }
}

/**
 * Scrolls to the synced element position when one is set, then shows a loading screen, the grid
 * with a fast scroller over it, or an empty-gallery screen.
 */
@Composable
internal fun GalleryGridContent(
    contentPadding: PaddingValues,
    lazyStaggeredGridState: LazyStaggeredGridState,
    syncedElementPosition: Int,
    componentsState: List<UIComponent>?,
    groups: List<ElementGroup>,
    isLoading: Boolean,
    isEmpty: Boolean,
    onGetSectionLabel: (element: ElementGroup) -> String,
    onGetItem: (index: Int) -> DetailedCloudEntry?,
    isSelectionEnabled: Boolean,
    isSelected: (DetailedCloudEntry) -> Boolean,
    isGroupSelected: (ElementGroup) -> Boolean = { false },
    isGroupSelectable: (ElementGroup) -> Boolean = { true },
    onItemSelected: (DetailedCloudEntry, Boolean) -> Unit,
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    onGroupClick: ((ElementGroup) -> Unit)? = null,
    onGroupSelect: ((ElementGroup) -> Unit)? = null,
    onFastScrollerDragChanged: (Boolean) -> Unit,
) {
    // Runs again when the position or leading list changes; both a position of 0 or more and a
    // non-null list are needed, and the list's size shifts the target index past the leading
    // components.
    LaunchedEffect(syncedElementPosition, componentsState) {
        if (syncedElementPosition >= 0 && componentsState != null) {
            val elementPosition = syncedElementPosition.adaptToGridPosition(groups, componentsState.size)
            lazyStaggeredGridState.scrollToItem(elementPosition)
        }
    }

    when {
        // Previous groups keep the grid on screen during a reload; the loading screen shows only
        // when there is nothing to draw.
        isLoading && groups.isEmpty() -> {
            LoadingScreen(
                modifier = Modifier.fillMaxSize().padding(contentPadding)
            )
        }

        // Reached whenever the gallery is not empty, including while loading with groups already
        // present.
        !isEmpty -> {
            Box(modifier = Modifier.fillMaxSize()) {
                GalleryGridScreenContent(
                    contentPadding = contentPadding,
                    lazyStaggeredGridState = lazyStaggeredGridState,
                    list = componentsState,
                    groups = groups,
                    onGetSectionLabel = onGetSectionLabel,
                    onGetItem = onGetItem,
                    isSelectionEnabled = isSelectionEnabled,
                    isSelected = isSelected,
                    isGroupSelected = isGroupSelected,
                    isGroupSelectable = isGroupSelectable,
                    onItemSelected = onItemSelected,
                    onItemClick = onItemClick,
                    onGroupClick = onGroupClick,
                    onGroupSelect = onGroupSelect
                )

                // Drawn after the grid in the same Box, so it sits on top; it gets the leading
                // component count alongside the groups and section labels.
                MediaGridFastScroller(
                    Modifier.fillMaxSize().padding(contentPadding),
                    lazyStaggeredGridState,
                    groups,
                    componentsState?.size ?: 0,
                    onGetSectionLabel,
                    onFastScrollerDragChanged
                )
            }
        }

        else -> {
            // The empty state once loading ends with no items: a fixed, non-scrolling screen with
            // the upload illustration.
            ErrorMessageScreen(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                scrollable = false,
                title = stringResource(id = R.string.label_gallery_empty),
                imagePainter = rememberVectorPainter(PCloudIllustrations.CloudUpload),
                message = stringResource(id = R.string.description_gallery_empty)
            )
        }
    }
}

/**
 * Builds one staggered grid: the leading components first, each spanning the full width, then the
 * date groups through StaggeredMediaItemGrid.
 */
@Composable
private fun GalleryGridScreenContent(
    contentPadding: PaddingValues,
    lazyStaggeredGridState: LazyStaggeredGridState,
    list: List<UIComponent>?,
    groups: List<ElementGroup>,
    onGetSectionLabel: (element: ElementGroup) -> String,
    onGetItem: (index: Int) -> DetailedCloudEntry?,
    isSelectionEnabled: Boolean,
    isSelected: (DetailedCloudEntry) -> Boolean,
    isGroupSelected: ((ElementGroup) -> Boolean)? = null,
    isGroupSelectable: ((ElementGroup) -> Boolean)? = null,
    onItemSelected: (DetailedCloudEntry, Boolean) -> Unit,
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    onGroupClick: ((ElementGroup) -> Unit)? = null,
    onGroupSelect: ((ElementGroup) -> Unit)? = null,
) {
    // Adaptive columns fit as many as the minimum cell width allows, with 2dp gaps both ways.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(MediaGridDefaults.staggeredCellMinWidth),
        modifier = Modifier.fillMaxSize(),
        state = lazyStaggeredGridState,
        contentPadding = contentPadding,
        verticalItemSpacing = 2.dp,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // A null or empty list adds no items, so the date groups then start at the top of the
        // grid.
        list?.let {
            if (it.isNotEmpty()) {
                // The key falls back to the index when id is null, and the same value is the
                // content type; two components with equal ids would give duplicate keys, which the
                // lazy grid rejects.
                items(
                    count = list.size,
                    key = { index -> list[index].id ?: index },
                    contentType = { index -> list[index].id ?: index },
                    span = {
                        StaggeredGridItemSpan.FullLine
                    }
                ) { index ->
                    list[index].content()
                }
            }
        }
        // Added after the leading components, so group indices follow them in the grid.
        StaggeredMediaItemGrid(
            groups = groups,
            onGetSectionLabel = onGetSectionLabel,
            onGetItem = onGetItem,
            isSelected = isSelected,
            isSelectionEnabled = isSelectionEnabled,
            onItemSelected = onItemSelected,
            onItemClick = onItemClick,
            isGroupSelected = isGroupSelected,
            isGroupSelectable = isGroupSelectable,
            onGroupClick = onGroupClick,
            onGroupSelect = onGroupSelect,
        )
    }
}

/**
 * Preview with no groups and no synced position; with isLoading and isEmpty at their false
 * defaults it draws the grid branch with nothing in it.
 */
@Preview
@Composable
private fun GalleryGridScreenPreview() {
    PCloudMaterial3Theme {
        GalleryGridScreen(
            syncedElementPosition = -1,
            navigationIcon = {},
            title = {},
            groups = emptyList(),
            selectedGroupBy = DateSpec.Component.Month,
            onGetSectionLabel = { "" },
            onGetItem = { null },
            isSelectionEnabled = false,
            isSelected = { false },
            onItemClick = { _, _ -> },
            onItemSelected = { _, _ -> },
            onAddButtonClick = {},
        )
    }
}

/**
 * Maps an element position to the position plus the index of the group holding it plus itemCount,
 * the number of leading components; groups must be sorted by startPosition with non-overlapping
 * ranges. Example: groups at 0 with 3 elements and at 3 with 5, two components, position 4: group
 * index 1, result 4 + 1 + 2 = 7.
 */
internal fun Int.adaptToGridPosition(groups: List<ElementGroup>, itemCount: Int): Int {
    // A negative position throws IllegalArgumentException; GalleryGridContent passes only values
    // of 0 or more.
    require(this >= 0)
    val position = this
    // Index of the group holding the position, i.e. one header slot per preceding group.
    val offset = groups.binarySearch { element: ElementGroup ->
        val startPosition = element.startPosition
        // The end is exclusive, so a group at 3 with 5 elements holds positions 3 through 7.
        val endPosition = startPosition + element.elementCount
        when {
            // A position inside the group's range is a match, and binarySearch returns that
            // group's index.
            startPosition <= position && position < endPosition -> {
                0
            }

            // The group lies before the position, so the comparator reports it as smaller and the
            // search moves right.
            position > startPosition -> {
                -1
            }

            else -> {
                // The group starts after the position, so the search moves left.
                1
            }
        }
    }
    // When no group holds the position, binarySearch returns minus the insertion point minus one,
    // and that negative value is added as it is; with no groups at all it is -1.
    return this + offset + itemCount
}

/**
 * The same mapping as [Int.adaptToGridPosition], for callers that pass the position first.
 */
@JvmName("adaptPositionToGridPosition")
internal fun adaptToGridPosition(position: Int, groups: List<ElementGroup>, itemCount: Int): Int =
    position.adaptToGridPosition(groups, itemCount)

/**
 * The gallery grid's names for [com.jallevo.ui.StaggeredMediaItemGrid]: section labels are the
 * group headers, a group click is a header click, a group select is a header long click, and only
 * selectable groups are enabled.
 */
private fun LazyStaggeredGridScope.StaggeredMediaItemGrid(
    groups: List<ElementGroup>,
    onGetSectionLabel: (ElementGroup) -> String,
    onGetItem: (Int) -> DetailedCloudEntry?,
    isSelected: (DetailedCloudEntry) -> Boolean,
    isSelectionEnabled: Boolean,
    onItemSelected: (DetailedCloudEntry, Boolean) -> Unit,
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    isGroupSelected: ((ElementGroup) -> Boolean)? = null,
    isGroupSelectable: ((ElementGroup) -> Boolean)? = null,
    onGroupClick: ((ElementGroup) -> Unit)? = null,
    onGroupSelect: ((ElementGroup) -> Unit)? = null,
) = StaggeredMediaItemGrid(
    groups = groups,
    onGetHeader = onGetSectionLabel,
    onGetItem = onGetItem,
    isSelected = isSelected,
    showSelection = isSelectionEnabled,
    onItemSelected = onItemSelected,
    onItemClick = onItemClick,
    onHeaderClick = onGroupClick,
    onHeaderLongClick = onGroupSelect,
    isGroupSelected = isGroupSelected,
    isGroupEnabled = isGroupSelectable,
)
