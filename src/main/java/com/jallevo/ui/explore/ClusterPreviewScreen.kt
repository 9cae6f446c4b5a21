/*
 * Shows a paged preview of cloud entries and links it to navigation and to a grouped grid. A
 * required Int navigation argument carries the target entry position. ClusterGridPositionSync
 * scrolls a grid to the position held in a shared ElementPositionViewModel. ClusterPreviewScreen
 * collects the paging flow and sets up immersive mode and an action menu before handing everything
 * to PagedPreviewScreen. Both composables resolve their view model the same way: a factory from
 * LocalViewModelProviderFactory comes first, then the owner's default factory, then the plain
 * owner.
 */
package com.jallevo.ui.explore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.navigation.Argument
import com.jallevo.navigation.DefaultRequiredArgument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.navigate
import com.jallevo.navigation.requireNullabilityMatch
import com.jallevo.navigation.resolveNavType
import com.jallevo.ui.ElementPositionViewModel
import com.jallevo.ui.LocalImmersiveModeHandler
import com.jallevo.ui.files.search.PreviewPageProviderViewModel
import com.jallevo.ui.gallery.PagedPreviewScreen
import com.jallevo.ui.gallery.adaptToGridPosition
import com.jallevo.ui.menuactions.rememberMenuActionsController
import com.jallevo.ui.menuactions.setActionContext
import com.jallevo.ui.setupImmersiveMode
import com.jallevo.util.GroupLazyPagingItems
import com.jallevo.util.LocalViewModelProviderFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The NavType is looked up for the boxed Integer class as non-nullable. If no type is found, the
 * initializer throws when this top-level property is first initialized.
 */
val ClusterPreviewPositionArgument: Argument.Required<Int> = run {
    val navType = resolveNavType(Int::class.javaObjectType, false)
        ?: throw IllegalArgumentException("Cannot determine a NavType for ${Int::class.qualifiedName}.")
    // Checks that the resolved NavType agrees with the non-null declaration before the argument is
    // built under the key target_entry_position.
    requireNullabilityMatch(Int::class.javaObjectType, false, navType)
    DefaultRequiredArgument("target_entry_position", navType)
}

fun NavController.navigateToClusterPreview(
    destination: Destination,
    targetEntryPosition: Int,
) {
    // The target position travels only as this argument, so the receiving destination must read it
    // through ClusterPreviewPositionArgument.
    navigate(destination = destination) {
        by(
            argument = ClusterPreviewPositionArgument,
            value = targetEntryPosition
        )
    }
}

/**
 * Scrolls the grid to the element position held by [ElementPositionViewModel],
 * once that position falls within the loaded element groups.
 */
@Composable
fun <T : Any> ClusterGridPositionSync(
    owner: ViewModelStoreOwner,
    pagedItems: GroupLazyPagingItems<T>,
    onScrollToPosition: suspend (Int) -> Unit
) {
    // Creation extras fall back to empty when the owner cannot supply defaults, so any explicit
    // factory still receives a non-null extras object.
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // Keying remember on the constant null keeps one lazy holder for the life of the composition.
    // The provider lookup runs only when viewModel is first read, which is the collectAsState call
    // below.
    val viewModel by remember(null) {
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
            provider.get(ElementPositionViewModel::class.java)
        }
    }
    // The initial -1 means no position has been published yet, and the effect below skips any
    // negative value.
    val syncedElementPosition by viewModel.elementPosition.collectAsState(initial = -1)
    // The effect is keyed only on the synced position, so a position that misses the loaded range
    // is not retried until a new position arrives.
    LaunchedEffect(syncedElementPosition) {
        if (syncedElementPosition < 0) return@LaunchedEffect
        // Wait until at least one element group has been loaded.
        val groups = snapshotFlow { pagedItems.elementGroups.toList() }.first { it.isNotEmpty() }
        // The synced position is shifted by the paging offset. For example, 5 with an offset of 20
        // gives 25; if the groups start at 20 and the last one starts at 40 with 10 elements, the
        // range is 20 until 50, so the grid scrolls.
        val position = syncedElementPosition + pagedItems.currentOffset
        val startPosition = groups.first().startPosition
        val lastGroup = groups.last()
        val endPosition = lastGroup.startPosition + lastGroup.elementCount
        if (position in startPosition until endPosition) {
            onScrollToPosition(adaptToGridPosition(position, groups, 0))
        }
    }
}

@Composable
fun <T : DetailedCloudEntry> ClusterPreviewScreen(
    modifier: Modifier = Modifier,
    owner: ViewModelStoreOwner,
    lifecycleOwner: LifecycleOwner,
    menuControllerTag: String,
    pageDataFlow: Flow<PagingData<T>>,
    entryPosition: Int,
    /**
     * If not provided, the item count is used instead.
     */
    selectionOffset: Int? = null,
    onOpenWith: (RemoteFile) -> Unit,
    onBack: () -> Unit
) {
    // Throws IllegalStateException when no owner is provided. The view model here comes from this
    // local owner, while the owner parameter is passed on to PagedPreviewScreen.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    val viewModel by remember(null) {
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
            provider.get(PreviewPageProviderViewModel::class.java)
        }
    }
    val immersiveModeHandler = LocalImmersiveModeHandler.current
    setupImmersiveMode(handler = immersiveModeHandler)

    val actionMenuController = rememberMenuActionsController(
        host = lifecycleOwner,
        tag = menuControllerTag,
        menuFragmentFactory = { CloudEntryMenuActionsControllerFragment(false) }
    )

    // The item count is passed both as the count and, when selectionOffset is null, as the
    // selection offset.
    val pagingData = pageDataFlow.collectAsLazyPagingItems()
    // The arguments are positional, so their order must match the parameter list of
    // PagedPreviewScreen.
    PagedPreviewScreen(
        modifier,
        owner,
        pagingData,
        pagingData.itemCount,
        selectionOffset ?: pagingData.itemCount,
        entryPosition,
        { immersiveModeHandler.setImmersiveMode(it) },
        viewModel,
        onOpenWith,
        onBack,
        actionMenuController.actionMenuState,
        actionMenuController::setActionContext,
        actionMenuController::showActionsMenu,
    )

}
