package com.jallevo.ui.files.preview

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.ui.menuactions.ActionMenuItem

/**
 * PreviewScreen under the names the favourites preview passes: while [canEditPageTitle] (the
 * target entry not reached yet) the title and page content stay hidden, as in fullscreen mode;
 * auto-hide is applied and removed around presses on the bars.
 */
@Composable
fun PreviewScreen(
    modifier: Modifier = Modifier,
    pagingDataItems: LazyPagingItems<DetailedCloudEntry>,
    pageProvider: PageProvider<CloudEntry, PreviewPageScope>,
    actionMenuItems: List<ActionMenuItem>,
    pageCount: Int,
    controlsVisibility: Boolean,
    currentPageEntry: DetailedCloudEntry?,
    canEditPageTitle: Boolean,
    pagerState: PagerState,
    onToggleControlsClick: () -> Unit,
    onControlsAutoHideChanged: (Boolean) -> Unit,
    onApplyAutoHideControls: () -> Unit,
    onRemoveAutoHideControls: () -> Unit,
    onActionsMenuClick: () -> Unit,
    onActionsMenuItemClick: (ActionMenuItem) -> Unit,
    onOpenWith: (RemoteFile) -> Unit,
    navigateUp: () -> Unit,
) = PreviewScreen(
    modifier = modifier,
    pagerState = pagerState,
    pagingItems = pagingDataItems,
    pageProvider = pageProvider,
    visibleItems = actionMenuItems,
    pageCount = pageCount,
    controlsVisible = controlsVisibility,
    entry = currentPageEntry,
    isFullscreen = canEditPageTitle,
    onToggleControls = onToggleControlsClick,
    onSetAutoHide = onControlsAutoHideChanged,
    postControlsHiding = onApplyAutoHideControls,
    interruptControlsHiding = onRemoveAutoHideControls,
    onMoreOptionsClick = onActionsMenuClick,
    onItemClick = onActionsMenuItemClick,
    onOpenWith = onOpenWith,
    onBack = navigateUp,
)
