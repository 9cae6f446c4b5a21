package com.jallevo.ui.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.screen.LoadingScreen
import com.jallevo.ui.gallery.R
import kotlin.math.roundToInt
import kotlin.time.Duration

/**
 * Height of the cover area (image plus header) while the toolbar is fully expanded.
 */
private val ExpandedCoverHeight = 280.dp

/**
 * The screen of one photo cluster (a face, a moment or a place): a cover image with a header at
 * its bottom edge that collapses into a top app bar as the grid scrolls, then a staggered grid of
 * the cluster's photos. While [isLoading] a loading indicator (after [loadingDelay]) replaces the
 * grid; an empty cluster ([isEmpty]) shows the cover only. [overlayContent] is drawn over the
 * grid and learns whether the cover is collapsed, e.g. to show a fast scroller only then. The
 * title shows in the bar once the cover has collapsed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ClusterInfoScaffold(
    modifier: Modifier = Modifier,
    title: String?,
    gridState: LazyStaggeredGridState,
    isLoading: Boolean,
    isEmpty: Boolean,
    contentPadding: PaddingValues,
    loadingDelay: Duration,
    collapsingImageContent: @Composable BoxScope.() -> Unit,
    collapsingToolbarContent: @Composable BoxScope.() -> Unit,
    gridContent: LazyStaggeredGridScope.() -> Unit,
    overlayContent: @Composable BoxScope.(isCollapsed: Boolean) -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    onBackPressed: () -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val isCollapsed by remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5f } }
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Box {
                // The cover shrinks by the offset the scroll behavior reports and fades out as it
                // collapses.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ExpandedCoverHeight)
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            scrollBehavior.state.heightOffsetLimit = -placeable.height.toFloat()
                            val height = (placeable.height + scrollBehavior.state.heightOffset).roundToInt()
                                .coerceAtLeast(0)
                            layout(placeable.width, height) { placeable.place(0, 0) }
                        }
                        .alpha(1f - scrollBehavior.state.collapsedFraction),
                ) {
                    collapsingImageContent()
                    collapsingToolbarContent()
                }
                TopAppBar(
                    title = {
                        if (isCollapsed && title != null) {
                            Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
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
                        TopAppBarDefaults.topAppBarColors()
                    } else {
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
        Box(modifier = Modifier.fillMaxSize().padding(scaffoldPadding)) {
            when {
                isLoading -> LoadingScreen(modifier = Modifier.fillMaxSize(), delay = loadingDelay)
                !isEmpty -> {
                    LazyVerticalStaggeredGrid(
                        columns = StaggeredGridCells.Adaptive(ClusterInfoDefaults.StaggeredGridMinCellWidth),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = ClusterInfoDefaults.contentPadding(contentPadding),
                        verticalItemSpacing = ClusterInfoDefaults.GridSpacing,
                        horizontalArrangement = ClusterInfoDefaults.GridArrangement,
                        content = gridContent,
                    )
                    overlayContent(isCollapsed)
                }
            }
        }
    }
}
