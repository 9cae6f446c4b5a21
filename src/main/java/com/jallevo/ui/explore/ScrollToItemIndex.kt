/*
 * Suspends while the staggered grid jumps, without animation, to the item at the given index.
 */
package com.jallevo.ui.explore

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

private suspend fun scrollToItemIndex(
    lazyStaggeredGridState: LazyStaggeredGridState,
    index: Int
) {
    lazyStaggeredGridState.scrollToItem(index)
}
