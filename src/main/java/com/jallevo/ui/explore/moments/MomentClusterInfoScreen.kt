package com.jallevo.ui.explore.moments

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.ui.explore.ClusterInfoScaffold
import kotlin.time.Duration

// Kotlin form of MomentClusterInfoScreenKt.java (same facade), since Java can't call Compose's
// mangled names; it draws through ClusterInfoScaffold.

/**
 * Screen for one moment: a staggered grid under a collapsing cover, titled with the moment's
 * name. The loading indicator shows at once (no delay).
 */
@Composable
fun MomentClusterInfoScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    isLoading: Boolean,
    isEmpty: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    collapsingImageContent: @Composable BoxScope.() -> Unit,
    collapsingToolbarContent: @Composable BoxScope.() -> Unit,
    gridContent: LazyStaggeredGridScope.() -> Unit,
    gridOverlayContent: @Composable BoxScope.(isCollapsed: Boolean) -> Unit = {},
    onBackPressed: () -> Unit,
) = ClusterInfoScaffold(
    modifier = modifier,
    title = title,
    gridState = gridState,
    isLoading = isLoading,
    isEmpty = isEmpty,
    contentPadding = contentPadding,
    loadingDelay = Duration.ZERO,
    collapsingImageContent = collapsingImageContent,
    collapsingToolbarContent = collapsingToolbarContent,
    gridContent = gridContent,
    overlayContent = gridOverlayContent,
    onBackPressed = onBackPressed,
)
