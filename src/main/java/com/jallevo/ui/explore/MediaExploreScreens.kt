/*
 * Registers the map-based media explore flow in a Navigation Compose graph. The flow has a map
 * screen, a location-permission dialog, and a nested per-cluster graph that holds a photo grid and
 * a full-screen preview. The map screen turns each camera move into a cluster load, and a tap on a
 * feature opens the cluster graph with the cluster id and size as route arguments. Both cluster
 * screens take PhotoClusterInfoViewModel from the cluster graph's back stack entry, so the grid
 * and the preview page over one shared item stream. Callers run addMediaExploreScreens inside
 * their NavHost and then navigate to MediaExploreNavigation.
 */
package com.jallevo.ui.explore

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.LocationOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.paging.LoadState
import com.jallevo.ExifImageRemoteFile
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.content.PCloudContentContract
import com.jallevo.dataset.ElementGroup
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.file.asFileId
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.composable
import com.jallevo.navigation.navArg
import com.jallevo.navigation.navigate
import com.jallevo.navigation.navigation
import com.jallevo.navigation.popBackStackEntry
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.BalloonTutorialHost
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.StaggeredMediaItemGrid
import com.jallevo.ui.explore.places.MapCameraPositionViewModel
import com.jallevo.ui.explore.places.MapClustersViewModel
import com.jallevo.ui.explore.places.MediaExploreMapScreen
import com.jallevo.ui.explore.places.MediaExploreTutorialStep
import com.jallevo.ui.explore.places.PhotoClusterInfoScreen
import com.jallevo.ui.explore.places.PhotoClusterInfoViewModel
import com.jallevo.ui.explore.places.clusterId
import com.jallevo.ui.explore.places.itemCount
import com.jallevo.ui.files.files.FileListSelectionModel
import com.jallevo.ui.gallery.MediaGridFastScroller
import com.jallevo.ui.gallery.R
import com.jallevo.ui.gallery.isGroupSelectable
import com.jallevo.ui.gallery.isGroupSelected
import com.jallevo.ui.gallery.toggleGroupSelection
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.observerAsState
import com.jallevo.util.TopScrimBrush
import com.jallevo.util.collectAsGroupLazyPagingItems
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import com.jallevo.utils.formatGroupByDay
import kotlinx.datetime.LocalDate
import com.jallevo.ui.menuactions.rememberMenuActionsController
import java.util.concurrent.TimeUnit

/**
 * Holds the routes and typed arguments of the explore flow. Only the graph route and the builder
 * are public and the cluster id argument is internal, so other code enters through
 * MediaExploreNavigation rather than through the inner screens.
 */
object MediaExploreScreens {

    /**
     * Route of the whole nested graph. Navigating to it opens the map screen, because that screen
     * is the graph's start destination.
     */
    const val MediaExploreNavigation = "media_explore_navigation"

    /**
     * Start destination of the explore graph. It is private, so it is reached only through
     * MediaExploreNavigation.
     */
    private const val MediaExploreScreen = "media_explore_screen"

    /**
     * Dialog route pushed when the map reports a missing location permission. Both of its buttons
     * pop it off the back stack again.
     */
    private const val MissingLocationPermissionDialog = "missing_location_permission_dialog"

    /**
     * Start route of the cluster graph. It declares no arguments of its own, so the grid reads the
     * id and size from the enclosing graph entry.
     */
    private const val PhotoClusterInfoGridRoute = "photo_cluster_info"

    /**
     * Required, non-null string argument for the cluster id. Its NavType is resolved when the
     * object initializes, and requireNotNull throws with the given message if no type is found, so
     * a missing type fails on first use of MediaExploreScreens rather than at navigation.
     */
    @get:JvmName("getPhotoClusterIdArgument\$gallery_release")
    internal val PhotoClusterIdArgument: Argument.Required<String> = DefaultRequiredArgument(
        "ClusterId",
        requireNotNull(resolveNavType(String::class.java, false)) {
            "Cannot determine a NavType for ${String::class.simpleName}."
        }.also { requireNullabilityMatch(String::class.java, false, it) },
    )

    /**
     * Cluster item count. Int::class.javaObjectType passes java.lang.Integer rather than the
     * primitive int class to the type lookup. The grid title and the preview both read this value.
     */
    private val ClusterSize: Argument.Required<Int> = DefaultRequiredArgument(
        "ClusterSize",
        requireNotNull(resolveNavType(Int::class.javaObjectType, false)) {
            "Cannot determine a NavType for ${Int::class.simpleName}."
        }.also { requireNullabilityMatch(Int::class.javaObjectType, false, it) },
    )

    /**
     * Route of the cluster graph, carrying both arguments. Every screen inside this graph reads
     * the id and size from this graph's back stack entry.
     */
    private val PhotoClusterNavigation = Destination(
        "photo_cluster_navigation",
        PhotoClusterIdArgument,
        ClusterSize,
    )

    /**
     * Preview route with its own position argument. Each tap in the grid pushes a fresh entry
     * carrying the tapped position.
     */
    private val PhotoClusterPreviewScreen = Destination(
        "photo_cluster_preview",
        ClusterPreviewPositionArgument,
    )

    /**
     * onBackPress leaves the map screen, and both the system back and the toolbar arrow call it.
     * onOpenSettings runs before the permission dialog is popped, and onOpenWith is passed through
     * unchanged to the cluster preview.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun NavGraphBuilder.addMediaExploreScreens(
        navController: NavController,
        onOpenSettings: () -> Unit,
        onOpenWith: (RemoteFile) -> Unit,
        onBackPress: () -> Unit,
    ) {
        navigation(
            startDestination = MediaExploreScreen,
            route = MediaExploreNavigation,
        ) {

            // The map screen shows a map, a loading screen or an error, depending on the state of
            // the stored camera position.
            composable(route = MediaExploreScreen) { navBackStackEntry ->
                val context = LocalContext.current
                val mapClustersViewModel by viewModel<MapClustersViewModel>()
                val screenFlagsViewModel by viewModel<ScreenFlagsViewModel>()
                // This view model is installed as LocalImageLoader below, so every image drawn
                // inside the scaffold uses this one loader.
                val imageLoaderViewModel by viewModel<ImageLoaderViewModel>()
                val navBackStackEntryForViewModel = navController.rememberParentEntry(navBackStackEntry)
                // The camera view model is keyed to the parent entry rather than this screen's own
                // entry. The stored camera position therefore follows that entry's lifetime
                // instead of the map screen's.
                val mapCameraViewModel by viewModel<MapCameraPositionViewModel>(navBackStackEntryForViewModel)

                // The camera state decides the whole body: the map is composed only once this
                // state is Loaded, and the error and loading screens cover the other cases.
                val state by mapCameraViewModel.state.collectAsState()
                // Remembered so the host, and any snackbar it is showing, survives recompositions
                // of the screen.
                val snackbarHostState = remember { SnackbarHostState() }

                // The system back gesture goes to the caller's handler, the same one the toolbar
                // arrow uses.
                BackHandler(onBack = onBackPress)
                // The app bar is transparent over TopScrimBrush so the map shows beneath it. Only
                // the back button gets an opaque surface-colored, extra-large-shaped background,
                // and displayCutoutPadding keeps it clear of a display cutout.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {},
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(brush = TopScrimBrush),
                            navigationIcon = {
                                IconButton(
                                    onClick = onBackPress,
                                    modifier = Modifier
                                        .displayCutoutPadding()
                                        .background(
                                            MaterialTheme.colorScheme.surface,
                                            MaterialTheme.shapes.extraLarge,
                                        ),
                                ) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = null,
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) { contentPadding ->
                    CompositionLocalProvider(LocalImageLoader provides imageLoaderViewModel) {
                        // Binding the state to a local lets the branches below smart-cast to reach
                        // value and error. The None branch draws nothing.
                        when (val cameraState = state) {
                            is State.Loaded -> {
                                // This is the cluster load status. It is read during composition
                                // and passed to the map, while loads themselves start from
                                // onCameraChanged.
                                val operationsStatus = mapClustersViewModel.operationsStatus
                                BalloonTutorialHost(
                                    screenFlagsViewModel = screenFlagsViewModel,
                                    steps = listOf(MediaExploreTutorialStep),
                                ) {
                                    // Each camera move does two steps in order: it saves the
                                    // position to the camera view model, then asks the clusters
                                    // view model for features at the new zoom. The bounds are
                                    // passed as north, south, east and west edges, taken from the
                                    // box's northeast and southwest corners. A tapped feature's
                                    // clusterId and itemCount become the cluster graph's two route
                                    // arguments.
                                    MediaExploreMapScreen(
                                        operationsStatus = operationsStatus,
                                        cameraPosition = cameraState.value,
                                        onFeatureClick = { feature ->
                                            EventsLogger.default.logEvent("media_explore_preview")

                                            navController.navigate(destination = PhotoClusterNavigation) {
                                                by(PhotoClusterIdArgument, feature.clusterId)
                                                by(ClusterSize, feature.itemCount)
                                            }
                                        },
                                        onCameraChanged = { position, viewBoundingBox ->
                                            mapCameraViewModel.updateCameraPosition(position)

                                            mapClustersViewModel.startLoadingMapFeatures(
                                                position.zoom,
                                                viewBoundingBox.northeast.latitude,
                                                viewBoundingBox.southwest.latitude,
                                                viewBoundingBox.northeast.longitude,
                                                viewBoundingBox.southwest.longitude,
                                            )
                                        },
                                        onMissingPermission = {
                                            navController.navigate(MissingLocationPermissionDialog)
                                        },
                                    )
                                }
                                // A failed cluster load does not replace the map. The map stays
                                // composed and only a snackbar reports the error.
                                if (operationsStatus is State.Error) {
                                    // Keyed on the status object, so each distinct error value
                                    // shows one snackbar and plain recompositions do not repeat
                                    // it.
                                    LaunchedEffect(operationsStatus) {
                                        // The string comes from the context because showSnackbar
                                        // runs inside a coroutine, where stringResource cannot be
                                        // called.
                                        snackbarHostState.showSnackbar(
                                            context.getString(R.string.error_load_media_locations)
                                        )
                                    }
                                }
                            }

                            is State.Error -> ErrorMessageScreen(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(contentPadding),
                                error = cameraState.error,
                            )

                            is State.Loading -> LoadingScreen(
                                Modifier
                                    .fillMaxSize()
                                    .padding(contentPadding)
                            )

                            is State.None -> Unit
                        }
                    }
                }
            }

            // The cluster graph is nested inside the explore graph, so the cluster screens sit
            // above the map on the same back stack.
            addPhotoClusterScreens(navController, onOpenWith)

            // Confirming runs onOpenSettings first and then pops the dialog. Dismissing only pops
            // it.
            dialog(route = MissingLocationPermissionDialog) {
                AlertDialog(
                    icon = rememberVectorPainter(Icons.Outlined.LocationOff),
                    title = stringResource(R.string.title_location_permission_required),
                    message = stringResource(R.string.message_location_permission_rationale),
                    confirmButtonText = stringResource(R.string.qa_settings),
                    dismissButtonText = stringResource(R.string.cancel_label),
                    onConfirm = {
                        onOpenSettings()
                        navController.popBackStack()
                    },
                    onDismissRequest = { navController.popBackStack() },
                )
            }
        }
    }

    /**
     * Adds the cluster graph, with the grid as its start destination and the preview as the second
     * screen. Both screens resolve PhotoClusterInfoViewModel against the graph's entry, so the
     * preview pages through the same data the grid shows.
     */
    private fun NavGraphBuilder.addPhotoClusterScreens(
        navController: NavController,
        onOpenWith: (RemoteFile) -> Unit,
    ) {
        // The graph's route is the argument-bearing Destination, and its start destination is the
        // grid route, which has no arguments.
        navigation(PhotoClusterInfoGridRoute, PhotoClusterNavigation) {
            composable(PhotoClusterInfoGridRoute) { navBackStackEntry ->
                val clusterNavBackStackEntry = navController.rememberParentEntry(navBackStackEntry)
                // Read from the cluster graph entry rather than the grid's own entry, because the
                // arguments are declared on PhotoClusterNavigation.
                val mapClusterId = clusterNavBackStackEntry.navArg(PhotoClusterIdArgument)
                val clusterSize = clusterNavBackStackEntry.navArg(ClusterSize)

                // Scoped to the cluster graph entry, so the preview opened later inside the same
                // graph gets this same instance.
                val photoClusterInfoViewModel by viewModel<PhotoClusterInfoViewModel>(clusterNavBackStackEntry)
                val imageLoaderViewModel by viewModel<ImageLoaderViewModel>()
                val fileListSelectionModel by viewModel<FileListSelectionModel>()

                // Items are grouped by the day of their EXIF creation time. The stored seconds are
                // converted to milliseconds, for example 1,700,000,000 s becomes 1,700,000,000,000
                // ms. groupTitle below casts group ids to LocalDate, so the resolver must produce
                // LocalDate ids.
                val items = photoClusterInfoViewModel.items.collectAsGroupLazyPagingItems(
                    groupResolver = DateGroupResolver(
                        timestampSelector = { file: ExifImageRemoteFile ->
                            TimeUnit.SECONDS.toMillis(file.exifCreationTimestampSec)
                        },
                    ),
                )

                // The menu controller is keyed by this entry and tag, and is given R.id.bottomMenu
                // and a factory that creates MediaExploreSelectionFragment.
                val selectionController = rememberMenuActionsController(
                    navBackStackEntry,
                    "media_explore_cluster_selection_controller",
                    R.id.bottomMenu,
                ) { MediaExploreSelectionFragment() }
                // Remembered per selection model, so the cast runs once and the controller, the
                // grid and the back handler all work on one selection object.
                val selection = remember(fileListSelectionModel) {
                    fileListSelectionModel.selection as DetailedCloudEntrySelection<DetailedCloudEntry>
                }
                // Rebinds only when the selection object changes. The binding makes that object
                // the controller's action context.
                LaunchedEffect(selection) {
                    selectionController.bindSelection(selection)
                }
                // Reload the cluster contents after a successful file action.
                DisposableEffect(selectionController) {
                    // Refreshing the LazyPagingItems reloads the cluster pages, so items removed
                    // or changed by an action disappear from the grid.
                    val listener = FileActionListener { _, result ->
                        if (result == ActionResult.SUCCESS) {
                            items.refresh()
                        }
                    }
                    selectionController.holder.register(listener)
                    // Unregisters the same listener instance. If the controller changes, the old
                    // controller loses its listener before the new one gains one.
                    onDispose {
                        selectionController.holder.unregister(listener)
                    }
                }
                // Observed as state, so reads of isEnabled and isSelected recompose the grid, the
                // padding and the back handler.
                val selectionState by selection.observerAsState()
                // Created here so the position sync, the grid and the fast scroller all drive one
                // scroll state.
                val gridState = rememberLazyStaggeredGridState()
                // Whenever the sync reports a position for this cluster's items, the grid scrolls
                // to that item.
                ClusterGridPositionSync(clusterNavBackStackEntry, items) { position ->
                    gridState.scrollToItem(position)
                }
                // Back first leaves selection mode by clearing the selection. Only when nothing is
                // selected does it pop the grid route inclusively, which also removes any entries
                // above the grid.
                val onBackPress: () -> Unit = {
                    if (selectionState.isEnabled) {
                        selectionState.clear()
                    } else {
                        navController.popBackStack(PhotoClusterInfoGridRoute, inclusive = true)
                    }
                }
                val refreshState = items.loadState.refresh
                // Loading counts only while nothing is shown yet. For example, a refresh in
                // Loading state with 40 items gives false, so a refresh after a file action keeps
                // the grid visible instead of showing a spinner.
                val isLoading = refreshState is LoadState.Loading && items.itemCount == 0

                CompositionLocalProvider(LocalImageLoader provides imageLoaderViewModel) {
                    // The error screen replaces the grid only when no items are loaded. With items
                    // present, a refresh error leaves the existing grid in place.
                    if (refreshState is LoadState.Error && items.itemCount == 0) {
                        ErrorMessageScreen(
                            modifier = Modifier.fillMaxSize(),
                            error = refreshState.error,
                        )
                    } else {
                        // derivedStateOf recomputes when the selection mode toggles: 88 dp of
                        // bottom padding while a selection is active, and none otherwise. The same
                        // value is passed to the fast scroller.
                        val contentPadding by remember {
                            derivedStateOf {
                                PaddingValues(bottom = (if (selectionState.isEnabled) 88 else 0).dp)
                            }
                        }
                        // Formats each group's LocalDate id as a day label. The grid headers and
                        // the fast scroller share this lambda, so their labels always match.
                        val groupTitle = { group: ElementGroup ->
                            (group.id as LocalDate).formatGroupByDay()
                        }
                        // Empty only after loading. A refresh that finished with 0 items shows the
                        // empty view, while a refresh still loading with 0 items shows the loading
                        // view.
                        val isEmpty = !isLoading && items.itemCount == 0
                        // The title uses the cluster size from the route rather than the loaded
                        // count, so the map's count appears before any page arrives.
                        PhotoClusterInfoScreen(
                            title = stringResource(R.string.label_photos_count, clusterSize.value),
                            gridState = gridState,
                            isLoading = isLoading,
                            isEmpty = isEmpty,
                            contentPadding = contentPadding,
                            header = {
                                val itemCount = items.itemCount
                                val coverEntry = remember(isLoading, itemCount) {
                                    // The header cover is the first item. It is remembered on
                                    // isLoading and the item count, so it is read again when the
                                    // count changes, and it is null while loading or when the list
                                    // is empty.
                                    if (!isLoading && items.itemCount > 0) items.get(0) else null
                                }
                                if (coverEntry != null) {
                                    // Loads the cover thumbnail through a content URI built from
                                    // the entry's file id, cropped to fill the header.
                                    AsyncImage(
                                        model = PCloudContentContract.buildFileThumbnailUri(coverEntry.id.asFileId),
                                        modifier = Modifier.matchParentSize(),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            },
                            content = {
                                StaggeredMediaItemGrid(
                                    items.elementGroups,
                                    groupTitle,
                                    { index -> items.get(index) },
                                    { entry -> selectionState.isSelected(entry) },
                                    selectionState.isEnabled,
                                    { item, selected ->
                                        selection.isEnabled = true
                                        // Selecting an item first turns selection mode on, so the
                                        // first pick also switches the grid into selection mode.
                                        // The next callback opens the preview at the index minus
                                        // currentOffset: tapping index 130 with an offset of 100
                                        // opens position 30.
                                        selection.setSelected(item, selected)
                                    },
                                    { _, index ->
                                        navController.navigateToClusterPreview(
                                            PhotoClusterPreviewScreen,
                                            index - items.currentOffset,
                                        )
                                    },
                                    { group -> toggleGroupSelection(group, items, selection) },
                                    { group -> toggleGroupSelection(group, items, selection) },
                                    true,
                                    { group -> isGroupSelected(group, items, selectionState) },
                                    { group -> isGroupSelectable(group, items) },
                                )
                            },
                            fastScroller = { visible ->
                                if (visible) {
                                    // The fast scroller is drawn only while it is visible, inset
                                    // by ClusterInfoDefaults together with the selection padding.
                                    // It labels sections with the same day titles as the grid.
                                    MediaGridFastScroller(
                                        Modifier
                                            .fillMaxSize()
                                            .padding(ClusterInfoDefaults.contentPadding(contentPadding)),
                                        gridState,
                                        items.elementGroups,
                                        groupLabel = groupTitle,
                                    )
                                }
                            },
                            onBackPress = onBackPress,
                        )
                    }
                }
            }

            // The preview is composed on its own entry, while its data and size come from the
            // cluster graph entry above it.
            composable(PhotoClusterPreviewScreen) { navBackStackEntry ->
                val clusterNavBackStackEntry = navController.rememberParentEntry(navBackStackEntry)
                val clusterSize = clusterNavBackStackEntry.navArg(ClusterSize)
                // The position comes from this preview entry's own argument, which the grid set
                // when it navigated here.
                val position = navBackStackEntry.navArg(ClusterPreviewPositionArgument)
                val photoClusterInfoViewModel by viewModel<PhotoClusterInfoViewModel>(clusterNavBackStackEntry)
                // This is the same Flow instance the grid collects, because the view model is
                // shared through the cluster graph entry.
                val items = photoClusterInfoViewModel.items

                // onClose pops exactly this preview entry, which returns to the grid with its
                // selection and scroll state kept.
                ClusterPreviewScreen(
                    parentNavBackStackEntry = clusterNavBackStackEntry,
                    currentNavBackStackEntry = navBackStackEntry,
                    actionsControllerTag = "media_explore_cluster_preview_actions_controller",
                    items = items,
                    initialPosition = position.value,
                    clusterSize = clusterSize.value,
                    onOpenWith = onOpenWith,
                    onClose = {
                        navController.popBackStackEntry(navBackStackEntry)
                    },
                )
            }
        }
    }
}

// BalloonTutorialHost for a screen whose flags live in a ScreenFlagsViewModel.
@androidx.compose.runtime.Composable
private fun BalloonTutorialHost(
    screenFlagsViewModel: ScreenFlagsViewModel,
    steps: List<com.jallevo.ui.BalloonTutorialStep>,
    content: @androidx.compose.runtime.Composable () -> Unit,
) = com.jallevo.ui.BalloonTutorialHost(screenFlags = screenFlagsViewModel, steps = steps, content = content)

// MediaExploreMapScreen under the names the explore screen passes: the operation status is the
// map state, a feature click is a cluster click, a camera change updates the camera position, and
// a missing permission shows the location permission rationale.
@androidx.compose.runtime.Composable
private fun MediaExploreMapScreen(
    operationsStatus: State<io.github.dellisd.spatialk.geojson.FeatureCollection>,
    cameraPosition: dev.sargunv.maplibrecompose.core.CameraPosition?,
    onFeatureClick: (io.github.dellisd.spatialk.geojson.Feature) -> Unit,
    onCameraChanged: (dev.sargunv.maplibrecompose.core.CameraPosition, io.github.dellisd.spatialk.geojson.BoundingBox) -> Unit,
    onMissingPermission: () -> Unit,
) = com.jallevo.ui.explore.places.MediaExploreMapScreen(
    state = operationsStatus,
    cameraPosition = cameraPosition,
    onClusterClick = onFeatureClick,
    onUpdateCameraPosition = onCameraChanged,
    onShowLocationPermissionRationale = onMissingPermission,
)

/**
 * Lower-case aliases for the box corners, so onCameraChanged reads northeast and southwest.
 */
private val io.github.dellisd.spatialk.geojson.BoundingBox.northeast
    get() = northEast

private val io.github.dellisd.spatialk.geojson.BoundingBox.southwest
    get() = southWest

// MediaGridFastScroller labelling sections with [groupLabel].
@androidx.compose.runtime.Composable
private fun MediaGridFastScroller(
    modifier: Modifier,
    lazyStaggeredGridState: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState,
    groups: List<ElementGroup>,
    groupLabel: (ElementGroup) -> String,
) = MediaGridFastScroller(modifier, lazyStaggeredGridState, groups, labelProvider = groupLabel)

// Binds [selection] to the selection menu: the menu acts on it and follows its changes.
private fun <T> com.jallevo.ui.menuactions.MenuActionsController<T>.bindSelection(selection: T) {
    // Setting actionContext is the whole binding. The controller's menu actions then operate on
    // this selection.
    actionContext = selection
}

// ClusterPreviewScreen for a cluster graph: the view models live on the cluster's entry, the
// menu on this preview's entry, and the cluster size bounds the selection.
@androidx.compose.runtime.Composable
private fun <T : DetailedCloudEntry> ClusterPreviewScreen(
    parentNavBackStackEntry: androidx.navigation.NavBackStackEntry,
    currentNavBackStackEntry: androidx.navigation.NavBackStackEntry,
    actionsControllerTag: String,
    items: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>,
    initialPosition: Int,
    clusterSize: Int,
    onOpenWith: (RemoteFile) -> Unit,
    onClose: () -> Unit,
) = ClusterPreviewScreen(
    owner = parentNavBackStackEntry,
    lifecycleOwner = currentNavBackStackEntry,
    menuControllerTag = actionsControllerTag,
    pageDataFlow = items,
    entryPosition = initialPosition,
    selectionOffset = clusterSize,
    onOpenWith = onOpenWith,
    onBack = onClose,
)
