/*
 * Registers two navigation destinations for favourites: a paged list screen and a full-screen
 * preview pager. The list screen feeds its collection id and sort options into
 * FilesPagingDataViewModel, manages a multi-selection with its own back handling, and opens the
 * preview with the tapped entry's id and data set rule. Both destinations request
 * FilesPagingDataViewModel from the entry returned by rememberParentEntry, so screens under one
 * parent read the same data set. The preview applies the rule to that view model, pages through
 * the loaded items, scrolls once to the target entry and drives the menu actions and immersive
 * mode from the current page and controls visibility.
 */
package com.jallevo.ui.files.favourites

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.jallevo.compose.asState
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment
import com.jallevo.navigation.Argument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.composable
import com.jallevo.navigation.navArg
import com.jallevo.navigation.navigate
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.setupImmersiveMode
import com.jallevo.ui.files.FileSortSettingsViewModel
import com.jallevo.ui.files.FilesPagingDataViewModel
import com.jallevo.ui.files.NavigationModeSettingsViewModel
import com.jallevo.ui.files.R
import com.jallevo.ui.files.collectAsState
import com.jallevo.ui.files.toggle
import com.jallevo.ui.files.files.FileSelectionViewModel
import com.jallevo.ui.files.preview.PreviewScreen
import com.jallevo.ui.files.search.PreviewPageProviderViewModel
import com.jallevo.ui.payments.AccountUpgradeContext
import com.jallevo.ui.selection.observerAsState
import com.jallevo.util.viewModel
import com.jallevo.utils.State as PCloudState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import com.jallevo.ui.menuactions.rememberEntryActionsController

public object FavouritesScreens {
    internal val FavouritesScreen = Destination(
        name = "favourites_screen"
    )

    /**
     * Single key under which this screen's sort options and navigation view mode are read and
     * written, so they are stored apart from other screens that use the same settings view models.
     */
    private const val ViewModeKey = "favourites"

    /**
     * Passed to startAccountUpgrade as the origin when the upgrade banner is clicked.
     */
    private const val UpgradeOrigin = "favourites_screen"

    private val TargetEntryIdArgument = Argument<String>("target_entry_id")

    private val RuleArgument = Argument<FileDataSetRule>("rule")

    /**
     * The preview route requires both arguments; navigateToFavouritesPreviewScreen is the only
     * place here that supplies them.
     */
    internal val FavouritesPreviewScreen = Destination(
        name = "favourites_preview",
        TargetEntryIdArgument,
        RuleArgument
    )

    private fun NavController.navigateToFavouritesPreviewScreen(targetEntryId: String, rule: FileDataSetRule) {
        navigate(FavouritesPreviewScreen, arguments = {
            TargetEntryIdArgument by targetEntryId
            RuleArgument by rule
        })
    }

    /**
     * The callbacks are supplied by the host graph: onBackClick runs only when no selection is
     * active, and onOpenWith and navigationIcon are handed unchanged to the composables.
     */
    internal fun NavGraphBuilder.includeFavouritesNavigation(
        navController: NavController,
        navigationIcon: (@Composable () -> Unit),
        context: AccountUpgradeContext?,
        onOpenWith: ((RemoteFile) -> Unit),
        onSearchClick: (() -> Unit),
        onAccountClick: (() -> Unit),
        onBackClick: (() -> Unit),
    ) {
        composable(FavouritesScreen) { entry ->
            val parentEntry: NavBackStackEntry = navController.rememberParentEntry(entry)
            val collectionViewModel by viewModel<FavouritesCollectionViewModel>(entry)
            // Taken from the parent entry instead of this entry, which lets the preview
            // destination request the same instance.
            val filesViewModel by viewModel<FilesPagingDataViewModel>(parentEntry)
            val selectionViewModel by viewModel<FileSelectionViewModel>(entry)
            val navigationModeViewModel by viewModel<NavigationModeSettingsViewModel>()
            val sortSettingsViewModel by viewModel<FileSortSettingsViewModel>()
            val contactViewModel by viewModel<ContactLoaderViewModel>()

            val collectionId by collectionViewModel.collectionId.collectAsState()
            val sortOptions by sortSettingsViewModel.collectAsState(ViewModeKey)
            val selection = selectionViewModel.selection
            val selectionState = selection.observerAsState()
            // Seeded from isEnabled only at first composition; showSelectionMenu receives the
            // state object itself, and it is the only holder here besides this line that could
            // write it. hasSelection and the back handler both read it.
            val autoClearSelection = remember { mutableStateOf(selectionState.value.isEnabled) }

            // Keyed on both values, so a change to either pushes both into the view model again,
            // the collection id first and then the sort options.
            LaunchedEffect(collectionId, sortOptions) {
                filesViewModel.setCollectionId(collectionId)
                filesViewModel.setSortOptions(sortOptions)
            }

            val menuActionsController = entry.rememberEntryActionsController("favourites_entry_actions_controller") {
                CloudEntryMenuActionsControllerFragment(true)
            }
            // The selection controller is attached to the bottomMenu container. The entry actions
            // controller above has no container id.
            val selectionMenuActionsController = entry.rememberEntryActionsController(
                "favourites_selection_controller",
                R.id.bottomMenu
            ) {
                DefaultCloudEntrySelectionFragment()
            }

            // Runs again each time the observed selection state value changes, so the bottom
            // selection menu follows the current selection.
            LaunchedEffect(selectionState.value) {
                selectionMenuActionsController.showSelectionMenu(
                    selectionState = selectionState.value,
                    autoClearSelection = autoClearSelection
                )
            }

            // The first back press leaves selection mode by clearing it. Only when no selection is
            // active does back reach onBackClick.
            BackHandler {
                if (autoClearSelection.value) {
                    selectionState.value.clear()
                } else {
                    onBackClick()
                }
            }

            val navigationMode by navigationModeViewModel.collectAsState(ViewModeKey)
            // Remembered per view model so the same function reference is passed down on each
            // recomposition.
            val contactProvider = remember(contactViewModel) { contactViewModel::loadContact }

            val loadState by filesViewModel.dataSetState.collectAsState()
            // Only Loaded states yield paging data. Loading and other states are dropped by
            // mapNotNull, so the list keeps showing the last loaded paging data while a new data
            // set loads.
            val pagingItems = remember(filesViewModel.dataSetState) {
                filesViewModel.dataSetState.mapNotNull { state -> (state as? PCloudState.Loaded)?.value?.pagingData }
            }.collectAsLazyPagingItems()

            // True if either layer is busy. For example, a Loaded data set whose paging refresh is
            // still LoadState.Loading still counts as loading.
            val isLoading = remember(loadState, pagingItems.loadState) {
                derivedStateOf { loadState is PCloudState.Loading || pagingItems.loadState.refresh is LoadState.Loading }
            }

            // With no upgrade context this collects a flow of null, and the comparison with true
            // below then gives false, hiding the upgrade option.
            val accountCanUpgrade = remember(context) {
                context?.accountCanUpgrade ?: MutableStateFlow(null)
            }.collectAsState()

            // A long click first turns selection mode on if it is off, then flips the entry's
            // membership. A plain click opens the preview, carrying the rule the list reports for
            // that entry.
            FavouritesScreen(
                navigationIcon = navigationIcon,
                navigationViewMode = navigationMode,
                hasSelection = autoClearSelection.value,
                isLoading = isLoading.value,
                loadState = loadState,
                collectionId = collectionId,
                pagingItems = pagingItems,
                contactProvider = contactProvider,
                accountCanUpgradeFolder = accountCanUpgrade.value == true,
                isSelected = { entry -> selectionState.value.isSelected(entry) },
                sortBy = sortOptions,
                onSortBySelected = { sortBy -> sortSettingsViewModel.set(ViewModeKey, sortBy) },
                onToggleViewMode = { navigationModeViewModel.set(ViewModeKey, navigationMode.toggle()) },
                onSearchClick = onSearchClick,
                onCollectionAvatarClick = onAccountClick,
                onUpgradeClick = {
                    context?.startAccountUpgrade(UpgradeOrigin)
                },
                onEntryLongClick = { entry ->
                    if (!selectionState.value.isEnabled)
                        selectionState.value.setEnabled(true)

                    selectionState.value.setSelected(entry, !selectionState.value.isSelected(entry))
                },
                onEntryClick = { entry: DetailedCloudEntry, rule: FileDataSetRule ->
                    navController.navigateToFavouritesPreviewScreen(entry.id, rule)
                },
                onEntryMenuClick = { entry: DetailedCloudEntry ->
                    menuActionsController.showActionsMenu(entry)
                },
            )
        }

        composable(FavouritesPreviewScreen) { entry ->
            val targetEntryId by entry.navArg(TargetEntryIdArgument)
            val rule by entry.navArg(RuleArgument)
            val parentEntry: NavBackStackEntry = navController.rememberParentEntry(entry)

            // Despite its name, this is the FilesPagingDataViewModel from the parent entry, the
            // same type the list screen loads into.
            val collectionViewModel by viewModel<FilesPagingDataViewModel>(parentEntry)
            val previewViewModel by viewModel<PreviewPageProviderViewModel>()
            // Applies the rule from the navigation arguments each time it changes, so the shared
            // view model pages the data set that the preview was opened for.
            LaunchedEffect(rule) {
                collectionViewModel.setRule(rule)
            }
            val items = remember(collectionViewModel.dataSetState) {
                collectionViewModel.dataSetState.mapNotNull { state -> (state as? PCloudState.Loaded)?.value?.pagingData }
            }.collectAsLazyPagingItems()

            // Read on every composition. The pager's page-count lambda and PreviewScreen both use
            // this value.
            val itemCount = items.itemCount

            val immersiveModeHandler = LocalImmersiveModeHandler.current
            immersiveModeHandler.setupImmersiveMode()
            val controlsViewModel by viewModel<ControlsVisibilityViewModel>()
            val controlsVisibility = controlsViewModel.controlsVisibility.collectAsState()
            // Restarted if either key changes. Visible controls turn immersive mode off and hidden
            // controls turn it on.
            LaunchedEffect(controlsViewModel, immersiveModeHandler) {
                controlsViewModel.controlsVisibility.collect { visible ->
                    immersiveModeHandler.setImmersiveModeEnabled(!visible)
                }
            }

            val menuActionsController = entry.rememberEntryActionsController("favourites_preview_entry_actions_controller") {
                CloudEntryMenuActionsControllerFragment(false)
            }
            val menuActionsState = menuActionsController.actionMenuState.asState()
            val pagerState = rememberPagerState(initialPage = 0) { itemCount }

            // Saved across configuration changes, so the one-time scroll to the target does not
            // repeat after recreation. It also turns off title editing once set.
            val itemsLoadState = rememberSaveable {
                mutableStateOf(false)
            }
            // Scrolls once to the requested entry as soon as it shows up in the loaded items.
            LaunchedEffect(
                items.itemSnapshotList,
                itemsLoadState.value
            ) {
                // If the target has not been loaded yet, indexOfFirst gives -1, the flag stays
                // false, and the effect retries when the snapshot list changes. For a target found
                // at index 5, the pager scrolls to page 5 and the flag becomes true.
                if (!itemsLoadState.value) {
                    val targetIndex = items.itemSnapshotList.indexOfFirst { it?.id == targetEntryId }
                    if (targetIndex >= 0) {
                        pagerState.scrollToPage(targetIndex)
                        itemsLoadState.value = true
                    }
                }
            }

            // Recomputed when itemCount or currentPage changes. peek reads an already loaded item
            // without asking the pager to fetch more, and an empty list yields null.
            val currentPageEntry = remember(pagerState) {
                derivedStateOf {
                    if (items.itemCount > 0) items.peek(pagerState.currentPage) else null
                }
            }

            // Passes the current page entry, possibly null, to the controller whenever that entry
            // or the action menu state changes.
            LaunchedEffect(currentPageEntry.value, menuActionsState.value) {
                menuActionsController.handle(currentPageEntry.value)
            }

            // Only menu items whose id the current menu state reports as visible reach the
            // preview's action menu.
            val visibleMenuActions = menuActionsState.value.items.filter { entry ->
                menuActionsState.value.isVisible(entry.id)
            }

            // navigateUp pops this destination off the back stack and does not call the host's
            // onBackClick.
            PreviewScreen(
                pagingDataItems = items,
                pageProvider = previewViewModel,
                actionMenuItems = visibleMenuActions,
                pageCount = itemCount,
                controlsVisibility = controlsVisibility.value,
                currentPageEntry = currentPageEntry.value,
                canEditPageTitle = !itemsLoadState.value,
                pagerState = pagerState,
                onToggleControlsClick = { controlsViewModel.setControlsVisibility(!controlsVisibility.value) },
                onControlsAutoHideChanged = controlsViewModel::setControlsAutoHide,
                onApplyAutoHideControls = controlsViewModel::startHidingControls,
                onRemoveAutoHideControls = controlsViewModel::stopHidingControls,
                onActionsMenuClick = { menuActionsController.showActionsMenu() },
                onActionsMenuItemClick = { menuActionsItem -> menuActionsState.value.handleItemClick(menuActionsItem.id) },
                onOpenWith = onOpenWith,
                navigateUp = {navController.popBackStack()}
            )
        }
    }
}
