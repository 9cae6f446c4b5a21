package com.jallevo.ui.explore.faces

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.ui.explore.ClusterInfoScaffold
import com.jallevo.ui.gallery.R
import kotlin.time.Duration

// Kotlin form of FaceClusterInfoScreenKt.java (same facade), since Java can't call Compose's
// mangled names; it draws through ClusterInfoScaffold.

/**
 * Screen for one face cluster: a staggered grid under a collapsing cover, titled with the cluster
 * name, with a more-options action. The loading indicator shows at once (no delay).
 */
@Composable
fun FaceClusterInfoScreen(
    modifier: Modifier = Modifier,
    clusterName: String? = null,
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    isLoading: Boolean,
    isEmpty: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    collapsingImageContent: @Composable BoxScope.() -> Unit,
    collapsingToolbarContent: @Composable BoxScope.() -> Unit,
    gridContent: LazyStaggeredGridScope.() -> Unit,
    gridOverlayContent: @Composable BoxScope.(isCollapsed: Boolean) -> Unit = {},
    onBackPressed: () -> Unit,
    onMoreOptionsClick: () -> Unit,
) = ClusterInfoScaffold(
    modifier = modifier,
    title = clusterName,
    gridState = gridState,
    isLoading = isLoading,
    isEmpty = isEmpty,
    contentPadding = contentPadding,
    loadingDelay = Duration.ZERO,
    collapsingImageContent = collapsingImageContent,
    collapsingToolbarContent = collapsingToolbarContent,
    gridContent = gridContent,
    overlayContent = gridOverlayContent,
    actions = {
        IconButton(onClick = onMoreOptionsClick) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(R.string.tutorial_title_more_options),
            )
        }
    },
    onBackPressed = onBackPressed,
)
