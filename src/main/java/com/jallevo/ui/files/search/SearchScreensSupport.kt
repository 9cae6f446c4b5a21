package com.jallevo.ui.files.search

import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.files.preview.PageProvider
import com.jallevo.ui.files.preview.PreviewPageScope
import com.jallevo.ui.menuactions.ActionMenuItem
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.jallevo.navigation.Destination
import com.jallevo.dataset.Filter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.ui.menuactions.MenuActionsController
import com.jallevo.ui.menuactions.rememberMenuActionsController

/*
 * The call forms that SearchScreens.kt and SearchNavigationControllerFragment.kt use for helpers that
 * stand elsewhere under other forms: the search filter conversions of SearchFiltersKt.java (Java
 * statics, which Kotlin can't call as extensions), the parent-entry lookup of NavigationUtils.kt, the
 * menu actions controllers of MenuActionsControllers.kt, the file action log of FileActionsLogging.kt,
 * and the filter event ids of SearchAnalytics.kt.
 */

/** The search filters that [this] rule carries (SearchFiltersKt.extractFilters). */
internal fun FileDataSetRule.extractFilters(): List<SearchFilter> = SearchFiltersKt.extractFilters(this)

@JvmName("extractFiltersOf")
internal fun extractFilters(rule: FileDataSetRule): List<SearchFilter> = SearchFiltersKt.extractFilters(rule)

internal fun isSearchableFilter(filter: Filter): Boolean = SearchFiltersKt.isSearchableFilter(filter)

/** [baseRule] with these filters applied (SearchFiltersKt.toFileDataSetRule). */
internal fun List<SearchFilter>.toFileDataSetRule(baseRule: FileDataSetRule): FileDataSetRule =
    SearchFiltersKt.toFileDataSetRule(this, baseRule)

@Composable
internal fun rememberParentEntry(navController: NavController, entry: NavBackStackEntry): NavBackStackEntry =
    navController.rememberParentEntry(entry)

/** The file action log (FileActionsLogging.kt), for callers that name the entry target and the host origin. */
internal fun logFileAction(name: String, target: CloudEntry?, origin: Any?) =
    com.jallevo.menuactions.logFileAction(name, entry = target, host = origin)

/** The search screen's destination, under the name SearchHostFragment reads. */
internal val SearchScreens.searchScreen: Destination
    get() = SearchScreen

/** SearchScreens' graph builder, called with the graph builder as its first argument. */
internal fun SearchScreens.includeSearchNavigation(
    builder: NavGraphBuilder,
    navController: NavController,
    baseRule: FileDataSetRule,
    onOpenWith: (RemoteFile) -> Unit,
    onEditClick: (DetailedCloudEntry) -> Unit,
    onBackClick: () -> Unit,
) = with(builder) { includeSearchNavigation(navController, baseRule, onOpenWith, onEditClick, onBackClick) }

/** The event id of [filter], as logged by the filter sheets. */
internal fun eventId(filter: SearchFilter): String = filter.eventId()

/** A menu actions controller that lives as long as the navigation entry [fragment]. */
@Composable
internal fun <T, F> menuActionsController(
    fragment: NavBackStackEntry,
    tag: String,
    @IdRes containerViewId: Int = 0,
    args: () -> F,
): MenuActionsController<T> where F : Fragment, F : MenuActionsController<T> =
    rememberMenuActionsController(entry = fragment, tag = tag, containerId = containerViewId, menuFragmentFactory = args)

/** Points the controller's actions at [target]. */
internal fun <T> MenuActionsController<T>.setTarget(target: T?) {
    actionContext = target
}

/**
 * The preview screen (ui/files/preview/PreviewScreen.kt) under the names the search preview uses.
 * While [isLoading] (the target entry is not among the loaded pages yet) a loading screen stands in
 * for it.
 */
@Composable
internal fun PreviewScreen(
    pagerState: PagerState,
    items: LazyPagingItems<DetailedCloudEntry>,
    pageProvider: PageProvider<CloudEntry, PreviewPageScope>,
    actionItems: List<ActionMenuItem>,
    itemCount: Int,
    controlsVisible: Boolean,
    currentEntry: DetailedCloudEntry?,
    isLoading: Boolean,
    onEditClick: () -> Unit,
    onToggleControls: () -> Unit,
    onControlsAutoHideChange: (Boolean) -> Unit,
    onStartHidingControls: () -> Unit,
    onStopHidingControls: () -> Unit,
    onMoreActionsClick: () -> Unit,
    onActionItemClick: (ActionMenuItem) -> Unit,
    onOpenWith: (RemoteFile) -> Unit,
    onBackClick: () -> Unit,
) {
    if (isLoading) {
        LoadingScreen(Modifier.fillMaxSize())
    } else {
        com.jallevo.ui.files.preview.PreviewScreen(
            pagerState = pagerState,
            pagingItems = items,
            pageProvider = pageProvider,
            visibleItems = actionItems,
            pageCount = itemCount,
            controlsVisible = controlsVisible,
            entry = currentEntry,
            onEditClick = onEditClick,
            onToggleControls = onToggleControls,
            onSetAutoHide = onControlsAutoHideChange,
            postControlsHiding = onStartHidingControls,
            interruptControlsHiding = onStopHidingControls,
            onMoreOptionsClick = onMoreActionsClick,
            onItemClick = onActionItemClick,
            onOpenWith = onOpenWith,
            onBack = onBackClick,
        )
    }
}
