/*
 * Builds the gallery's navigation graph: a host fragment route, the tabbed grid, date-group grids
 * and previews, face and moment cluster pages with previews, and a face-cluster action sheet with
 * naming and visibility dialogs. Routes and typed arguments are constants of GalleryScreens, and
 * its NavController extensions push them with values. Inside each nested graph, grid and preview
 * request the same view model classes from the entry rememberParentEntry returns. The sheet and
 * its dialogs share one menu target holder: navigateToFaceClusterActionsBottomSheet sets the
 * target, and each dialog acts on it and clears it on dismiss.
 */
package com.jallevo.ui.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.jallevo.component.ComponentKey
import com.jallevo.component.UIComponent
import com.jallevo.ui.GalleryComponentScope
import com.jallevo.ui.UIComponentsViewModel
import com.jallevo.ui.asUIComponentStream
import com.jallevo.utils.State
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import androidx.paging.LoadState
import com.jallevo.ExifImageRemoteFile
import com.jallevo.compose.menuTargetHolder
import com.jallevo.compose.navigateToOptionsMenu
import com.jallevo.content.PCloudContentContract
import com.jallevo.dataset.ElementGroup
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.DateGroupByFilter
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithDateCreatedSpec
import com.jallevo.faces.model.FaceCluster
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.moments.model.MomentCluster
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.currentNavGraphViewModelStoreOwner
import com.jallevo.navigation.navArg
import com.jallevo.navigation.navigate
import com.jallevo.navigation.popBackStackEntry
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.StaggeredMediaItemGrid
import com.jallevo.ui.explore.ClusterGridPositionSync
import com.jallevo.ui.explore.ClusterInfoDefaults
import com.jallevo.ui.explore.ClusterPreviewPositionArgument
import com.jallevo.ui.explore.ClusterPreviewScreen
import com.jallevo.ui.explore.DateGroupResolver
import com.jallevo.ui.explore.GalleryExploreComponentsViewModel
import com.jallevo.ui.explore.MediaExploreScreens
import com.jallevo.ui.explore.MediaExploreSelectionFragment
import com.jallevo.ui.explore.faces.AllFaceClustersScreen
import com.jallevo.ui.explore.faces.FaceClusterActionsBottomSheetDialog
import com.jallevo.ui.explore.faces.FaceClusterHeader
import com.jallevo.ui.explore.faces.FaceClusterInfoScreen
import com.jallevo.ui.explore.faces.FaceClusterInfoViewModel
import com.jallevo.ui.explore.faces.FaceClusterItemActionDialog
import com.jallevo.ui.explore.faces.FaceClusterMenuAction
import com.jallevo.ui.explore.faces.FaceClusterNameInputDialog
import com.jallevo.ui.explore.faces.FaceClusterRenameViewModel
import com.jallevo.ui.explore.faces.FaceClusterVisibilityViewModel
import com.jallevo.ui.explore.faces.FaceClustersViewModel
import com.jallevo.ui.explore.faces.addFaceClusterActions
import com.jallevo.ui.explore.moments.AllMomentsScreen
import com.jallevo.ui.explore.moments.MomentClusterHeader
import com.jallevo.ui.explore.moments.MomentClusterInfoScreen
import com.jallevo.ui.explore.moments.MomentClusterInfoViewModel
import com.jallevo.ui.explore.moments.MomentClustersViewModel
import com.jallevo.ui.explore.navigateToClusterPreview
import com.jallevo.ui.files.files.FileListSelectionModel
import com.jallevo.ui.files.search.PreviewPageProviderViewModel
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.rememberMenuActionsController
import com.jallevo.ui.menuactions.setActionContext
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.observerAsState
import com.jallevo.ui.setupImmersiveMode
import com.jallevo.util.BottomScrimBrush
import com.jallevo.util.collectAsGroupLazyPagingItems
import com.jallevo.util.viewModel
import com.jallevo.utils.formatGroupByDay
import java.util.concurrent.TimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import com.jallevo.navigation.composable
import com.jallevo.navigation.navigation

/**
 * Maps the model's enabled component keys to UIComponent instances and exposes them as Compose
 * state. The stream and the initial value are both given getOrWrite as their mapping, so a key
 * resolved for the initial value yields the very same instance when the stream later emits it.
 */
@Composable
private fun collectComponentsState(
    model: UIComponentsViewModel,
    scope: GalleryComponentScope,
    componentsProvider: (GalleryComponentScope, ComponentKey) -> UIComponent
): androidx.compose.runtime.State<State<List<UIComponent>>> {
    // Remembered without keys, so the cache outlives changes of model, scope or
    // componentsProvider: a key keeps the instance created first for as long as this call stays in
    // the composition.
    val instanceMap = remember { mutableMapOf<ComponentKey, UIComponent>() }

    // Creates each component only once per key and reuses the cached instance afterwards.
    fun getOrWrite(key: ComponentKey): UIComponent {
        val component = instanceMap[key]
        if (component == null) {
            val newComponent = componentsProvider(scope, key)
            instanceMap[key] = newComponent
            return newComponent
        }
        return component
    }

    // Rebuilt only when the model instance changes; the mapping lambda closes over the shared
    // cache.
    val activeComponents = remember(model) {
        model.enabledComponents.asUIComponentStream { getOrWrite(it) }
    }
    // Computed once from the current value; for example, keys [A, B] become State.Loading holding
    // the cached components for A and B, and a current state with no list gives State.Loading
    // holding null.
    val initialValue = remember {
        State.Loading(value = model.enabledComponents.value
            .value
            ?.map {
                getOrWrite(it)
            })
    }
    // collectAsState returns initialValue until activeComponents emits, and each later emission
    // after that.
    return activeComponents.collectAsState(initialValue)
}

/**
 * Gives components a GalleryComponentScope whose getNavController returns this controller; the
 * object is remembered per controller, so it stays the same across recompositions until the
 * controller changes.
 */
@Composable
private fun rememberComponentScope(
    navController: NavController
): GalleryComponentScope {
    return remember(navController) {
        object : GalleryComponentScope {
            override fun getNavController(): NavController = navController
        }
    }
}

/**
 * Holds route names and typed navigation arguments, plus the extensions that register and navigate
 * to the gallery's destinations. Argument constants are built when the object is first used, so a
 * missing NavType fails at that point with IllegalArgumentException.
 */
object GalleryScreens {
    private const val GalleryHost = "gallery_host"
    const val Gallery = "gallery"
    const val GalleryGridScreen = "gallery_grid"
    private const val GalleryGroupGridScreen = "gallery_group_grid"

    /**
     * Plain routes with no arguments; the navigate helpers below pass them as strings.
     */
    private const val AllFaceClusterScreen = "all_face_clusters_screen"
    private const val AllMomentsScreen = "all_moments_screen"

    private const val FaceClusterInfoGridRoute = "face_cluster_info"
    private const val MomentClusterInfoGridRoute = "moment_cluster_info"

    /**
     * Routes of the two bottom sheets registered in includeGalleryGridNavigation.
     */
    private const val FaceClusterActionsBottomSheet = "face_cluster_actions"
    private const val ExploreCustomizationBottomSheet = "explore_customization"

    /**
     * Dialog routes, each reached through navigateToFaceClusterAction and each reading its cluster
     * from the shared menu target holder rather than from an argument.
     */
    private const val FaceClusterRestoreDestination = "face_cluster_restore"
    private const val FaceClusterHideDestination = "face_cluster_hide"
    private const val FaceClusterAddNameDestination = "face_cluster_add_name"
    private const val FaceClusterEditNameDestination = "face_cluster_edit_name"

    /**
     * A non-null boxed Int argument named target_entry_position. resolveNavType must find a type,
     * or initialization throws; requireNullabilityMatch then receives the same class, the non-null
     * flag and that type. Both preview destinations reuse it.
     */
    private val TargetEntryPositionArgument: Argument.Required<Int> = run {
        val navType = resolveNavType(Int::class.javaObjectType, false)
            ?: throw IllegalArgumentException("Cannot determine a NavType for ${Int::class.qualifiedName}.")
        requireNullabilityMatch(Int::class.javaObjectType, false, navType)
        DefaultRequiredArgument("target_entry_position", navType)
    }
    private val GalleryPreviewScreen: Destination = Destination("gallery_preview", TargetEntryPositionArgument)

    /**
     * Built the same way for a non-null LocalDate argument, set by navigateToGroupGridScreen from
     * the tapped group's id.
     */
    private val GroupDateArgument: Argument.Required<LocalDate> = run {
        val navType = resolveNavType(LocalDate::class.java, false)
            ?: throw IllegalArgumentException("Cannot determine a NavType for ${LocalDate::class.qualifiedName}.")
        requireNullabilityMatch(LocalDate::class.java, false, navType)
        DefaultRequiredArgument("group_date", navType)
    }
    /**
     * A non-null DateSpec.Component argument; together with the date, buildGroupDateSpec turns it
     * into the group's created-date filter.
     */
    private val GroupComponentArgument: Argument.Required<DateSpec.Component> = run {
        val navType = resolveNavType(DateSpec.Component::class.java, false)
            ?: throw IllegalArgumentException(
                "Cannot determine a NavType for ${DateSpec.Component::class.qualifiedName}."
            )
        requireNullabilityMatch(DateSpec.Component::class.java, false, navType)
        DefaultRequiredArgument("group_component", navType)
    }
    /**
     * Both group arguments sit on the nested graph's destination, so screens inside it can read
     * them from the graph's entry, as the group preview does.
     */
    private val GalleryGroupNavigation: Destination =
        Destination("gallery_group_navigation", GroupDateArgument, GroupComponentArgument)
    /**
     * Carries only the position; date and component come from the enclosing group graph.
     */
    private val GalleryGroupPreviewScreen: Destination =
        Destination("gallery_group_preview", TargetEntryPositionArgument)

    /**
     * A non-null boxed Long argument holding only the face cluster id; the info grid loads the
     * cluster from it through loadCluster.
     */
    @get:JvmName("getFaceClusterIdArgument\$gallery_release")
    internal val FaceClusterIdArgument: Argument.Required<Long> = run {
        val navType = resolveNavType(Long::class.javaObjectType, false)
            ?: throw IllegalArgumentException("Cannot determine a NavType for ${Long::class.qualifiedName}.")
        requireNullabilityMatch(Long::class.javaObjectType, false, navType)
        DefaultRequiredArgument("face_cluster_id", navType)
    }
    /**
     * The nested graph is entered with the id; its preview screen adds only a
     * ClusterPreviewPositionArgument.
     */
    private val FaceClusterNavigation: Destination = Destination("face_cluster_navigation", FaceClusterIdArgument)
    private val FaceClusterPreviewScreen: Destination =
        Destination("face_cluster_preview", ClusterPreviewPositionArgument)

    /**
     * Carries the whole MomentCluster as the argument value, so the moment grid reads the cluster
     * straight from it without a load step.
     */
    @get:JvmName("getMomentClusterArgument\$gallery_release")
    internal val MomentClusterArgument: Argument.Required<MomentCluster> = run {
        val navType = resolveNavType(MomentCluster::class.java, false)
            ?: throw IllegalArgumentException("Cannot determine a NavType for ${MomentCluster::class.qualifiedName}.")
        requireNullabilityMatch(MomentCluster::class.java, false, navType)
        DefaultRequiredArgument("moment_cluster", navType)
    }
    private val MomentClusterNavigation: Destination = Destination("moment_cluster_navigation", MomentClusterArgument)
    private val MomentClusterPreviewScreen: Destination =
        Destination("moment_cluster_preview", ClusterPreviewPositionArgument)

    /**
     * Registers the Gallery graph, whose only destination, and its start, is the
     * GalleryHostFragment route.
     */
    fun NavGraphBuilder.includeGalleryNavigation() {
        navigation(startDestination = GalleryHost, route = Gallery) {
            fragment<GalleryHostFragment>(route = GalleryHost)
        }
    }

    /**
     * Registers on this builder the grid, the cluster lists, the previews, the date-group graph,
     * the face and moment cluster graphs, the two sheets, the four face-cluster dialogs and the
     * media explore screens. navigationIcon defaults to drawing nothing, and onOpenWith is handed
     * to the previews and the explore screens.
     */
    internal fun NavGraphBuilder.includeGalleryGridNavigation(
        navController: NavController,
        componentsProvider: GalleryComponentScope.(ComponentKey) -> UIComponent,
        exploreComponentsProvider: GalleryComponentScope.(ComponentKey) -> UIComponent,
        navigationIcon: @Composable () -> Unit = {},
        onOpenSettings: () -> Unit,
        onOpenWith: (RemoteFile) -> Unit,
    ) {
        // Both component models come from the parent entry and share one GalleryComponentScope;
        // explore components are handed over only once they are Loaded, and null is passed
        // otherwise.
        composable(route = GalleryGridScreen) { backstackEntry ->
            val parentEntry = navController.rememberParentEntry(backstackEntry)
            val componentScope = rememberComponentScope(navController)
            val componentsViewModel by viewModel<GalleryGridComponentsViewModel>(parentEntry)
            val components by collectComponentsState(componentsViewModel, componentScope, componentsProvider)
            val exploreComponentsViewModel by viewModel<GalleryExploreComponentsViewModel>(parentEntry)
            val exploreComponents by collectComponentsState(
                exploreComponentsViewModel,
                componentScope,
                exploreComponentsProvider,
            )
            // The customization flag is true only when more than one explore component is
            // available: 2 gives true, while 1 or 0 gives false.
            val totalAvailableExploreComponents by exploreComponentsViewModel.totalAvailableComponents.collectAsState()
            // The position callback opens the gallery preview and ignores its first argument; the
            // group callback opens that group's own grid with the chosen groupBy; the last
            // callback opens the customization sheet.
            GalleryTabsScreen(
                parentEntry,
                backstackEntry,
                components.value,
                (exploreComponents as? State.Loaded<List<UIComponent>>)?.value,
                totalAvailableExploreComponents > 1,
                navigationIcon,
                { groupBy -> buildInitialRule(groupBy) },
                { _, position -> navController.navigateToPreviewScreen(position) },
                { group, groupBy -> navController.navigateToGroupGridScreen(group, groupBy) },
                { navController.navigateToExploreCustomization() },
            )
        }

        // Drives the screen by operationsStatus. None starts loadClusters once in an effect and
        // draws nothing; Error and Loading fill the screen; Loaded lists the clusters with back,
        // open-info and open-actions callbacks.
        composable(route = AllFaceClusterScreen) {
            val faceClustersViewModel by viewModel<FaceClustersViewModel>()
            when (val operationsStatus = faceClustersViewModel.operationsStatus) {
                is State.None -> LaunchedEffect(Unit) {
                    faceClustersViewModel.loadClusters()
                }

                is State.Error -> ErrorMessageScreen(
                    modifier = Modifier.fillMaxSize(),
                    error = operationsStatus.error,
                )

                is State.Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())

                is State.Loaded -> AllFaceClustersScreen(
                    operationsStatus.value,
                    { navController.popBackStack() },
                    { navController.navigateToFaceClusterInfoScreen(it) },
                    { navController.navigateToFaceClusterActionsBottomSheet(it) },
                )
            }
        }

        // Same status handling for moment clusters, with no actions callback.
        composable(route = AllMomentsScreen) {
            val momentClustersViewModel by viewModel<MomentClustersViewModel>()
            when (val operationsStatus = momentClustersViewModel.operationsStatus) {
                is State.None -> LaunchedEffect(Unit) {
                    momentClustersViewModel.loadClusters()
                }

                is State.Error -> ErrorMessageScreen(
                    modifier = Modifier.fillMaxSize(),
                    error = operationsStatus.error,
                )

                is State.Loading -> LoadingScreen(modifier = Modifier.fillMaxSize())

                is State.Loaded -> AllMomentsScreen(
                    operationsStatus.value,
                    { navController.popBackStack() },
                    { navController.navigateToMomentClusterInfoScreen(it) },
                )
            }
        }

        // Shows the whole-gallery preview at the passed position, with immersive mode and a menu
        // actions controller kept on this entry under its own tag. The page rules come from
        // buildInitialRule, the same builder the grid uses, and dismissal pops exactly this entry.
        composable(GalleryPreviewScreen) { navBackStackEntry ->
            val targetEntryPosition by navBackStackEntry.navArg(TargetEntryPositionArgument)
            val previewPageProviderViewModel by viewModel<PreviewPageProviderViewModel>()
            val immersiveModeHandler = LocalImmersiveModeHandler.current
            setupImmersiveMode(immersiveModeHandler)
            val controller = rememberMenuActionsController(
                entry = navBackStackEntry,
                tag = "gallery_preview_entry_actions_controller",
            ) {
                CloudEntryMenuActionsControllerFragment(false)
            }
            // Fully qualified because, inside GalleryScreens, the bare name refers to the
            // GalleryPreviewScreen Destination property, not to the composable function.
            com.jallevo.ui.gallery.GalleryPreviewScreen(
                Modifier,
                navController.rememberParentEntry(navBackStackEntry),
                targetEntryPosition,
                { immersiveMode -> immersiveModeHandler.setImmersiveMode(immersiveMode) },
                previewPageProviderViewModel,
                { groupBy -> buildInitialRule(groupBy) },
                onOpenWith,
                { navController.popBackStackEntry(navBackStackEntry) },
                controller.actionMenuState,
                { entry -> controller.setActionContext(entry) },
                { controller.showActionsMenu() },
            )
        }

        // Nested graph for one date group, entered through navigateToGroupGridScreen with the
        // group's date and component; the grid is its start destination.
        navigation(GalleryGroupGridScreen, GalleryGroupNavigation) {
            composable(route = GalleryGroupGridScreen) { backstackEntry ->
                val parentEntry = navController.rememberParentEntry(backstackEntry)
                // The start destination reads the group arguments from its own entry, while the
                // preview further in reads them from the parent entry.
                val groupDate by backstackEntry.navArg(GroupDateArgument)
                val groupComponent by backstackEntry.navArg(GroupComponentArgument)
                // Qualified for the same reason as the preview call above. Its rule narrows the
                // files to the group's date via buildGroupRule while keeping the chosen groupBy.
                // The icon slot is a back button, and the position callback opens the group
                // preview.
                com.jallevo.ui.gallery.GalleryGroupGridScreen(
                    parentEntry,
                    backstackEntry,
                    groupDate,
                    groupComponent,
                    { groupBy -> buildGroupRule(groupDate, groupComponent, groupBy) },
                    {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    { _, position -> navController.navigateToGroupPreviewScreen(position) },
                    { navController.popBackStack() },
                )
            }

            // Preview within a date group; it rebuilds the group rule from the parent entry's
            // arguments, so its pages follow the same filter as the group grid.
            composable(GalleryGroupPreviewScreen) { navBackStackEntry ->
                val parentEntry = navController.rememberParentEntry(navBackStackEntry)
                val groupDate by parentEntry.navArg(GroupDateArgument)
                val groupComponent by parentEntry.navArg(GroupComponentArgument)
                val targetEntryPosition by navBackStackEntry.navArg(TargetEntryPositionArgument)
                val previewPageProviderViewModel by viewModel<PreviewPageProviderViewModel>()
                val immersiveModeHandler = LocalImmersiveModeHandler.current
                setupImmersiveMode(immersiveModeHandler)
                val controller = rememberMenuActionsController(
                    entry = navBackStackEntry,
                    tag = "gallery_group_preview_entry_actions_controller",
                ) {
                    CloudEntryMenuActionsControllerFragment(false)
                }
                // Dismissal pops back to the group grid without removing it, so any entries above
                // the grid go too; the gallery preview, by contrast, pops only itself.
                com.jallevo.ui.gallery.GalleryPreviewScreen(
                    Modifier,
                    navController.rememberParentEntry(navBackStackEntry),
                    targetEntryPosition,
                    { immersiveMode -> immersiveModeHandler.setImmersiveMode(immersiveMode) },
                    previewPageProviderViewModel,
                    { groupBy -> buildGroupRule(groupDate, groupComponent, groupBy) },
                    onOpenWith,
                    { navController.popBackStack(GalleryGroupGridScreen, inclusive = false) },
                    controller.actionMenuState,
                    { entry -> controller.setActionContext(entry) },
                    { controller.showActionsMenu() },
                )
            }
        }

        // Nested graphs for a person's page and a moment's page, each with its own preview.
        addFaceClusterScreens(navController = navController, onOpenWith = onOpenWith)
        addMomentClusterScreens(navController = navController, onOpenWith = onOpenWith)

        // The target is read from the current graph's store owner, where
        // navigateToFaceClusterActionsBottomSheet puts it before navigating. With no target the
        // sheet draws nothing, and the effect, keyed on Unit, pops it; that check runs only on
        // first composition.
        bottomSheet(route = FaceClusterActionsBottomSheet) {
            val targetHolder by navController.currentNavGraphViewModelStoreOwner.menuTargetHolder<FaceCluster>()
            val target = targetHolder.target
            LaunchedEffect(Unit) {
                if (target == null) {
                    navController.popBackStack()
                }
            }
            if (target != null) {
                // Rebuilt only for a new target; the actions added here get navController to
                // navigate with.
                val menuState = remember(target) {
                    ContextualActionMenuState(target) {
                        addFaceClusterActions(navController)
                    }
                }
                FaceClusterActionsBottomSheetDialog(
                    Modifier.navigationBarsPadding().wrapContentHeight(),
                    target,
                    menuState,
                    { navController.popBackStack() },
                )
            }
        }

        // Customization sheet opened by navigateToExploreCustomization from the grid's
        // customization callback.
        bottomSheet(route = ExploreCustomizationBottomSheet) {
            ExploreCustomizationSheet(
                modifier = Modifier,
            )
        }

        // Opens with an empty name, and submitting calls setName with the target's id. Dismissal
        // clears the shared target before popping, so a later sheet or dialog sees no cluster
        // until one is set again. With no target, nothing is drawn.
        dialog(route = FaceClusterAddNameDestination) {
            val targetHolder by navController.currentNavGraphViewModelStoreOwner.menuTargetHolder<FaceCluster>()
            val target = targetHolder.target
            if (target != null) {
                val renameViewModel by viewModel<FaceClusterRenameViewModel>()
                FaceClusterNameInputDialog(
                    stringResource(R.string.label_face_cluster_add_name),
                    "",
                    renameViewModel.operationsStatus,
                    { name -> renameViewModel.setName(target.id, name) },
                    {
                        targetHolder.target = null
                        navController.popBackStack()
                    },
                )
            }
        }

        // Same as the add dialog, but prefilled with the current name, or an empty field when the
        // cluster has none.
        dialog(route = FaceClusterEditNameDestination) {
            val targetHolder by navController.currentNavGraphViewModelStoreOwner.menuTargetHolder<FaceCluster>()
            val target = targetHolder.target
            if (target != null) {
                val renameViewModel by viewModel<FaceClusterRenameViewModel>()
                FaceClusterNameInputDialog(
                    stringResource(R.string.label_face_cluster_edit_name),
                    target.name ?: "",
                    renameViewModel.operationsStatus,
                    { name -> renameViewModel.setName(target.id, name) },
                    {
                        targetHolder.target = null
                        navController.popBackStack()
                    },
                )
            }
        }

        // Passes true to setVisibility for the target's id; otherwise it shares the add dialog's
        // target and dismissal handling.
        dialog(route = FaceClusterHideDestination) {
            val targetHolder by navController.currentNavGraphViewModelStoreOwner.menuTargetHolder<FaceCluster>()
            val target = targetHolder.target
            if (target != null) {
                val visibilityViewModel by viewModel<FaceClusterVisibilityViewModel>()
                FaceClusterItemActionDialog(
                    Modifier,
                    visibilityViewModel.operationsStatus,
                    { visibilityViewModel.setVisibility(target.id, true) },
                    {
                        targetHolder.target = null
                        navController.popBackStack()
                    },
                )
            }
        }

        // Identical to the hide dialog except that it passes false to setVisibility.
        dialog(route = FaceClusterRestoreDestination) {
            val targetHolder by navController.currentNavGraphViewModelStoreOwner.menuTargetHolder<FaceCluster>()
            val target = targetHolder.target
            if (target != null) {
                val visibilityViewModel by viewModel<FaceClusterVisibilityViewModel>()
                FaceClusterItemActionDialog(
                    Modifier,
                    visibilityViewModel.operationsStatus,
                    { visibilityViewModel.setVisibility(target.id, false) },
                    {
                        targetHolder.target = null
                        navController.popBackStack()
                    },
                )
            }
        }

        // The explore screens get the settings and open-with callbacks; their last callback pops
        // one entry.
        with(MediaExploreScreens) {
            addMediaExploreScreens(navController, onOpenSettings, onOpenWith) {
                navController.popBackStack()
            }
        }
    }

    /**
     * Nested graph for one face cluster, entered with its id; the info grid is the start, and the
     * preview sits beside it.
     */
    private fun NavGraphBuilder.addFaceClusterScreens(
        navController: NavController,
        onOpenWith: (RemoteFile) -> Unit,
    ) {
        navigation(FaceClusterInfoGridRoute, FaceClusterNavigation) {
            // Both cluster view models come from the parent entry, so the preview below requests
            // the same ones; the selection model is requested without an entry.
            composable(route = FaceClusterInfoGridRoute) { navBackStackEntry ->
                val parentEntry = navController.rememberParentEntry(navBackStackEntry)
                val faceClusterId by parentEntry.navArg(FaceClusterIdArgument)
                val faceClustersViewModel by viewModel<FaceClustersViewModel>(parentEntry)
                val faceClusterInfoViewModel by viewModel<FaceClusterInfoViewModel>(parentEntry)
                val selectionModel by viewModel<FileListSelectionModel>()

                val operationsStatus = faceClustersViewModel.operationsStatus
                // Starts loading only while status is None; the effect is keyed on the id, so a
                // different id relaunches it.
                if (operationsStatus is State.None) {
                    LaunchedEffect(faceClusterId) {
                        faceClustersViewModel.loadCluster(faceClusterId)
                    }
                }
                // Returning early skips paging collection, selection setup and the screen for this
                // composition.
                if (operationsStatus is State.Error) {
                    ErrorMessageScreen(
                        modifier = Modifier.fillMaxSize(),
                        error = operationsStatus.error,
                    )
                    return@composable
                }
                // Null until a non-empty list has loaded; a null cluster hides the cover and
                // header and makes the menu callback do nothing.
                val cluster = operationsStatus.value?.firstOrNull()
                // Groups are dated by EXIF creation time in seconds, converted to milliseconds:
                // 1_700_000 s becomes 1_700_000_000 ms.
                val items = faceClusterInfoViewModel.items.collectAsGroupLazyPagingItems(
                    dateResolver = DateGroupResolver<ExifImageRemoteFile> {
                        TimeUnit.SECONDS.toMillis(it.exifCreationTimestampSec)
                    },
                )
                // For example, status Loaded with a refresh in flight and 30 items already present
                // counts as not loading, so the grid stays on screen.
                val refreshState = items.loadState.refresh
                // Still loading until the cluster is known and the first page is in
                val isLoading = operationsStatus !is State.Loaded ||
                        (refreshState is LoadState.Loading && items.itemCount == 0)

                // Selection setup
                val selectionController = rememberMenuActionsController(
                    entry = navBackStackEntry,
                    tag = "face_cluster_info_selection_controller",
                    containerId = R.id.bottomMenu,
                ) {
                    MediaExploreSelectionFragment()
                }
                // Cast to the entry selection type the controller and grid work with; remembered
                // per selection model.
                val selection = remember(selectionModel) {
                    selectionModel.selection as DetailedCloudEntrySelection<DetailedCloudEntry>
                }
                // Hands the selection to the controller as its action context, and again whenever
                // the selection instance changes.
                LaunchedEffect(selection) {
                    selectionController.setActionContext(selection)
                }
                // Refreshes the paging items after an action reports SUCCESS; unregistering on
                // dispose or on a controller change keeps one listener per controller.
                DisposableEffect(selectionController) {
                    val listener = FileActionListener { _, result ->
                        if (result == ActionResult.SUCCESS) {
                            items.refresh()
                        }
                    }
                    selectionController.holder.register(listener)
                    onDispose {
                        selectionController.holder.unregister(listener)
                    }
                }
                val selectionState by selection.observerAsState()
                val gridState = rememberLazyStaggeredGridState()
                // ClusterGridPositionSync receives the parent entry, the items and a callback that
                // scrolls this grid's state to a given position.
                ClusterGridPositionSync(parentEntry, items) { position ->
                    gridState.scrollToItem(position)
                }
                // derivedStateOf reads the delegated selection state, so the padding updates
                // without a remember key: 88.dp at the bottom while selection is on, 0.dp
                // otherwise.
                val contentPadding by remember {
                    derivedStateOf {
                        PaddingValues(bottom = (if (selectionState.isEnabled) 88 else 0).dp)
                    }
                }

                // The error screen replaces everything only when a refresh failed with nothing
                // loaded; a failure with items already present keeps the grid.
                if (refreshState is LoadState.Error && items.itemCount == 0) {
                    ErrorMessageScreen(
                        modifier = Modifier.fillMaxSize(),
                        error = refreshState.error,
                    )
                } else {
                    // Group ids here are expected to be LocalDate; any other id type throws
                    // ClassCastException in this cast.
                    val groupLabel: (ElementGroup) -> String = { group ->
                        (group.id as LocalDate).formatGroupByDay()
                    }
                    // Passes the name, the grid state, the loading flag and an empty flag that is
                    // true only once loading has ended with zero items. Then come slots for cover,
                    // header, grid and fast scroller, and finally back and menu callbacks.
                    FaceClusterInfoScreen(
                        Modifier,
                        cluster?.name,
                        gridState,
                        isLoading,
                        !isLoading && items.itemCount == 0,
                        contentPadding,
                        {
                            // The cover is the thumbnail of the cluster's representative file,
                            // cropped to fill.
                            if (cluster != null) {
                                AsyncImage(
                                    PCloudContentContract.buildFileThumbnailUri(cluster.representativeFileId),
                                    modifier = Modifier.matchParentSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        },
                        {
                            if (cluster != null) {
                                FaceClusterHeader(
                                    Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.BottomCenter)
                                        .background(BottomScrimBrush),
                                    cluster,
                                    64.dp,
                                    Color.White,
                                    BorderStroke(1.dp, Color.White),
                                    MaterialTheme.typography.headlineSmall,
                                    MaterialTheme.typography.bodyMedium,
                                )
                            }
                        },
                        {
                            // Grid positions count from the start of the list, and the preview
                            // receives position minus currentOffset: position 120 with
                            // currentOffset 100 opens preview index 20. Both group callbacks
                            // toggle selection of the whole group.
                            StaggeredMediaItemGrid(
                                items.elementGroups,
                                groupLabel,
                                { index -> items.get(index) },
                                { entry -> selectionState.isSelected(entry) },
                                selectionState.isEnabled,
                                { item, selected ->
                                    selection.isEnabled = true
                                    // Selecting an item also switches selection mode on, so a
                                    // first pick starts it.
                                    selection.setSelected(item, selected)
                                },
                                { _, position ->
                                    navController.navigateToClusterPreview(
                                        FaceClusterPreviewScreen,
                                        position - items.currentOffset,
                                    )
                                },
                                { group -> toggleGroupSelection(group, items, selection) },
                                { group -> toggleGroupSelection(group, items, selection) },
                                true,
                                { group -> isGroupSelected(group, items, selectionState) },
                                { group -> isGroupSelectable(group, items) },
                            )
                        },
                        { showScroller ->
                            if (showScroller) {
                                // Drawn only when the screen asks for it; its padding comes from
                                // ClusterInfoDefaults applied to the current content padding, so
                                // it follows the selection gap.
                                MediaGridFastScroller(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(ClusterInfoDefaults.contentPadding(contentPadding)),
                                    gridState,
                                    items.elementGroups,
                                    labelProvider = groupLabel,
                                )
                            }
                        },
                        {
                            // Back clears the selection while selection mode is on, and pops the
                            // page otherwise.
                            if (selectionState.isEnabled) {
                                selectionState.clear()
                            } else {
                                navController.popBackStack()
                            }
                        },
                        {
                            // Opens the action sheet for the loaded cluster; before it has loaded,
                            // this does nothing.
                            if (cluster != null) {
                                navController.navigateToFaceClusterActionsBottomSheet(cluster)
                            }
                        },
                    )
                }
            }

            // Uses the items flow of the parent entry's info view model, the one the grid uses.
            // The count passed is the first cluster's faceCount, or null before it loads, and
            // dismissal pops just this entry.
            composable(FaceClusterPreviewScreen) { navBackStackEntry ->
                val parentEntry = navController.rememberParentEntry(navBackStackEntry)
                val previewPosition by navBackStackEntry.navArg(ClusterPreviewPositionArgument)
                val faceClustersViewModel by viewModel<FaceClustersViewModel>(parentEntry)
                val faceClusterInfoViewModel by viewModel<FaceClusterInfoViewModel>(parentEntry)
                ClusterPreviewScreen(
                    Modifier,
                    parentEntry,
                    navBackStackEntry,
                    "face_cluster_preview_entry_actions_controller",
                    faceClusterInfoViewModel.items,
                    previewPosition,
                    faceClustersViewModel.operationsStatus.value?.firstOrNull()?.faceCount,
                    onOpenWith,
                    { navController.popBackStackEntry(navBackStackEntry) },
                )
            }
        }
    }

    /**
     * The moment counterpart of the face graph, entered with the whole cluster as its argument.
     */
    private fun NavGraphBuilder.addMomentClusterScreens(
        navController: NavController,
        onOpenWith: (RemoteFile) -> Unit,
    ) {
        navigation(MomentClusterInfoGridRoute, MomentClusterNavigation) {
            composable(route = MomentClusterInfoGridRoute) { navBackStackEntry ->
                val parentEntry = navController.rememberParentEntry(navBackStackEntry)
                // No load step: the cluster comes straight from the argument, and the view model
                // on the parent entry supplies the items and the total count.
                val cluster by parentEntry.navArg(MomentClusterArgument)
                val momentInfoViewModel by viewModel<MomentClusterInfoViewModel>(parentEntry)
                val screenModel by viewModel<FileListSelectionModel>()
                val items = momentInfoViewModel.items.collectAsGroupLazyPagingItems(
                    dateResolver = DateGroupResolver<ExifImageRemoteFile> {
                        TimeUnit.SECONDS.toMillis(it.exifCreationTimestampSec)
                    },
                )
                // Only the first paging refresh with nothing loaded counts as loading, since the
                // cluster is already known.
                val isLoading = items.loadState.refresh is LoadState.Loading && items.itemCount == 0
                val totalCount by momentInfoViewModel.totalPhotosCount.collectAsState()

                // Selection setup
                val selectionController = rememberMenuActionsController(
                    entry = navBackStackEntry,
                    tag = "moment_cluster_info_selection_controller",
                    containerId = R.id.bottomMenu,
                ) {
                    MediaExploreSelectionFragment()
                }
                // Selection wiring matches the face grid: the selection is cast, handed to the
                // controller as context, and items refresh after a successful action.
                val selection = remember(screenModel) {
                    screenModel.selection as DetailedCloudEntrySelection<DetailedCloudEntry>
                }
                LaunchedEffect(selection) {
                    selectionController.setActionContext(selection)
                }
                DisposableEffect(selectionController) {
                    val listener = FileActionListener { _, result ->
                        if (result == ActionResult.SUCCESS) {
                            items.refresh()
                        }
                    }
                    selectionController.holder.register(listener)
                    onDispose {
                        selectionController.holder.unregister(listener)
                    }
                }
                val selectionState by selection.observerAsState()
                val gridState = rememberLazyStaggeredGridState()
                ClusterGridPositionSync(parentEntry, items) { position ->
                    gridState.scrollToItem(position)
                }
                val contentPadding by remember {
                    derivedStateOf {
                        PaddingValues(bottom = (if (selectionState.isEnabled) 88 else 0).dp)
                    }
                }

                val refreshState = items.loadState.refresh
                if (refreshState is LoadState.Error && items.itemCount == 0) {
                    ErrorMessageScreen(
                        modifier = Modifier.fillMaxSize(),
                        error = refreshState.error,
                    )
                } else {
                    val groupLabel: (ElementGroup) -> String = { group ->
                        (group.id as LocalDate).formatGroupByDay()
                    }
                    MomentClusterInfoScreen(
                        Modifier,
                        cluster.name,
                        gridState,
                        isLoading,
                        !isLoading && items.itemCount == 0,
                        contentPadding,
                        {
                            // The cover is the first loaded item once loading has finished and at
                            // least one item exists; it is recomputed when the loading flag or the
                            // item count changes.
                            val coverFile = remember(isLoading, items.itemCount) {
                                if (!isLoading && items.itemCount > 0) items.get(0) else null
                            }
                            if (coverFile != null) {
                                // The item's id is turned into a file id before the thumbnail URI
                                // is built.
                                AsyncImage(
                                    PCloudContentContract.buildFileThumbnailUri(
                                        CloudEntryUtils.getAsFileId(coverFile.id)
                                    ),
                                    modifier = Modifier.matchParentSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        },
                        {
                            // The header gets the collected total count, not the number of loaded
                            // items.
                            MomentClusterHeader(
                                Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .background(BottomScrimBrush),
                                cluster,
                                totalCount,
                                Color.White,
                                MaterialTheme.typography.headlineSmall,
                                MaterialTheme.typography.bodyMedium,
                            )
                        },
                        {
                            // Same grid wiring as the face page, opening
                            // MomentClusterPreviewScreen at position minus currentOffset.
                            StaggeredMediaItemGrid(
                                items.elementGroups,
                                groupLabel,
                                { index -> items.get(index) },
                                { entry -> selectionState.isSelected(entry) },
                                selectionState.isEnabled,
                                { item, selected ->
                                    selection.isEnabled = true
                                    selection.setSelected(item, selected)
                                },
                                { _, position ->
                                    navController.navigateToClusterPreview(
                                        MomentClusterPreviewScreen,
                                        position - items.currentOffset,
                                    )
                                },
                                { group -> toggleGroupSelection(group, items, selection) },
                                { group -> toggleGroupSelection(group, items, selection) },
                                true,
                                { group -> isGroupSelected(group, items, selectionState) },
                                { group -> isGroupSelectable(group, items) },
                            )
                        },
                        { showScroller ->
                            if (showScroller) {
                                MediaGridFastScroller(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(ClusterInfoDefaults.contentPadding(contentPadding)),
                                    gridState,
                                    items.elementGroups,
                                    labelProvider = groupLabel,
                                )
                            }
                        },
                        {
                            // Back works as on the face page; this screen has no menu callback.
                            if (selectionState.isEnabled) {
                                selectionState.clear()
                            } else {
                                navController.popBackStack()
                            }
                        },
                    )
                }
            }

            // Preview within the moment graph, using the parent entry's items and total count.
            composable(MomentClusterPreviewScreen) { navBackStackEntry ->
                val parentEntry = navController.rememberParentEntry(navBackStackEntry)
                val previewPosition by navBackStackEntry.navArg(ClusterPreviewPositionArgument)
                val momentInfoViewModel by viewModel<MomentClusterInfoViewModel>(parentEntry)
                val totalCount by momentInfoViewModel.totalPhotosCount.collectAsState()
                ClusterPreviewScreen(
                    Modifier,
                    parentEntry,
                    navBackStackEntry,
                    "moment_cluster_preview_entry_actions_controller",
                    momentInfoViewModel.items,
                    previewPosition,
                    totalCount,
                    onOpenWith,
                    { navController.popBackStackEntry(navBackStackEntry) },
                )
            }
        }
    }

    /**
     * Turns a group date into the date filter: DayOfMonth matches year, month and day; Month
     * matches year and month; any other component matches the year only. For example, 2024-03-15
     * with Month gives And(Year = 2024, Month = 3).
     */
    private fun buildGroupDateSpec(date: LocalDate, component: DateSpec.Component): DateSpec =
        when (component) {
            DateSpec.Component.DayOfMonth -> DateSpec.And(
                DateSpec.Equals(date.year, DateSpec.Component.Year),
                DateSpec.Equals(date.month.number, DateSpec.Component.Month),
                DateSpec.Equals(date.dayOfMonth, DateSpec.Component.DayOfMonth),
            )

            DateSpec.Component.Month -> DateSpec.And(
                DateSpec.Equals(date.year, DateSpec.Component.Year),
                DateSpec.Equals(date.month.number, DateSpec.Component.Month),
            )

            else -> DateSpec.Equals(date.year, DateSpec.Component.Year)
        }

    /**
     * Same filters and sort as buildInitialRule plus a created-date filter for the group, so
     * groupBy can differ from the group's own component: a Month group shown by DayOfMonth lists
     * that month's files grouped per day.
     */
    private fun buildGroupRule(
        date: LocalDate,
        component: DateSpec.Component,
        groupBy: DateSpec.Component,
    ): FileDataSetRule {
        val builder = FileDataSetRule.create()
        builder.addFilter(FileCategoryFilter(1, 2))
        builder.addFilter(NonEncryptedFilesOnly)
        builder.addFilter(WithDateCreatedSpec(buildGroupDateSpec(date, component)))
        builder.addFilter(DateGroupByFilter(groupBy.toGroupBySpec()))
        builder.setSortOptions(
            SortOptions.Builder(setOf(FilesOrderBy.DATE_CREATED, FilesOrderBy.NAME), true).build()
        )
        return builder.build()
    }

    /**
     * Base rule for the whole gallery: the category and non-encrypted filters, grouping by
     * groupBy, and sort options over creation date and name with the builder's flag set to true.
     */
    private fun buildInitialRule(groupBy: DateSpec.Component): FileDataSetRule {
        val builder = FileDataSetRule.create()
        builder.addFilter(FileCategoryFilter(1, 2))
        builder.addFilter(NonEncryptedFilesOnly)
        builder.addFilter(DateGroupByFilter(groupBy.toGroupBySpec()))
        builder.setSortOptions(
            SortOptions.Builder(setOf(FilesOrderBy.DATE_CREATED, FilesOrderBy.NAME), true).build()
        )
        return builder.build()
    }

    /**
     * Pushes the gallery preview with the tapped position as its only argument.
     */
    fun NavController.navigateToPreviewScreen(position: Int) {
        navigate(destination = GalleryPreviewScreen) {
            by(TargetEntryPositionArgument, position)
        }
    }

    /**
     * The group's id must be a LocalDate; both values become arguments of the group graph, whose
     * grid opens first.
     */
    fun NavController.navigateToGroupGridScreen(group: ElementGroup, selectedGroupBy: DateSpec.Component) {
        navigate(destination = GalleryGroupNavigation) {
            by(GroupDateArgument, group.id as LocalDate)
            by(GroupComponentArgument, selectedGroupBy)
        }
    }

    /**
     * Pushes the preview inside the current date-group graph.
     */
    internal fun NavController.navigateToGroupPreviewScreen(position: Int) {
        navigate(destination = GalleryGroupPreviewScreen) {
            by(TargetEntryPositionArgument, position)
        }
    }

    /**
     * Passes only the id; the info grid loads the cluster itself.
     */
    fun NavController.navigateToFaceClusterInfoScreen(cluster: FaceCluster) {
        navigate(destination = FaceClusterNavigation) { by(FaceClusterIdArgument, cluster.id) }
    }

    /**
     * Passes the whole cluster as the argument value.
     */
    fun NavController.navigateToMomentClusterInfoScreen(cluster: MomentCluster) {
        navigate(destination = MomentClusterNavigation) { by(MomentClusterArgument, cluster) }
    }

    /**
     * Sets the target first so the sheet finds it when first composed; the lookup needs the sheet
     * route in the graph, with a parent, and throws NullPointerException otherwise.
     */
    fun NavController.navigateToFaceClusterActionsBottomSheet(cluster: FaceCluster) {
        // The sheet and its dialogs read the target from the store of their own graph, which is not the current one
        // on a person's page (a graph of its own).
        getViewModelStoreOwner(graph.findNode(FaceClusterActionsBottomSheet)!!.parent!!.id).menuTargetHolder<FaceCluster>().value.target = cluster
        navigateToOptionsMenu(FaceClusterActionsBottomSheet, cluster)
    }

    /**
     * Maps each shown menu action to its dialog route; the dialogs find the cluster in the shared
     * menu target holder, not in an argument.
     */
    internal fun NavController.navigateToFaceClusterAction(action: FaceClusterMenuAction) {
        when (action) {
            FaceClusterMenuAction.AddName ->
                navigate(FaceClusterAddNameDestination)

            FaceClusterMenuAction.EditName ->
                navigate(FaceClusterEditNameDestination)

            FaceClusterMenuAction.Hide ->
                navigate(FaceClusterHideDestination)

            FaceClusterMenuAction.Restore ->
                navigate(FaceClusterRestoreDestination)
        }
    }

    /**
     * Opens the list of all face clusters.
     */
    fun NavController.navigateToAllFaceClustersScreen() {
        navigate(AllFaceClusterScreen)
    }

    /**
     * Opens the list of all moments.
     */
    fun NavController.navigateToAllMomentsScreen() {
        navigate(AllMomentsScreen)
    }

    fun NavController.navigateToExploreScreen() {
        navigate("media_explore_navigation")
    }

    /**
     * Opens the explore customization sheet.
     */
    fun NavController.navigateToExploreCustomization() {
        navigate(ExploreCustomizationBottomSheet)
    }
}

/**
 * [com.jallevo.util.collectAsGroupLazyPagingItems] for the cluster grids, which pass their
 * DateGroupResolver as the date resolver.
 */
@Composable
private fun <T : Any> kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>.collectAsGroupLazyPagingItems(
    dateResolver: suspend (com.jallevo.util.GroupLazyPagingItems.GroupResolverScope, androidx.paging.PagingDataEvent<T>) -> Unit,
): com.jallevo.util.GroupLazyPagingItems<T> = collectAsGroupLazyPagingItems(groupResolver = dateResolver)

// Sets the rule's sort options, in the setter form the rule builders here use.
private fun FileDataSetRule.Builder.setSortOptions(sortOptions: SortOptions<FilesOrderBy>?) {
    // Plain property assignment; passing null stores null.
    this.sortOptions = sortOptions
}

// The menu target holder of type T kept by this owner.
private inline fun <reified T> androidx.lifecycle.ViewModelStoreOwner.menuTargetHolder(
    tag: String? = null,
): Lazy<com.jallevo.compose.MenuTargetHolder<T>> = menuTargetHolder(this, tag)

// navigateToOptionsMenu with the route first, for the current graph's view model store owner.
private inline fun <reified T> NavController.navigateToOptionsMenu(route: String, options: T) =
    navigateToOptionsMenu(options = options, route = route)
