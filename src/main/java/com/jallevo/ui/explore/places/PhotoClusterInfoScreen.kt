package com.jallevo.ui.explore.places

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

// Kotlin form of PhotoClusterInfoScreenKt.java (same facade), since Java can't call Compose's
// mangled names; it draws through ClusterInfoScaffold.

/**
 * Screen for one place cluster of the explore map: a staggered grid under a collapsing cover
 * ([header]). The fast scroller is told whether the cover is collapsed. The loading indicator
 * shows at once (no delay).
 */
@Composable
fun PhotoClusterInfoScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    isLoading: Boolean,
    isEmpty: Boolean,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    header: @Composable BoxScope.() -> Unit,
    content: LazyStaggeredGridScope.() -> Unit,
    fastScroller: @Composable BoxScope.(visible: Boolean) -> Unit = {},
    onBackPress: () -> Unit,
) = ClusterInfoScaffold(
    modifier = modifier,
    title = title,
    gridState = gridState,
    isLoading = isLoading,
    isEmpty = isEmpty,
    contentPadding = contentPadding,
    loadingDelay = Duration.ZERO,
    collapsingImageContent = header,
    collapsingToolbarContent = {},
    gridContent = content,
    overlayContent = fastScroller,
    onBackPressed = onBackPress,
)
