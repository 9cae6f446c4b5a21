/*
 * Builds full-screen Compose screens whose body is a plain or staggered lazy grid under a picture
 * area that shrinks and fades as the grid scrolls. Both public screens pass their options to
 * CollapsingToolbarScreen and get back the scaffold padding and a collapsed flag to lay out their
 * grid. Grid scrolling reaches the shared top bar state through the nested-scroll connection on
 * the Scaffold; that state's height offset sets the picture area's height and alpha, and past half
 * collapse the bar turns opaque and shows the title.
 */
package com.jallevo.widget

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.common.compose.R
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// Kotlin form of CollapsingToolbarGridScreenKt.java (same facade), since Java can't call Compose's
// mangled names. The collapsing scaffold it drew through (CollapsingToolbarScaffold) exists in no
// file, so CollapsingToolbarScreen below lays it out with a Material 3 exit-until-collapsed top bar.

/**
 * One second: the loading indicator shows only when loading lasts longer than this.
 */
private val DefaultLoadingIndicatorDelay: Duration = 1.seconds

/**
 * Height of the collapsing area (image plus header) while the toolbar is fully expanded.
 */
private val ExpandedToolbarHeight = 280.dp

/**
 * Collapsing-toolbar screen whose body is a grid. While [isLoading] a loading indicator (after
 * [loadingDelay]) replaces the grid and the toolbar has no title; when [isEmpty] the
 * [footerContent] is shown instead of the grid.
 */
@Composable
fun CollapsingToolbarGridScreen(
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    columns: GridCells,
    title: String? = null,
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    loadingDelay: Duration = DefaultLoadingIndicatorDelay,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    collapsingImageContent: @Composable BoxScope.() -> Unit,
    headerContent: (@Composable BoxScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    footerContent: @Composable (PaddingValues) -> Unit = {},
    gridContent: LazyGridScope.() -> Unit,
    onBackPressed: () -> Unit,
) {
    // The collapsed flag is ignored here; the scaffold padding goes on the grid's modifier so the
    // grid starts below the top bar, while contentPadding stays inside the scrolling content.
    CollapsingToolbarScreen(
        modifier = modifier,
        title = title,
        isLoading = isLoading,
        isEmpty = isEmpty,
        loadingDelay = loadingDelay,
        collapsingImageContent = collapsingImageContent,
        headerContent = headerContent,
        actions = actions,
        footerContent = footerContent,
        onBackPressed = onBackPressed,
    ) { scaffoldPadding, _ ->
        LazyVerticalGrid(
            columns = columns,
            modifier = Modifier.fillMaxSize().padding(scaffoldPadding),
            state = gridState,
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            content = gridContent,
        )
    }
}

/**
 * Staggered-grid variant of [CollapsingToolbarGridScreen]. [verticalItemSpacing] spaces the rows;
 * [toolbarContent] is drawn over the grid and learns whether the toolbar is collapsed.
 */
@Composable
fun CollapsingToolbarStaggeredGridScreen(
    modifier: Modifier = Modifier,
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    columns: StaggeredGridCells,
    title: String? = null,
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    loadingDelay: Duration = DefaultLoadingIndicatorDelay,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(0.dp),
    verticalItemSpacing: Dp = 0.dp,
    collapsingImageContent: @Composable BoxScope.() -> Unit,
    headerContent: (@Composable BoxScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    footerContent: @Composable (PaddingValues) -> Unit = {},
    gridContent: LazyStaggeredGridScope.() -> Unit,
    toolbarContent: @Composable BoxScope.(isCollapsed: Boolean) -> Unit = {},
    onBackPressed: () -> Unit,
) {
    // Unlike the plain grid, the body is a Box so toolbarContent can sit over the grid, and the
    // collapsed flag is forwarded to it.
    CollapsingToolbarScreen(
        modifier = modifier,
        title = title,
        isLoading = isLoading,
        isEmpty = isEmpty,
        loadingDelay = loadingDelay,
        collapsingImageContent = collapsingImageContent,
        headerContent = headerContent,
        actions = actions,
        footerContent = footerContent,
        onBackPressed = onBackPressed,
    ) { scaffoldPadding, isCollapsed ->
        Box(modifier = Modifier.fillMaxSize().padding(scaffoldPadding)) {
            // Fills the Box, which already carries the scaffold padding, so that padding is
            // applied only once.
            LazyVerticalStaggeredGrid(
                columns = columns,
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = contentPadding,
                reverseLayout = false,
                verticalItemSpacing = verticalItemSpacing,
                horizontalArrangement = horizontalArrangement,
                content = gridContent,
            )
            // Composed after the grid, so it is drawn above it.
            toolbarContent(isCollapsed)
        }
    }
}

/**
 * Shared scaffold of both grid screens: back handling, a collapsing image with the header at its
 * bottom edge, a top bar with the back button, the title (once collapsed) and [actions], and a body
 * chosen in this order: loading indicator, empty [footerContent], then [content].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollapsingToolbarScreen(
    modifier: Modifier,
    title: String?,
    isLoading: Boolean,
    isEmpty: Boolean,
    loadingDelay: Duration,
    collapsingImageContent: @Composable BoxScope.() -> Unit,
    headerContent: (@Composable BoxScope.() -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
    footerContent: @Composable (PaddingValues) -> Unit,
    onBackPressed: () -> Unit,
    content: @Composable (scaffoldPadding: PaddingValues, isCollapsed: Boolean) -> Unit,
) {
    // System back goes to the same onBackPressed as the top bar's arrow, for as long as this
    // screen is composed.
    BackHandler(onBack = onBackPressed)
    // With exit-until-collapsed, scrolling the grid up shrinks the area to its limit, and it grows
    // again only when the grid scrolls back to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // derivedStateOf makes readers recompose only when the fraction crosses one half, not on every
    // scroll step; for example an 840 px limit with offset -420 gives 0.5, still expanded, while
    // -500 gives about 0.6, collapsed.
    val isCollapsed by remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5f } }
    // While loading the toolbar gets no title.
    val toolbarTitle = if (!isLoading) title else null
    // Putting the connection on the Scaffold lets scrolling inside the body move the shared height
    // offset.
    Scaffold(
        modifier = modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Box {
                // Measured at the full 280 dp but reporting a smaller height, so the Scaffold sees
                // a shorter top bar and moves the body up as the area collapses.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ExpandedToolbarHeight)
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Set on every measure to minus the full height, so the area can
                            // collapse all the way to zero and collapsedFraction is measured
                            // against it; 280 dp at density 3 gives a limit of -840.
                            scrollBehavior.state.heightOffsetLimit = -placeable.height.toFloat()
                            // The offset runs from 0 down to the limit, so with 840 px full height
                            // an offset of -300 yields 540; coerceAtLeast keeps the height from
                            // going below zero.
                            val height = (placeable.height + scrollBehavior.state.heightOffset).roundToInt()
                                .coerceAtLeast(0)
                            // Content stays anchored at the top, so its lower part lies outside
                            // the shrunken bounds rather than being squeezed.
                            layout(placeable.width, height) { placeable.place(0, 0) }
                        }
                        .alpha(1f - scrollBehavior.state.collapsedFraction),
                ) {
                    // The picture is composed first; the header comes after it, so it draws over
                    // the picture at the bottom start corner.
                    collapsingImageContent()
                    if (headerContent != null) {
                        Box(modifier = Modifier.align(Alignment.BottomStart)) { headerContent() }
                    }
                }
                // Composed after the picture area in the same Box, so the bar lies over it; it
                // gets no scrollBehavior, so its own height stays fixed while only the picture
                // area shrinks.
                TopAppBar(
                    title = {
                        if (isCollapsed && toolbarTitle != null) {
                            // Needs both the collapsed flag and a non-null toolbarTitle, so a null
                            // title or loading leaves the bar without text.
                            Text(text = toolbarTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = stringResource(R.string.content_description_navigate_back),
                            )
                        }
                    },
                    actions = actions,
                    colors = if (isCollapsed) {
                        // Default colors once collapsed, when the picture is mostly faded.
                        TopAppBarDefaults.topAppBarColors()
                    } else {
                        // While expanded, the bar's container is transparent so the picture shows
                        // through, with white navigation and action icons drawn over it.
                        TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            navigationIconContentColor = Color.White,
                            actionIconContentColor = Color.White,
                        )
                    },
                )
            }
        },
    ) { scaffoldPadding ->
        when {
            // Loading wins over isEmpty: with both true the loading screen shows; loadingDelay is
            // passed through unchanged.
            isLoading -> LoadingScreen(
                modifier = Modifier.padding(scaffoldPadding).fillMaxSize(),
                delay = loadingDelay,
            )
            // The empty footer gets only the padding, not the collapsed flag, which goes to
            // content alone.
            isEmpty -> footerContent(scaffoldPadding)
            else -> content(scaffoldPadding, isCollapsed)
        }
    }
}
