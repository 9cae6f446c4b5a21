/*
 * Shows a full-screen, swipeable preview of paged cloud entries. A page provider draws each page,
 * and a top bar, bottom action toolbar, page counter and edit button sit over the pages. The
 * caller owns whether the controls are visible; this screen only reports toggles, and it reports
 * pointer holds through interruptControlsHiding on press and postControlsHiding on release. The
 * scaffold's bar padding is merged with horizontal navigation-bar padding and extended at the
 * bottom by an animated reserve for the edit button. That padding reaches every page through a
 * scope that reads the latest value on each access.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jallevo.ui.files.preview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.files.R
import com.jallevo.ui.menuactions.ActionMenuItem
import com.jallevo.ui.menuactions.AndroidIconDefinition
import com.jallevo.ui.menuactions.resolve
import com.jallevo.util.combine
import com.jallevo.util.navigationBarIgnoreVisibilityHorizontalInsets
import com.jallevo.util.navigationBarIgnoreVisibilityHorizontalPaddingValues
import com.jallevo.util.topScrimBrush
import com.jallevo.util.update
import com.jallevo.widget.OverflowToolbarMenu

private val FabSize = 56.dp
private val FabSpacing = 16.dp
/**
 * Space kept free under page content while the edit button shows: 56 + 16 * 2 = 88dp.
 */
private val FabReservedHeight = FabSize + (FabSpacing * 2)

/**
 * Wraps one entry in a PreviewPageScope and lets the page that the provider chooses for it draw
 * its content with that scope.
 */
@Composable
private fun PageContent(
    entry: DetailedCloudEntry,
    contentPadding: PaddingValues,
    provider: PageProvider<CloudEntry, PreviewPageScope>,
    isPageVisible: Boolean,
    controlsVisible: Boolean,
    onToggleControls: () -> Unit,
    onSetAutoHide: (Boolean) -> Unit,
    onOpenWith: (RemoteFile) -> Unit,
) {
    // These state holders let the remembered scope below return current values through its
    // getters, even though the scope object is only rebuilt when entry or provider changes.
    val currentPadding = rememberUpdatedState(contentPadding)
    val currentIsPageVisible = rememberUpdatedState(isPageVisible)
    val currentControlsVisible = rememberUpdatedState(controlsVisible)

    // Keyed on entry and provider, so the page receives the same scope instance across
    // recompositions that only change padding or visibility.
    val scope = remember(entry, provider) {
        object : PreviewPageScope {
            override val entry: CloudEntry = entry
            /**
             * A getter rather than a stored value, so a page reading contentPadding during the
             * edit-button animation sees each new frame's padding.
             */
            override val contentPadding: PaddingValues get() = currentPadding.value
            override val isPageVisible: Boolean get() = currentIsPageVisible.value
            override val controlsVisible: Boolean get() = currentControlsVisible.value
            override fun onToggleControls() = onToggleControls()
            override fun onSetAutoHide(enabled: Boolean) = onSetAutoHide(enabled)
            override fun onOpenWith(file: RemoteFile) = onOpenWith(file)
        }
    }

    // Runs on every recomposition, so the page type follows whatever the provider returns for this
    // entry now.
    val page = provider.get(entry)
    page.content(scope)
}

@Composable
private fun PageCounter(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // Cached per pair of numbers, for example current 3 and total 10 gives "3 / 10".
    val text = remember(current, total) { "$current / $total" }
    Text(
        modifier = modifier
            .background(color = Color.Black.copy(alpha = 0.8f), shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        text = text,
        color = Color.White,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Slides the action toolbar in and out with the controls, and applies navigation-bar insets only
 * while it rests fully shown.
 */
@Composable
private fun PreviewBottomBar(
    modifier: Modifier = Modifier,
    list: List<ActionMenuItem>,
    controlsVisible: Boolean,
    onItemClick: (ActionMenuItem) -> Unit,
    onMoreOptionsClick: () -> Unit,
) {
    // Seeded with the current value, so a toolbar that is already visible on first composition
    // appears without an enter animation.
    val visibleState = remember { MutableTransitionState(controlsVisible) }
    // Pushes every later visibility change into the transition as its new target.
    LaunchedEffect(controlsVisible) {
        visibleState.targetState = controlsVisible
    }
    val emptyInsets = remember { WindowInsets(0, 0, 0, 0) }
    val navigationBarInsets = WindowInsets.navigationBars
    var menuInsets by remember { mutableStateOf(emptyInsets) }
    // Apply the navigation bar insets only once the bar has settled in its visible state.
    LaunchedEffect(visibleState.isIdle) {
        // Showing: the transition is non-idle while it runs, so empty insets are set, and once it
        // settles visible the navigation-bar insets are applied. Hiding: insets go empty at the
        // start and, since neither branch matches once it settles hidden, stay empty.
        if (visibleState.isIdle && visibleState.currentState) {
            menuInsets = navigationBarInsets
        } else if (!visibleState.isIdle) {
            menuInsets = emptyInsets
        }
    }
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier
    ) {
        // Items that don't fit go behind the overflow button, which opens the caller's extra
        // options rather than a menu of its own.
        OverflowToolbarMenu(
            modifier = Modifier.fillMaxWidth(),
            windowInsets = menuInsets,
            items = list,
            maxLines = 5,
            horizontalPadding = 8.dp,
            verticalPadding = 24.dp,
            overflowButton = {
                SimpleTooltipBox(
                    text = stringResource(id = R.string.label_more),
                    content = {
                        IconButton(
                            onClick = onMoreOptionsClick,
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.MoreVert,
                                    contentDescription = stringResource(id = R.string.label_more),
                                    tint = MaterialTheme.colorScheme.primary,
                                )
                            },
                        )
                    },
                )
            },
            itemContent = { item ->
                val context = LocalContext.current
                val icon = item.icon
                var text = item.title
                val resId = (icon as? AndroidIconDefinition.Resource)?.iconResId
                val title =
                    text.resolve(context).toString()
                SimpleTooltipBox(
                    text = title,
                    content = {
                        IconButton(
                            onClick = { onItemClick(item) },
                            content = {
                                if (resId != null)
                                    Icon(
                                        painter = painterResource(id = resId),
                                        contentDescription = title,
                                        tint = MaterialTheme.colorScheme.primary,
                                    )
                            },
                        )
                    },
                )
            },
            itemId = { item -> item.id },
        )
    }
}

/**
 * Floating edit button, offset from the bottom-end corner by the given padding plus 16dp. For
 * example, a bottom padding of 80dp places it 96dp above the bottom.
 */
@Composable
private fun PreviewEditButton(
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    controlsVisible: Boolean,
    onClick: () -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    val endPadding = padding.calculateEndPadding(layoutDirection) + FabSpacing
    val bottomPadding = padding.calculateBottomPadding() + FabSpacing
    AnimatedVisibility(
        modifier = modifier.padding(end = endPadding, bottom = bottomPadding),
        visible = controlsVisible,
    ) {
        FloatingActionButton(
            onClick = onClick,
            containerColor = MaterialTheme.colorScheme.primary,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_file_edit),
                    contentDescription = stringResource(R.string.label_modify),
                )
            },
        )
    }
}

/**
 * Stateless screen: pager position, paging data, controls visibility and fullscreen mode all come
 * from the caller, and each interaction goes out through a callback.
 */
@Composable
fun PreviewScreen(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pagingItems: LazyPagingItems<DetailedCloudEntry>,
    pageProvider: PageProvider<CloudEntry, PreviewPageScope>,
    visibleItems: List<ActionMenuItem>,
    pageCount: Int,
    controlsVisible: Boolean,
    entry: DetailedCloudEntry?,
    isFullscreen: Boolean = false,
    onEditClick: () -> Unit = {},
    onToggleControls: () -> Unit,
    onSetAutoHide: (Boolean) -> Unit,
    postControlsHiding: () -> Unit,
    interruptControlsHiding: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onItemClick: (ActionMenuItem) -> Unit,
    onOpenWith: (RemoteFile) -> Unit,
    onBack: () -> Unit,
) {
    // Registered on every composition of this screen, so system back always goes to onBack while
    // it is shown.
    BackHandler(
        onBack = onBack
    )

    val containerColor = Color.Black
    Scaffold(
        modifier = modifier,
        topBar = {
            AnimatedVisibility(
                visible = controlsVisible,
            ) {
                TopAppBar(
                    title = {
                        if (!isFullscreen) {
                            Text(
                                text = entry?.name ?: "",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    },
                    modifier = Modifier
                        .background(brush = topScrimBrush),
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    windowInsets = navigationBarIgnoreVisibilityHorizontalInsets().union(WindowInsets.statusBars),
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        navigationIconContentColor = Color.White,
                        titleContentColor = Color.White,
                        actionIconContentColor = Color.White,
                    ),
                )
            }
        },
        bottomBar = {
            PreviewBottomBar(
                modifier = Modifier
                    .holdControlsWhilePressed(
                        interruptControlsHiding = interruptControlsHiding,
                        postControlsHiding = postControlsHiding
                    ),
                list = visibleItems,
                controlsVisible = controlsVisible,
                onItemClick = onItemClick,
                onMoreOptionsClick = onMoreOptionsClick,
            )
        },
        containerColor = containerColor,
        contentWindowInsets = remember { WindowInsets(0, 0, 0, 0) },
    ) { scaffoldPadding ->
        val baseScaffoldPadding = navigationBarIgnoreVisibilityHorizontalPaddingValues()
        val layoutDirection = LocalLayoutDirection.current
        // This scaffoldPadding shadows the lambda parameter, so all code below uses the merged
        // value.
        val scaffoldPadding = combine(
            first = scaffoldPadding,
            baseScaffoldPadding,
            layoutDirection = layoutDirection
        )
        val previewEntry = entry
        // Null when no entry is selected; showEditButton then stays false because it requires an
        // exact true.
        val isDocument = previewEntry?.let {
            pageProvider.get(it).id == CloudEntryPageKey.Document
        }
        val showEditButton = isDocument == true && controlsVisible && !isFullscreen
        val requiredBottomPadding = if (showEditButton) FabReservedHeight else 0.dp
        // Animates the reserve between 0 and 88dp, so page content moves smoothly instead of
        // jumping when the edit button appears or disappears.
        val animatedBottomPadding by animateDpAsState(
            targetValue = requiredBottomPadding,
            label = "PreviewEditButtonReserve",
        )
        // The bottom value passed is the merged bottom padding plus the animated reserve. For
        // example, a bottom bar of 80dp with the button shown gives 168dp.
        val updatedScaffoldPadding = scaffoldPadding.update(
            layoutDirection,
            bottom = scaffoldPadding.calculateBottomPadding() + animatedBottomPadding,
        )
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // One extra page is composed on each side of the visible one. Keys are indexes, so a
            // page's identity follows its position, not its entry.
            HorizontalPager(
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
                beyondViewportPageCount = 1,
                pageSpacing = 1.dp,
                key = { index -> index },
            ) { index ->
                val entry = if (index < pagingItems.itemCount) {
                    pagingItems[index]
                } else null

                // In fullscreen every page shows the loading screen, and tapping it still toggles
                // the controls.
                if (!isFullscreen && entry != null) {
                    PageContent(
                        entry = entry,
                        contentPadding = updatedScaffoldPadding,
                        provider = pageProvider,
                        isPageVisible = pagerState.currentPage == index,
                        controlsVisible = controlsVisible,
                        onToggleControls = onToggleControls,
                        onSetAutoHide = onSetAutoHide,
                        onOpenWith = onOpenWith,
                    )
                } else {
                    LoadingScreen(
                        modifier = Modifier
                            .systemBarsPadding()
                            .fillMaxSize()
                            .clickable(onClick = onToggleControls),
                        containerColor = Color.Black
                    )
                }
            }

            // The counter shows only when more than one item is loaded. Its total comes from
            // pageCount, which may differ from itemCount, and the position shown is 1-based.
            if (pagingItems.itemCount > 1) {
                AnimatedVisibility(
                    visible = controlsVisible,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = scaffoldPadding.calculateTopPadding() + 16.dp,
                            end = scaffoldPadding.calculateEndPadding(layoutDirection) + 16.dp
                        )
                ) {
                    PageCounter(current = pagerState.currentPage + 1, total = pageCount)
                }
            }

            // Gets the merged padding without the reserve, so the button is placed clear of the
            // bars and isn't pushed up by its own reserved space.
            PreviewEditButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .holdControlsWhilePressed(
                        interruptControlsHiding = interruptControlsHiding,
                        postControlsHiding = postControlsHiding
                    ),
                padding = scaffoldPadding,
                controlsVisible = showEditButton,
                onClick = onEditClick,
            )
        }
    }
}

/**
 * Each call remembers its own tooltip state, so every button's tooltip opens on its own.
 */
@Composable
private fun SimpleTooltipBox(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable () -> Unit,
) {
    TooltipBox(
        modifier = modifier,
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(modifier = Modifier.padding(vertical = 16.dp, horizontal = 8.dp)) {
                Text(text = text)
            }
        },
        state = rememberTooltipState(),
        content = content,
    )
}

// Keeps the controls from auto-hiding while any pointer is pressed on the modified element.
private fun Modifier.holdControlsWhilePressed(
    interruptControlsHiding: () -> Unit,
    postControlsHiding: () -> Unit
): Modifier = pointerInput(Unit) {
    // Reads events in the Initial pass, before child buttons handle them, and consumes nothing, so
    // clicks on those buttons still work.
    awaitEachGesture {
        awaitFirstDown(
            pass = PointerEventPass.Initial
        )
        // Called on the first press, before the loop waits for release.
        interruptControlsHiding()
        var event = awaitPointerEvent(pass = PointerEventPass.Initial)
        // Keeps waiting while any pointer is still down. An event with no changes also ends the
        // wait.
        while (event.changes.isNotEmpty() && event.changes.any { it.pressed }) {
            event = awaitPointerEvent(pass = PointerEventPass.Initial)
        }
        // Called once per gesture after all pointers lift, so the caller can schedule hiding
        // again.
        postControlsHiding()
    }
}
