/*
 * Shows face clusters in a fixed-column grid that fits the available width, with hidden clusters
 * split into their own "Excluded People" section. The input list is partitioned once per list
 * instance. An app bar toggle, shown only when hidden clusters exist, opens that section above the
 * regular "People" section and scrolls to the top. The column count comes from
 * calculateColumnCount, which divides the width by an avatar size that faceAvatarSize picks from
 * the window width class. Clicks and long clicks on items in either section pass that item's
 * cluster to the matching callback.
 */
package com.jallevo.ui.explore.faces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.compose.adaptive.isAtLeastExpandedWidth
import com.jallevo.compose.adaptive.isCompactWidth
import com.jallevo.faces.model.FaceCluster
import com.jallevo.ui.gallery.R
import kotlinx.coroutines.launch

/**
 * Grid padding is applied on every side, and the column calculation subtracts it twice, so
 * changing it can change how many columns fit.
 */
private val GridContentPadding = 16.dp
/**
 * The same gap is used between rows and between columns, and it is also part of the per-column
 * width in the column calculation.
 */
private val GridSpacing = 16.dp
/**
 * A larger avatar size means fewer columns at the same width.
 */
private val CompactAvatarSize = 88.dp
private val MediumAvatarSize = 104.dp
private val ExpandedAvatarSize = 120.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllFaceClustersScreen(
    clusters: List<FaceCluster>,
    onBackPressed: () -> Unit,
    onFaceClick: (FaceCluster) -> Unit,
    onFaceLongClick: (FaceCluster) -> Unit,
) {
    BoxWithConstraints {
        // BoxWithConstraints supplies the width this screen actually gets. For example, 360dp with
        // compact avatars gives (360 - 32 + 16) / (88 + 16) = 3.3, truncated to 3 columns. One gap
        // is added back because n columns have only n - 1 gaps between them.
        val columnCount = calculateColumnCount(this@BoxWithConstraints.maxWidth)
        val gridState = rememberLazyGridState()
        val scope = rememberCoroutineScope()
        // partition returns the hidden clusters first. The local name clusters shadows the
        // parameter, so everything below sees only the non-hidden ones. Keying remember on the
        // list reruns the split only when a new list is passed.
        val (excludedClusters, clusters) = remember(clusters) {
            clusters.partition { it.hidden }
        }

        // rememberSaveable keeps the toggle through configuration changes and saved-state
        // restoration.
        var showHiddenClusters by rememberSaveable {
            mutableStateOf(false)
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("People") },
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(
                                Icons.Outlined.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                    actions = {
                        if (excludedClusters.isNotEmpty()) {
                            // The toggle exists only while at least one hidden cluster exists.
                            IconButton(
                                onClick = {
                                    showHiddenClusters = !showHiddenClusters
                                    if (showHiddenClusters) {
                                        // Opening the section inserts items at index 0, above what
                                        // is on screen, so the grid is scrolled to the top to show
                                        // them. scrollToItem suspends, so it runs in the
                                        // composition's coroutine scope.
                                        scope.launch { gridState.scrollToItem(0) }
                                    }
                                },
                            ) {
                                // The up arrow means the section is open, and the content
                                // description names the action a tap will take.
                                Icon(
                                    imageVector = if (showHiddenClusters) {
                                        Icons.Filled.KeyboardArrowUp
                                    } else {
                                        Icons.Filled.KeyboardArrowDown
                                    },
                                    contentDescription = if (showHiddenClusters) {
                                        stringResource(R.string.content_description_hide_excluded_people)
                                    } else {
                                        stringResource(R.string.content_description_show_excluded_people)
                                    },
                                    tint = MaterialTheme.colorScheme.onSurface,
                                )
                            }
                        }
                    },
                )
            },
        ) { contentPadding ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier.padding(contentPadding),
                state = gridState,
                contentPadding = PaddingValues(GridContentPadding),
                verticalArrangement = Arrangement.spacedBy(GridSpacing),
                horizontalArrangement = Arrangement.spacedBy(GridSpacing),
            ) {
                // Emptiness is rechecked because the saved toggle can stay true after all hidden
                // clusters disappear, and it must not leave a lone title.
                if (showHiddenClusters && excludedClusters.isNotEmpty()) {
                    // maxCurrentLineSpan makes the title fill its whole row for any column count.
                    item(
                        key = "excluded_clusters_title",
                        span = { GridItemSpan(maxCurrentLineSpan) },
                        content = {
                            Text(
                                text = "Excluded People",
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                            )
                        },
                    )
                    // Item keys are cluster ids. Lazy grid keys must be unique, so a repeated id
                    // in the input fails here. partition guarantees a cluster lands in only one
                    // section.
                    items(
                        count = excludedClusters.size,
                        key = { excludedClusters[it].id },
                    ) { index ->
                        val cluster = excludedClusters[index]
                        FaceClusterItem(
                            modifier = Modifier.fillMaxWidth(),
                            cluster = cluster,
                            onClick = { onFaceClick(cluster) },
                            onLongClick = { onFaceLongClick(cluster) },
                        )
                    }
                }
                // The People title is always emitted, even when there are no non-hidden clusters.
                item(
                    key = "visible_clusters_title",
                    span = { GridItemSpan(maxCurrentLineSpan) },
                    content = {
                        Text(
                            text = "People",
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        )
                    },
                )
                // Indexes into the partitioned list, not the screen's parameter.
                items(
                    count = clusters.size,
                    key = { clusters[it].id },
                ) { index ->
                    val cluster = clusters[index]
                    FaceClusterItem(
                        modifier = Modifier.fillMaxWidth(),
                        cluster = cluster,
                        onClick = { onFaceClick(cluster) },
                        onLongClick = { onFaceLongClick(cluster) },
                    )
                }
            }
        }
    }
}

// Number of avatar columns that fit into the given width, never less than one.
@Composable
private fun calculateColumnCount(
    maxWidth: Dp,
    avatarSize: Dp = faceAvatarSize(),
): Int = (((maxWidth - (GridContentPadding * 2f)) + GridSpacing) / (avatarSize + GridSpacing)).toInt().coerceAtLeast(1)

/**
 * faceAvatarSize is public and composable, so it reads the current window width class.
 */
@Composable
fun faceAvatarSize(): Dp {
    // The first matching branch wins, and anything neither compact nor at least expanded falls
    // through to the medium size.
    return when {
        isCompactWidth -> CompactAvatarSize
        isAtLeastExpandedWidth -> ExpandedAvatarSize
        else -> MediumAvatarSize
    }
}
