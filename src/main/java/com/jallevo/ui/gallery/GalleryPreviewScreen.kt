/*
 * Shows a swipeable full-screen preview of gallery entries that come from paged data.
 * GalleryPreviewScreen gets the paging and group-mode view models from the given owner and seeds
 * the paging rule while the data set state is None. It turns that state into a LazyPagingItems
 * list and into a page count taken from the last group. PagedPreviewScreen adds controls
 * visibility, pager position reporting, the current entry and the filtered action menu, then
 * passes everything through a private adapter to the shared PreviewScreen. Two previews render
 * that adapter with fixed metadata items and the default image loader.
 */
package com.jallevo.ui.gallery

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jallevo.compose.asState
import com.jallevo.database.createMetadata
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.ElementPositionViewModel
import com.jallevo.ui.files.preview.PageProvider
import com.jallevo.ui.files.preview.PreviewPageProvider
import com.jallevo.ui.files.preview.PreviewPageScope
import com.jallevo.ui.files.preview.PreviewScreen
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.menuactions.ActionMenuState
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import com.jallevo.component.ScopedUIComponent
import com.jallevo.ui.files.preview.CloudEntryPageKey
import com.jallevo.ui.menuactions.ActionMenuItem
import java.text.DateFormat

@Composable
public fun GalleryPreviewScreen(
    modifier: Modifier = Modifier,
    owner: ViewModelStoreOwner,
    initialPage: Int,
    onSetImmersiveMode: (Boolean) -> Unit,
    pageProvider: PageProvider<CloudEntry, PreviewPageScope>,
    ruleProvider: (component: DateSpec.Component) -> FileDataSetRule,
    onOpenWith: (file: RemoteFile) -> Unit,
    onBack: () -> Unit,
    actionMenuState: ActionMenuState,
    onPageChange: (cloudEntry: DetailedCloudEntry) -> Unit,
    onOpenMenuOptions: () -> Unit,
) {
    // Resolved from the passed owner's store, not the composition's. A factory from
    // LocalViewModelProviderFactory is used first, then the owner's default factory with its
    // creation extras, and otherwise ViewModelProvider(owner). remember(null) keeps one lazy
    // holder across recompositions, so the lookup runs once, on first access, with the factory and
    // extras captured in the composition that created the holder.
    val pagingViewModel: GalleryPagingDataViewModel by run {
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        remember(null) {
            lazy {
                // Prefer the provided factory, then the owner's default one.
                val provider = when {
                    factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
                    owner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        owner.viewModelStore,
                        owner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(owner)
                }
                provider[GalleryPagingDataViewModel::class.java]
            }
        }
    }
    // Resolved the same way from the same owner; only its initialGroupBy is read here, to build
    // the first rule.
    val groupModeViewModel: GalleryGroupModeViewModel by run {
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        remember(null) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
                    owner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        owner.viewModelStore,
                        owner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(owner)
                }
                provider[GalleryGroupModeViewModel::class.java]
            }
        }
    }
    // dataSetState is collected without an initial value, so its current value is read directly;
    // that value keys the effect below.
    val pagingState = pagingViewModel.dataSetState.collectAsState()
    // The effect restarts on every state change, but it writes a rule only while the state is
    // State.None. In that case the rule is built from the group-mode view model's initial
    // component and assigned to currentRule, so each return to None writes a fresh rule.
    LaunchedEffect(pagingState.value) {
        if (pagingState.value is State.None) {
            pagingViewModel.currentRule.value = ruleProvider(
                groupModeViewModel.initialGroupBy
            )
        }
    }
    // Keyed on the flow instance, so recomposition reuses the mapped flow. States with no value or
    // no paging data are skipped, so the list keeps showing the last paging data it got.
    val pagingItems = remember(pagingViewModel.dataSetState) {
        pagingViewModel.dataSetState
            .mapNotNull { it.value?.pagingData }
    }.collectAsLazyPagingItems()
    // Page count is the end of the last group, for example startPosition 0 and elementCount 25
    // give 25 pages. States with no value or no groups are dropped, so the last count stays and it
    // starts at 0.
    val containerItemCount = remember(pagingViewModel) {
        pagingViewModel.dataSetState
            .mapNotNull { it.value?.groups?.lastOrNull()?.run { startPosition + elementCount } }
    }.collectAsState(0)

    // currentPage is not passed, so inside PagedPreviewScreen it defaults to the same pageCount
    // value.
    PagedPreviewScreen(
        modifier = modifier,
        owner = owner,
        pagingItems = pagingItems,
        initialPage = initialPage,
        pageCount = containerItemCount.value,
        onSetImmersiveMode = onSetImmersiveMode,
        pageProvider = pageProvider,
        onOpenWith = onOpenWith,
        onBack = onBack,
        actionMenuState = actionMenuState,
        onPageChange = onPageChange,
        onOpenMenuOptions = onOpenMenuOptions,
    )
}


/**
 * Builds the pager screen from already-paged items and a page count. It resolves the
 * controls-visibility and image-loader view models from the composition's
 * LocalViewModelStoreOwner, and the element-position view model from the passed owner. currentPage
 * is forwarded as containerItemCount, which the adapter passes on as pageCount.
 */
@Composable
internal fun PagedPreviewScreen(
    modifier: Modifier = Modifier,
    owner: ViewModelStoreOwner,
    pagingItems: LazyPagingItems<out DetailedCloudEntry>,
    pageCount: Int,
    currentPage: Int = pageCount,
    initialPage: Int,
    onSetImmersiveMode: (Boolean) -> Unit,
    pageProvider: PageProvider<CloudEntry, PreviewPageScope>,
    onOpenWith: (file: RemoteFile) -> Unit,
    onBack: () -> Unit,
    actionMenuState: ActionMenuState,
    onPageChange: (cloudEntry: DetailedCloudEntry) -> Unit,
    onOpenMenuOptions: () -> Unit,
) {
    // The menu state is read for the visible-item filter, for click handling and as a key of the
    // page-change effect.
    val actionMenu = actionMenuState.asState()

    // Uses the composition's LocalViewModelStoreOwner rather than the owner parameter;
    // checkNotNull throws IllegalStateException with this message if none is provided.
    val controlsVisibilityViewModel: ControlsVisibilityViewModel by run {
        val localOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (localOwner is HasDefaultViewModelProviderFactory) {
            localOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        remember(null) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(localOwner.viewModelStore, factory, extras)
                    localOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        localOwner.viewModelStore,
                        localOwner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(localOwner)
                }
                provider[ControlsVisibilityViewModel::class.java]
            }
        }
    }
    // Read again inside the toggle lambda at click time, so a click flips the latest visibility
    // rather than the value from the last composition.
    val controlsVisible = controlsVisibilityViewModel.controlsVisibility.collectAsState()
    // Each emitted visibility is inverted for immersive mode: controls shown gives false and
    // controls hidden gives true. The collection restarts only if the view model instance changes.
    LaunchedEffect(controlsVisibilityViewModel) {
        controlsVisibilityViewModel.controlsVisibility.collect {
            onSetImmersiveMode(!it)
        }
    }

    // initialPage only applies when the pager state is first created or restored; later changes to
    // the parameter do not move the pager.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { pageCount })
    // Scoped to the passed owner, like the paging view models, rather than to
    // LocalViewModelStoreOwner.
    val elementPositionViewModel: ElementPositionViewModel by run {
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        remember(null) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
                    owner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        owner.viewModelStore,
                        owner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(owner)
                }
                provider[ElementPositionViewModel::class.java]
            }
        }
    }
    // Restarts whenever currentPage changes and reports the new index, so swiping from page 3 to
    // page 4 calls updatePosition(4).
    LaunchedEffect(elementPositionViewModel, pagerState.currentPage) {
        elementPositionViewModel.updatePosition(pagerState.currentPage)
    }
    // derivedStateOf re-evaluates when currentPage or itemCount changes. It yields null while no
    // items are loaded, for example before the first page arrives. Reading through get, unlike
    // peek, counts as an access for paging. The holder is keyed only on pagerState, so it keeps
    // the pagingItems instance captured when it was created.
    val currentEntry = remember(key1 = pagerState) {
        derivedStateOf {
            if (pagingItems.itemCount > 0) pagingItems[pagerState.currentPage] else null
        }
    }
    // Recomputed on each recomposition. Only items whose id the current menu state reports as
    // visible reach the screen.
    val actionMenuItems = actionMenu.value.run {
        items.filter { item -> isVisible(item.id) }
    }
    // Calls onPageChange with the current entry whenever the entry changes, and again whenever the
    // action menu value changes. Nothing is reported while the entry is null.
    LaunchedEffect(currentEntry.value, actionMenu.value) {
        currentEntry.value?.run {
            onPageChange(this)
        }
    }
    // Resolved from the composition's owner and then provided as LocalImageLoader, so content
    // inside PreviewScreen reads it through that local.
    val imageLoaderViewModel: ImageLoaderViewModel by run {
        val localOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (localOwner is HasDefaultViewModelProviderFactory) {
            localOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        remember(null) {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(localOwner.viewModelStore, factory, extras)
                    localOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        localOwner.viewModelStore,
                        localOwner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(localOwner)
                }
                provider[ImageLoaderViewModel::class.java]
            }
        }
    }
    // Every composable inside this block that reads LocalImageLoader gets the view model above.
    CompositionLocalProvider(
        LocalImageLoader provides imageLoaderViewModel,
    ) {
        // The auto-hide callbacks forward straight to the controls-visibility view model. A menu
        // click passes only the item id to the menu state that is current at click time.
        PreviewScreen(
            modifier = modifier,
            pagerState = pagerState,
            pagingItems = pagingItems,
            pageProvider = pageProvider,
            actionMenuItems = actionMenuItems,
            containerItemCount = currentPage,
            previewControlsVisibility = controlsVisible.value,
            currentPageItem = currentEntry.value,
            onTogglePreviewControlsVisibility = {
                controlsVisibilityViewModel.setControlsVisibility(!controlsVisible.value)
            },
            onSetPreviewControlsAutoHide = { controlsVisibilityViewModel.setControlsAutoHide(it) },
            onStartHidingPreviewControls = { controlsVisibilityViewModel.startHidingControls() },
            onStopHidingPreviewControls = { controlsVisibilityViewModel.stopHidingControls() },
            onCreateActionMenu = onOpenMenuOptions,
            onMenuItemClick = { actionMenu.value.handleItemClick(it.id) },
            onOpenWith = onOpenWith,
            onBack = onBack,
        )
    }
}

/**
 * Shows three sample entries with controls visible. It wraps the adapter in the app theme and uses
 * the default image loader instead of the view model.
 */
@Preview
@Composable
private fun GalleryPreviewScreenPreview() {
    val previewItems = listOf(
        createMetadata(id = "f1001", name = "Beach sunset.jpg", category = 1),
        createMetadata(id = "f1002", name = "Mountain view.jpg", category = 1),
        createMetadata(id = "f1003", name = "City lights.jpg", category = 1),
    )
    // PagingData.from gives a fixed list, so all three items are present at once with no loading.
    val pagingItems = flowOf(PagingData.from(previewItems)).collectAsLazyPagingItems()

    return PCloudMaterial3Theme {
        CompositionLocalProvider(
            LocalImageLoader provides defaultImageLoader(),
        ) {
            PreviewScreen(
                pagerState = rememberPagerState(initialPage = 0, pageCount = { previewItems.size }),
                pagingItems = pagingItems,
                pageProvider = remember {
                    // Remembered so the page components are built once per preview composition,
                    // one for each CloudEntryPageKey.
                    PreviewPageProvider(createCloudEntryDateExtractor())
                },
                actionMenuItems = remember {
                    // The menu is built against the first sample item with an empty lambda. Only
                    // its items list is used, unfiltered, so every item it defines is shown.
                    ContextualActionMenuState(
                        actionContext = previewItems[0],
                    ) {}.items
                },
                containerItemCount = previewItems.size,
                previewControlsVisibility = true,
                currentPageItem = previewItems[0],
                onSetPreviewControlsAutoHide = {},
                onTogglePreviewControlsVisibility = {},
                onCreateActionMenu = {},
                onStartHidingPreviewControls = {},
                onStopHidingPreviewControls = {},
                onMenuItemClick = {},
                onOpenWith = {},
                onBack = {},
            )
        }
    }
}

/**
 * The same setup with a single entry and previewControlsVisibility false, to show the screen with
 * its controls hidden.
 */
@Preview
@Composable
private fun GalleryPreviewScreenHiddenControlsPreview() {
    val previewItems = listOf(
        createMetadata(id = "f1001", name = "Beach sunset.jpg", category = 1),
    )
    val pagingItems = flowOf(PagingData.from(previewItems)).collectAsLazyPagingItems()
    // The theme and image-loader wrapping match the first preview, so the two differ only in item
    // count and controls visibility.
    return PCloudMaterial3Theme {
        CompositionLocalProvider(
            LocalImageLoader provides defaultImageLoader(),
        ) {
            PreviewScreen(
                pagerState = rememberPagerState(initialPage = 0, pageCount = { previewItems.size }),
                previewControlsVisibility = false,
                currentPageItem = previewItems[0],
                pagingItems = pagingItems,
                pageProvider = remember { PreviewPageProvider(createCloudEntryDateExtractor()) },
                actionMenuItems = remember {
                    ContextualActionMenuState(
                        actionContext = previewItems[0],
                    ) {}.items
                },
                containerItemCount = previewItems.size,
                onSetPreviewControlsAutoHide = {},
                onTogglePreviewControlsVisibility = {},
                onCreateActionMenu = {},
                onStartHidingPreviewControls = {},
                onStopHidingPreviewControls = {},
                onMenuItemClick = {},
                onOpenWith = {},
                onBack = {},
            )
        }
    }
}

/**
 * [com.jallevo.ui.files.preview.PreviewScreen] under the names the gallery preview passes: the
 * container item count is the page count, and starting/stopping the hiding of the controls posts
 * and interrupts their auto-hide.
 */
@Composable
private fun PreviewScreen(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pagingItems: LazyPagingItems<out DetailedCloudEntry>,
    pageProvider: PageProvider<CloudEntry, PreviewPageScope>,
    actionMenuItems: List<ActionMenuItem>,
    containerItemCount: Int,
    previewControlsVisibility: Boolean,
    currentPageItem: DetailedCloudEntry?,
    onTogglePreviewControlsVisibility: () -> Unit,
    onSetPreviewControlsAutoHide: (Boolean) -> Unit,
    onStartHidingPreviewControls: () -> Unit,
    onStopHidingPreviewControls: () -> Unit,
    onCreateActionMenu: () -> Unit,
    onMenuItemClick: (ActionMenuItem) -> Unit,
    onOpenWith: (RemoteFile) -> Unit,
    onBack: () -> Unit,
) = PreviewScreen(
    modifier = modifier,
    pagerState = pagerState,
    // Items are only read, so the narrower element type is safe here.
    pagingItems = @Suppress("UNCHECKED_CAST") (pagingItems as LazyPagingItems<DetailedCloudEntry>),
    pageProvider = pageProvider,
    visibleItems = actionMenuItems,
    pageCount = containerItemCount,
    controlsVisible = previewControlsVisibility,
    entry = currentPageItem,
    onToggleControls = onTogglePreviewControlsVisibility,
    onSetAutoHide = onSetPreviewControlsAutoHide,
    postControlsHiding = onStartHidingPreviewControls,
    interruptControlsHiding = onStopHidingPreviewControls,
    onMoreOptionsClick = onCreateActionMenu,
    onItemClick = onMenuItemClick,
    onOpenWith = onOpenWith,
    onBack = onBack,
)

/**
 * Preview pages, one per page key, that show the entry's name and the date it was created.
 */
private fun createCloudEntryDateExtractor(): Set<ScopedUIComponent<PreviewPageScope>> =
    CloudEntryPageKey.entries.map { key ->
        ScopedUIComponent<PreviewPageScope>(key) {
            // Names the receiver so the text below can read the entry through the page scope.
            val scope = this
            // The name and the creation date go on two lines. The date uses DateFormat's default
            // style and default locale, so the preview text changes with the device locale.
            Text(text = "${scope.entry.name}\n${DateFormat.getDateInstance().format(scope.entry.createdDate)}")
        }
    }.toSet()
