/*
 * Builds a nested navigation graph for exploring media on a map. It holds three destinations: a
 * map screen, a paged preview of one cluster's photos, and a location-permission dialog. The map
 * screen draws only once the camera-position state has loaded. Each viewport change stores the new
 * camera position and asks the clusters view model to load features for the visible bounds.
 * Clicking a feature opens the preview route with the cluster id and size as required arguments,
 * and on that screen back presses clear an active selection before popping it.
 */
package com.jallevo.media.ui.explore.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.navigation.navigation
import androidx.paging.LoadState
import com.jallevo.compose.material3.AlertDialog
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.asFileId
import com.jallevo.map.model.ExifImageRemoteFile
import com.jallevo.media.ui.explore.ClusterPreviewPagingViewModel
import com.jallevo.media.ui.explore.DateGroupResolver
import com.jallevo.media.ui.explore.MapCameraPositionViewModel
import com.jallevo.media.ui.explore.MapClustersViewModel
import com.jallevo.media.ui.explore.clusterId
import com.jallevo.media.ui.explore.collectAsGroupLazyPagingItems
import com.jallevo.media.ui.explore.itemCount
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.composable
import com.jallevo.navigation.navArg
import com.jallevo.navigation.navigate
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.BalloonTutorialHost
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.StaggeredMediaItemGrid
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.media.R
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.observerAsState
import com.jallevo.util.topScrimBrush
import com.jallevo.util.viewModel
import com.jallevo.utils.State
import java.util.concurrent.TimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format

/**
 * Holds the route names and typed arguments shared by the graph registration and the navigate
 * calls, so both sides use the same keys.
 */
internal object MediaExploreScreens {

    /**
     * Public route of the whole nested graph; callers navigate here, and the graph then starts at
     * MediaExploreScreen.
     */
    const val MediaExploreNavigation: String = "media_explore_navigation"
    private const val MediaExploreScreen = "media_explore_screen"
    /**
     * Dialog route, reached only from the map screen's onShowSettings callback.
     */
    private const val MissingLocationPermissionDialog = "missing_location_permission_dialog"

    // Each argument needs a resolvable, non-nullable NavType.
    private val ClusterId: Argument.Required<String> = run {
        // requireNotNull throws IllegalArgumentException while the object initializes, so a
        // missing NavType fails on first access to MediaExploreScreens rather than at navigation
        // time.
        val navType = requireNotNull(resolveNavType(String::class.java, false)) {
            "Cannot determine a NavType for ${String::class.qualifiedName}."
        }
        // Checks that the resolved NavType agrees with the non-nullable flag passed to
        // resolveNavType.
        requireNullabilityMatch(String::class.java, false, navType)
        // The name "ClusterId" is the key written into the route on navigate and read back by
        // navArg on the preview screen.
        DefaultRequiredArgument<String>("ClusterId", navType)
    }
    private val ClusterSize: Argument.Required<Int> = run {
        // Resolves by the boxed java.lang.Integer class rather than the primitive int, and passes
        // that same class to the nullability check below.
        val navType = requireNotNull(resolveNavType(Int::class.javaObjectType, false)) {
            "Cannot determine a NavType for ${Int::class.qualifiedName}."
        }
        requireNullabilityMatch(Int::class.javaObjectType, false, navType)
        DefaultRequiredArgument<Int>("ClusterSize", navType)
    }

    /**
     * A single Destination value is used to register the preview composable, to build navigation
     * calls and, through .route, to pop the screen, so its arguments cannot drift apart.
     */
    private val ClusterPreviewRoute = Destination(
        "cluster_preview_screen",
        ClusterId,
        ClusterSize,
    )

    /**
     * The opt-in is needed for TopAppBar and TopAppBarDefaults, which Material 3 marks as
     * experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun NavGraphBuilder.addMediaExploreScreens(
        navController: NavController,
        selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
        onInvalidateMenu: () -> Unit,
        onPreviewClusterPhoto: (CloudEntry) -> Unit,
        onOpenSettings: () -> Unit,
        onBackPress: () -> Unit,
    ) {
        navigation(
            startDestination = MediaExploreScreen,
            route = MediaExploreNavigation,
        ) {
            // Every view model here except the camera one uses viewModel's default owner.
            composable(route = MediaExploreScreen) { navBackStackEntry ->
                val context = LocalContext.current
                val clustersVm by viewModel<MapClustersViewModel>()
                val flagsVm by viewModel<ScreenFlagsViewModel>()
                val imageLoaderVm by viewModel<ImageLoaderViewModel>()
                // Takes its owner from rememberParentEntry instead of the default the other view
                // models use, so the camera position is held outside this destination's entry.
                val cameraVm by viewModel<MapCameraPositionViewModel>(
                    viewModelStoreOwner = navController.rememberParentEntry(navBackStackEntry),
                )

                // The camera state alone decides which branch below is shown; the clusters state
                // only affects the map content and the snackbar.
                val mapState by cameraVm.state.collectAsState()
                // The host is remembered so the same instance survives recomposition and keeps any
                // snackbar it is showing.
                val snackbarHost = remember { SnackbarHostState() }
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(text = stringResource(id = R.string.title_media_explore)) },
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(topScrimBrush),
                            navigationIcon = {
                                IconButton(
                                    onClick = onBackPress,
                                    modifier = Modifier
                                        .minimumInteractiveComponentSize()
                                        .background(
                                            MaterialTheme.colorScheme.surface,
                                            MaterialTheme.shapes.extraLarge,
                                        ),
                                ) {
                                    Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                        )
                    },
                    snackbarHost = { SnackbarHost(hostState = snackbarHost) }
                ) { paddingValues ->
                    CompositionLocalProvider(LocalImageLoader provides imageLoaderVm) {
                        // The map appears only in Loaded, errors and loading get full-screen
                        // placeholders padded by the Scaffold, and None renders nothing.
                        when (val state = mapState) {
                            is State.Loaded -> {
                                // Read on each recomposition, so the map and the error check below
                                // see the latest status of the feature load.
                                val clustersState = clustersVm.operationsStatus
                                BalloonTutorialHost(
                                    screenFlagsState = flagsVm,
                                    steps = setOf(MediaExploreTutorialStep),
                                ) {
                                    // Every viewport change does two things: it stores the camera
                                    // position in cameraVm and starts a feature load for the
                                    // south-west and north-east corners at the new zoom.
                                    MediaExploreMapScreen(
                                        state = clustersState,
                                        cameraPosition = state.value,
                                        onFeatureClick = { feature ->
                                            EventsLogger.default.logEvent("media_explore_preview")
                                            navController.navigate(ClusterPreviewRoute) {
                                                by(ClusterId, feature.clusterId)
                                                by(ClusterSize, feature.itemCount)
                                            }
                                        },
                                        onViewportChange = { newPosition, viewportBox ->
                                            cameraVm.updateCameraPosition(newPosition)
                                            clustersVm.startLoadingMapFeatures(
                                                miniZoom = newPosition.zoom,
                                                swLatitude = viewportBox.southWest.latitude,
                                                neLatitude = viewportBox.northEast.latitude,
                                                swLongitude = viewportBox.southWest.longitude,
                                                neLongitude = viewportBox.northEast.longitude
                                            )
                                        },
                                        onShowSettings = {
                                            navController.navigate(MissingLocationPermissionDialog)
                                        }
                                    )
                                }
                                if (clustersState is State.Error) {
                                    // Keyed on the error value, so a given error shows the
                                    // snackbar once per recomposition chain. If the status leaves
                                    // Error, the effect leaves composition and its suspended
                                    // showSnackbar is cancelled.
                                    LaunchedEffect(clustersState) {
                                        snackbarHost.showSnackbar(
                                            message = context.getString(R.string.error_cannot_load_map_content),
                                        )
                                    }
                                }
                            }
                            is State.Error -> ErrorMessageScreen(
                                modifier = Modifier.fillMaxSize().padding(paddingValues),
                                errorMessage = state.error,
                            )
                            is State.Loading -> {
                                LoadingScreen(
                                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                                )
                            }
                            is State.None -> {}
                        }
                    }
                }
            }
            // The arguments are read from this back-stack entry, so clusterId and clusterSize are
            // the values passed in the navigate call on the map screen.
            composable(ClusterPreviewRoute) { navBackStackEntry ->
                val clusterId by navBackStackEntry.navArg(ClusterId)
                val clusterSize by navBackStackEntry.navArg(ClusterSize)
                val previewVm by viewModel<ClusterPreviewPagingViewModel>()
                val imageLoaderVm by viewModel<ImageLoaderViewModel>()

                // Keyed on clusterId so the paging source is created once per cluster instead of
                // on every recomposition.
                val images = remember(clusterId) {
                    previewVm.loadClusterImages(clusterId)
                }
                // Maps an image to its EXIF creation time in milliseconds, e.g. 1_700_000_000
                // seconds becomes 1_700_000_000_000 ms. It is remembered so DateGroupResolver
                // receives the same lambda each time.
                val imageSizeResolver = remember {
                    { image: ExifImageRemoteFile ->
                        TimeUnit.SECONDS.toMillis(image.exifCreationTimestampSec)
                    }
                }
                // Groups the paged images by date computed from the resolver above; the grid later
                // casts each group id to LocalDate.
                val groupedImages = images.collectAsGroupLazyPagingItems(
                    groupResolver = DateGroupResolver(
                        sizeResolver = imageSizeResolver
                    )
                )

                val selectionState = selection.observerAsState()
                // The first back press while selection mode is on only clears the selection, and a
                // later press leaves the screen. It is remembered per selection state and
                // controller so BackHandler and the app bar share one callback.
                val onNavigateUp = remember(selectionState, navController) {
                    {
                        if (selectionState.value.isEnabled) {
                            selectionState.value.clear()
                        } else {
                            // Popping ClusterPreviewRoute.route with inclusive = true removes this
                            // preview entry itself, returning to the map.
                            navController.popBackStack(ClusterPreviewRoute.route, inclusive = true)
                        }
                        // Makes the lambda's type () -> Unit even though the branches return
                        // different values.
                        Unit
                    }
                }
                // Routes system back through the same selection-aware logic as the app bar's up
                // button.
                BackHandler { onNavigateUp() }

                // Re-runs whenever the loaded item snapshot changes, so the host can rebuild its
                // menu for the new content.
                LaunchedEffect(groupedImages.itemSnapshotList) {
                    onInvalidateMenu()
                }

                // A fresh state is created each time loadState changes. It is true while the
                // refresh load is in progress.
                val isRefreshing = remember(groupedImages.loadState) {
                    mutableStateOf(groupedImages.loadState.refresh is LoadState.Loading)
                }
                CompositionLocalProvider(LocalImageLoader provides imageLoaderVm) {
                    // The full-screen spinner appears only when nothing is loaded yet. During a
                    // refresh with items already present, the grid stays visible and isLoading is
                    // passed on instead.
                    if (groupedImages.itemCount == 0 && isRefreshing.value) {
                        LoadingScreen(
                            modifier = Modifier.fillMaxSize(),
                        )
                    } else {
                        // Derived from the selection state, so the bottom padding switches between
                        // 88 dp and 0 dp when selection mode turns on or off, without recomputing
                        // otherwise.
                        val contentBottomPadding = remember {
                            derivedStateOf {
                                PaddingValues(bottom = (if (selectionState.value.isEnabled) 88 else 0).dp)
                            }
                        }
                        // Uses the cluster size from the navigation argument, not the loaded item
                        // count, so the title shows the full count before all pages arrive.
                        val toolbarTitle = stringResource(R.string.label_photos_count, clusterSize)
                        // The header shows the thumbnail of the first image.
                        val firstGroupHeaderContent: @Composable BoxScope.() -> Unit = {
                            val firstRow: CloudEntry? = remember(isRefreshing.value) {
                                // Reads index 0 only after the refresh finishes. It is remembered
                                // per isRefreshing value, so it is re-read when refreshing flips
                                // back to false.
                                if (!isRefreshing.value) groupedImages[0] else null
                            }

                            if (firstRow != null) {
                                // Crop scaling fills the whole header box with the thumbnail.
                                AsyncImage(
                                    uri = PCloudContentContract.buildFileThumbnailUri(
                                        fileId = firstRow.id.asFileId,
                                    ),
                                    modifier = Modifier.matchParentSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                        // Groups are keyed by their LocalDate formatted as an ISO yyyy-MM-dd
                        // string. Selecting any item first turns on selection mode on the shared
                        // selection, so a long press or checkbox enters that mode directly.
                        MediaStaggeredGridPreviewScreen(
                            contentPadding = contentBottomPadding.value,
                            appBarTitle = toolbarTitle,
                            isLoading = isRefreshing.value,
                            topContent = firstGroupHeaderContent,
                            onNavigateUp = onNavigateUp,
                            contentSlot = {
                                StaggeredMediaItemGrid(
                                    elementGroups = groupedImages.elementGroups,
                                    getGroupKey = { group -> (group.id as LocalDate).format(LocalDate.Formats.ISO) },
                                    getItem = { groupedImages[it] },
                                    isSelected = { selectionState.value.isSelected(it) },
                                    isSelectionEnabled = selectionState.value.isEnabled,
                                    onItemSelectedChange = { image, selected ->
                                        selection.isEnabled = true
                                        selection.setSelected(image, selected)
                                    },
                                    onImageClick = onPreviewClusterPhoto
                                )
                            },
                        )
                    }
                }
            }
            // Shown as a dialog destination on top of the map, which stays in the back stack
            // beneath it.
            dialog(
                route = MissingLocationPermissionDialog
            ) {
                // The painter is remembered so the icon is not rebuilt on each recomposition.
                val icon = rememberVectorPainter(Icons.Default.LocationOn)
                // Confirming opens settings and then pops the dialog, and dismissing only pops it;
                // either way the map screen is back on top.
                AlertDialog(
                    title = stringResource(id = R.string.title_location_permission_required),
                    message = stringResource(id = R.string.message_location_permission_rationale),
                    confirmButtonText = stringResource(id = R.string.qa_settings),
                    dismissButtonText = stringResource(id = R.string.cancel_label),
                    onConfirm = {
                        onOpenSettings()
                        navController.popBackStack()
                    },
                    icon = icon,
                    onDismissRequest = { navController.popBackStack() },
                )
            }
        }
    }
}
